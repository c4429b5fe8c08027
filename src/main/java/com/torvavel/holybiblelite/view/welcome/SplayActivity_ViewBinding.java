/*
 * Binds the single animation view of the splash screen to SplayActivity.mDayAnim and clears it on
 * unbind. A second unbind throws.
 */
package com.torvavel.holybiblelite.view.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.DayNightAnimViewGroup;

public class SplayActivity_ViewBinding implements Unbinder {
  private SplayActivity target;

  public SplayActivity_ViewBinding(SplayActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SplayActivity_ViewBinding(SplayActivity target, View source) {
    this.target = target;

    // Binding fails if dayAnimGroup is missing or is not a DayNightAnimViewGroup.
    target.mDayAnim = Utils.findRequiredViewAsType(source, R.id.dayAnimGroup, "field 'mDayAnim'", DayNightAnimViewGroup.class);
  }

  @Override
  public void unbind() {
    SplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayAnim = null;
  }
}
