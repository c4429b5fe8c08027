/*
 * Assigns the five bound fields of DayNightAnimViewGroup by view id and fails with an exception
 * when a required view is absent or of another type; unbind clears the fields again.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class DayNightAnimViewGroup_ViewBinding implements Unbinder {
  private DayNightAnimViewGroup target;

  public DayNightAnimViewGroup_ViewBinding(DayNightAnimViewGroup target) {
    // The one-argument form searches the group's own children, which is the form
    // ButterKnife.bind(this) uses.
    this(target, target);
  }

  public DayNightAnimViewGroup_ViewBinding(DayNightAnimViewGroup target, View source) {
    this.target = target;

    target.mDayAnim = Utils.findRequiredViewAsType(source, R.id.dayAnim, "field 'mDayAnim'", DayNightAnimView.class);
    target.mNightAnim = Utils.findRequiredViewAsType(source, R.id.nightAnim, "field 'mNightAnim'", DayNightAnimView.class);
    target.ivNight = Utils.findRequiredViewAsType(source, R.id.ivAnimNight, "field 'ivNight'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvDayContent = Utils.findRequiredViewAsType(source, R.id.tvDayContent, "field 'tvDayContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DayNightAnimViewGroup target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayAnim = null;
    target.mNightAnim = null;
    target.ivNight = null;
    target.tvDay = null;
    target.tvDayContent = null;
  }
}
