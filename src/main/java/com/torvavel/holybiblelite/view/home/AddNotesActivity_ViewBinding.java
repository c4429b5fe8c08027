/*
 * Butter Knife binding for AddNotesActivity: the constructor looks up seven views by id under the
 * given root and writes them into the activity's fields, and unbind sets those fields back to
 * null.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class AddNotesActivity_ViewBinding implements Unbinder {
  private AddNotesActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups only succeed once the activity's
   * layout has been set.
   */
  public AddNotesActivity_ViewBinding(AddNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNotesActivity_ViewBinding(AddNotesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEtNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'mEtNotes'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNotesActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExit = null;
    target.mTvExit = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mEtNotes = null;
    target.mTvNum = null;
    target.mTvSave = null;
  }
}
