/*
 * Looks up the invite detail screen's views by id inside a source view and stores them in the
 * activity's fields, then nulls those fields again on unbind. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be set. Every lookup
 * here is optional, so a view missing from the layout leaves its field null instead of failing the
 * bind.
 */
package com.torvavel.holybiblelite.view.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public final class InviteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second unbind is detected.
   */
  private InviteDetailActivity target;

  public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDetailActivity_ViewBinding(InviteDetailActivity target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is absent, so code using these fields must allow
    // for null.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvExit = Utils.findOptionalViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findOptionalViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.rvInvitationList = Utils.findOptionalViewAsType(source, R.id.rv_invitation_list, "field 'rvInvitationList'", RecyclerView.class);
    target.mTvInvitationHint = Utils.findOptionalViewAsType(source, R.id.tv_invitation_hint, "field 'mTvInvitationHint'", TextView.class);
    target.rlInvitationToRegister = Utils.findOptionalViewAsType(source, R.id.rl_invitation_to_register, "field 'rlInvitationToRegister'", LinearLayout.class);
    target.tvInviteCount = Utils.findOptionalViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.rvInvite = Utils.findOptionalViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteDetailActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity be collected without holding the old view
    // tree.
    target.mToolbar = null;
    target.mIvExit = null;
    target.mTvExit = null;
    target.rvInvitationList = null;
    target.mTvInvitationHint = null;
    target.rlInvitationToRegister = null;
    target.tvInviteCount = null;
    target.rvInvite = null;
  }
}
