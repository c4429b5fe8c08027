/*
 * Attaches a ProfileFragment to the widgets of a view hierarchy using ButterKnife. The constructor
 * looks up each widget in source by resource id and stores it straight into one of the fragment's
 * fields. unbind later sets those same fields back to null. Between the two calls the binding
 * keeps the fragment in target. Every field set in the constructor is cleared in unbind, so adding
 * or removing a view means editing both lists in step.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

/**
 * Implements ButterKnife's Unbinder so the holder of this object can release the fragment's view
 * references with a single unbind call.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null value here to detect a
   * second call.
   */
  private ProfileFragment target;

  /**
   * source must be the root of a hierarchy that contains all 25 ids below. Lookups run in order,
   * so the first missing or mistyped view stops construction and leaves the fragment's later
   * fields unset.
   */
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if rl_about is absent or is not a
    // RelativeLayout. The quoted field name only appears in that error message.
    target.mRlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    target.mTvPraysCount = Utils.findRequiredViewAsType(source, R.id.tv_prays_count, "field 'mTvPraysCount'", TextView.class);
    target.mTvDateNum = Utils.findRequiredViewAsType(source, R.id.tv_date_num, "field 'mTvDateNum'", TextView.class);
    target.mTvShareStats = Utils.findRequiredViewAsType(source, R.id.tv_share_stats, "field 'mTvShareStats'", TextView.class);
    target.mTvStreaksCount = Utils.findRequiredViewAsType(source, R.id.tv_streaks_count, "field 'mTvStreaksCount'", TextView.class);
    target.mTvMinsCount = Utils.findRequiredViewAsType(source, R.id.tv_mins_count, "field 'mTvMinsCount'", TextView.class);
    // The prev, title and next ids are generic, so each must resolve inside source to exactly the
    // ImageButton or TextView type asked for here.
    target.mPrev = Utils.findRequiredViewAsType(source, R.id.prev, "field 'mPrev'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", ImageButton.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRlOpenDailyReminder = Utils.findRequiredViewAsType(source, R.id.rl_open_daily_reminder, "field 'mRlOpenDailyReminder'", RelativeLayout.class);
    target.mRlOpenNotification = Utils.findRequiredViewAsType(source, R.id.rl_open_notification, "field 'mRlOpenNotification'", RelativeLayout.class);
    target.mRlSignGoogle = Utils.findRequiredViewAsType(source, R.id.rl_sign_google, "field 'mRlSignGoogle'", RelativeLayout.class);
    target.mRlHighlights = Utils.findRequiredViewAsType(source, R.id.rl_highlights, "field 'mRlHighlights'", RelativeLayout.class);
    target.mRlBookmarks = Utils.findRequiredViewAsType(source, R.id.rl_bookmarks, "field 'mRlBookmarks'", RelativeLayout.class);
    target.mRlNotes = Utils.findRequiredViewAsType(source, R.id.rl_notes, "field 'mRlNotes'", RelativeLayout.class);
    target.mRlReadingProgress = Utils.findRequiredViewAsType(source, R.id.rl_reading_progress, "field 'mRlReadingProgress'", RelativeLayout.class);
    target.mTvSignOut = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'mTvSignOut'", TextView.class);
    target.mTvSignGoogle = Utils.findRequiredViewAsType(source, R.id.tv_sign_google, "field 'mTvSignGoogle'", TextView.class);
    // The sign-out entry is bound twice, once as the TextView tv_sign_out and once as the CardView
    // cv_sign_out, so the fragment can reach both views.
    target.mCvSignOut = Utils.findRequiredViewAsType(source, R.id.cv_sign_out, "field 'mCvSignOut'", CardView.class);
    // The field name differs from the id iv_open_daily_reminder. Renaming either one requires
    // changing this string and the unbind line below.
    target.mIvOpenReminder = Utils.findRequiredViewAsType(source, R.id.iv_open_daily_reminder, "field 'mIvOpenReminder'", ImageView.class);
    target.mIvOpenNotification = Utils.findRequiredViewAsType(source, R.id.iv_open_notification, "field 'mIvOpenNotification'", ImageView.class);
    target.mRlVerseDay = Utils.findRequiredViewAsType(source, R.id.rl_verse_day, "field 'mRlVerseDay'", RelativeLayout.class);
    target.mRlDevotionDay = Utils.findRequiredViewAsType(source, R.id.rl_devotion_day, "field 'mRlDevotionDay'", RelativeLayout.class);
    target.mIvSignGoogle = Utils.findRequiredViewAsType(source, R.id.iv_sign_google, "field 'mIvSignGoogle'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before target is cleared, so the fields can still be
    // nulled after the guard runs.
    ProfileFragment target = this.target;
    // Calling unbind a second time is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment holds no references to the old
    // views after unbinding.
    target.mRlAbout = null;
    target.mTvPraysCount = null;
    target.mTvDateNum = null;
    target.mTvShareStats = null;
    target.mTvStreaksCount = null;
    target.mTvMinsCount = null;
    target.mPrev = null;
    target.mTitle = null;
    target.mNext = null;
    target.mRvList = null;
    target.mRlOpenDailyReminder = null;
    target.mRlOpenNotification = null;
    target.mRlSignGoogle = null;
    target.mRlHighlights = null;
    target.mRlBookmarks = null;
    target.mRlNotes = null;
    target.mRlReadingProgress = null;
    target.mTvSignOut = null;
    target.mTvSignGoogle = null;
    target.mCvSignOut = null;
    target.mIvOpenReminder = null;
    target.mIvOpenNotification = null;
    target.mRlVerseDay = null;
    target.mRlDevotionDay = null;
    target.mIvSignGoogle = null;
  }
}
