/*
 * Fills and clears FingerAnimViewGroup's three bound view fields by resource ID;
 * ButterKnife.bind(this) in that class looks this class up by its name.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class FingerAnimViewGroup_ViewBinding implements Unbinder {
  private FingerAnimViewGroup target;

  @UiThread
  public FingerAnimViewGroup_ViewBinding(FingerAnimViewGroup target, View source) {
    this.target = target;

    // The required lookups throw IllegalStateException, naming the field, when the layout lacks
    // the ID; the typed lookups also check the view's class.
    target.ivSwitchEnable = Utils.findRequiredView(source, R.id.ivSwitchEnable, "field 'ivSwitchEnable'");
    target.ivSwitchCircle = Utils.findRequiredViewAsType(source, R.id.ivSwitchCircle, "field 'ivSwitchCircle'", ImageView.class);
    target.ivFinger = Utils.findRequiredViewAsType(source, R.id.ivFinger, "field 'ivFinger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerAnimViewGroup target = this.target;
    // unbind works once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSwitchEnable = null;
    target.ivSwitchCircle = null;
    target.ivFinger = null;
  }
}
