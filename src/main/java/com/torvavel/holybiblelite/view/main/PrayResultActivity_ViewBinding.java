/*
 * Binds the views of PrayResultActivity's layout into that activity's fields and clears them
 * again. The constructor looks up each field's view by id under a root view and assigns it. unbind
 * sets the same fields back to null and drops its reference to the activity. The two calls are
 * meant to pair: bind once the layout exists, and unbind once when the views are no longer needed,
 * because a second unbind throws.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.FingerAnimViewGroup;

public class PrayResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private PrayResultActivity target;

    public PrayResultActivity_ViewBinding(PrayResultActivity activity) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // on the activity before this constructor runs, or every lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    public PrayResultActivity_ViewBinding(PrayResultActivity target, View view) {
        super();
        this.target = target;
        // Each lookup is required. A missing id, or a view of another class, fails with an
        // exception whose message uses the quoted field description. A layout change that drops or
        // retypes one of these views therefore breaks binding right here.
        target.rlRoot = Utils.findRequiredViewAsType(view, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.mTvAmenFinishTitle = Utils.findRequiredViewAsType(view, R.id.tv_amen_finish_title, "field \'mTvAmenFinishTitle\'", TextView.class);
        target.mTvAmenFinishContent = Utils.findRequiredViewAsType(view, R.id.tv_amen_finish_content, "field \'mTvAmenFinishContent\'", TextView.class);
        // mTvDateNum is a TextSwitcher, not a TextView, so the layout must declare that class for
        // this id.
        target.mTvDateNum = Utils.findRequiredViewAsType(view, R.id.tv_date_num, "field \'mTvDateNum\'", TextSwitcher.class);
        target.mRlPray = Utils.findRequiredViewAsType(view, R.id.rl_pray, "field \'mRlPray\'", RelativeLayout.class);
        target.mTvStreaksCount = Utils.findRequiredViewAsType(view, R.id.tv_streaks_count, "field 'mTvStreaksCount'", TextView.class);
        target.mLlStreaksCount = Utils.findRequiredViewAsType(view, R.id.ll_streaks_count, "field \'mLlStreaksCount\'", LinearLayout.class);
        target.mTvPraysCount = Utils.findRequiredViewAsType(view, R.id.tv_prays_count, "field 'mTvPraysCount'", TextView.class);
        target.mLlPraysCount = Utils.findRequiredViewAsType(view, R.id.ll_prays_count, "field \'mLlPraysCount\'", LinearLayout.class);
        target.mTvMinsCount = Utils.findRequiredViewAsType(view, R.id.tv_mins_count, "field 'mTvMinsCount'", TextView.class);
        target.mLlMinsCount = Utils.findRequiredViewAsType(view, R.id.ll_mins_count, "field \'mLlMinsCount\'", LinearLayout.class);
        target.mLlCount = Utils.findRequiredViewAsType(view, R.id.ll_count, "field \'mLlCount\'", LinearLayout.class);
        target.mCvContent = Utils.findRequiredViewAsType(view, R.id.cv_content, "field \'mCvContent\'", CardView.class);
        target.mRlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field \'mRlContent\'", RelativeLayout.class);
        target.mFlShare = Utils.findRequiredViewAsType(view, R.id.fl_share, "field \'mFlShare\'", FrameLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field \'mTvContent\'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(view, R.id.tv_from, "field \'mTvFrom\'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field \'ivClose\'", ImageView.class);
        target.llDailyReminder = Utils.findRequiredViewAsType(view, R.id.llDailyReminder, "field \'llDailyReminder\'", LinearLayout.class);
        target.tvReminder = Utils.findRequiredViewAsType(view, R.id.tvReminder, "field \'tvReminder\'", TextView.class);
        // ivGuide is bound as the app's own FingerAnimViewGroup, so the layout must use that
        // custom class at iv_guide.
        target.ivGuide = Utils.findRequiredViewAsType(view, R.id.iv_guide, "field \'ivGuide\'", FingerAnimViewGroup.class);
        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field \'adView\'", FrameLayout.class);
    }

    @Override  // butterknife.Unbinder
    public void unbind() {
        PrayResultActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            // Cleared before the fields so that a second unbind meets the null check above and
            // throws, instead of clearing the fields again.
            this.target = null;
            // Nulling each view field lets the activity stop holding the view tree. This list must
            // match the constructor's assignments one for one.
            target.rlRoot = null;
            target.mTvAmenFinishTitle = null;
            target.mTvAmenFinishContent = null;
            target.mTvDateNum = null;
            target.mRlPray = null;
            target.mTvStreaksCount = null;
            target.mLlStreaksCount = null;
            target.mTvPraysCount = null;
            target.mLlPraysCount = null;
            target.mTvMinsCount = null;
            target.mLlMinsCount = null;
            target.mLlCount = null;
            target.mCvContent = null;
            target.mRlContent = null;
            target.mFlShare = null;
            target.mTvContent = null;
            target.mTvFrom = null;
            target.ivClose = null;
            target.llDailyReminder = null;
            target.tvReminder = null;
            target.ivGuide = null;
            target.adView = null;
        }
    }
}
