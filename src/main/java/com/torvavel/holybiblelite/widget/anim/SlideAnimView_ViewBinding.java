/*
 * Fills and clears SlideAnimView's one bound field, the finger image found by resource ID.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class SlideAnimView_ViewBinding implements Unbinder {
  private SlideAnimView target;

  @UiThread
  public SlideAnimView_ViewBinding(SlideAnimView target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout has no ivFinger or it is not an ImageView.
    target.mIvFinger = Utils.findRequiredViewAsType(source, R.id.ivFinger, "field 'mIvFinger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideAnimView target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFinger = null;
  }
}
