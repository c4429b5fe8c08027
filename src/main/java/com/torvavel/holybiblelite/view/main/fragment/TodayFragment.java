/*
 * Drives the Today tab: it binds the streak, prayer-count, weekly calendar, devotion, reading-plan
 * and invitation views, asks TodayPresenter for data, and fills those views when the presenter
 * calls back through the TodayContract.TodayView methods. initView wires click listeners and
 * adapters, starts the animated prayer counter, syncs the invite count from the Firebase users
 * node and decides whether the banner ad is shown. onResume reloads every section after a 500 ms
 * delay, but only while the today tab is the selected one. Taps on prayer rows or calendar days
 * open PrayActivity, either directly or after the presenter answers getAmenForDate through
 * showAmenSuccess. The guideView overlay is shared between the guide code and the click handlers,
 * so a tap on a prayer row removes it.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdControl;
import com.torvavel.holybiblelite.base.fragment.BaseFragment;
import com.torvavel.holybiblelite.databinding.LayoutGuideTipsBinding;
import com.torvavel.holybiblelite.model.PlanEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.DateBean;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity;
import com.torvavel.holybiblelite.model.bean.book.WeekAmenClockEntity;
import com.torvavel.holybiblelite.model.bean.user.InviteUserEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.presenter.main.TodayContract;
import com.torvavel.holybiblelite.presenter.main.TodayPresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.NotificationUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.ExtendsUtilKt;
import com.torvavel.holybiblelite.utils.GuideManager;
import com.torvavel.holybiblelite.utils.NetworkUtils;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.utils.extra.ShareHelper;
import com.torvavel.holybiblelite.utils.TimerComponent;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.invite.InviteDetailActivity;
import com.torvavel.holybiblelite.view.main.DevotionActivity;
import com.torvavel.holybiblelite.view.main.FloatGuideDialog;
import com.torvavel.holybiblelite.view.main.MainActivity;
import com.torvavel.holybiblelite.view.main.MyPlanActivity;
import com.torvavel.holybiblelite.view.main.PlanDetailActivity;
import com.torvavel.holybiblelite.view.main.PrayActivity;
import com.torvavel.holybiblelite.view.main.PrayResultActivity;
import com.torvavel.holybiblelite.view.main.adapter.InvitationRegAdapter;
import com.torvavel.holybiblelite.view.main.adapter.PlanDurationStylerKt;
import com.torvavel.holybiblelite.view.main.adapter.TodayPageAdapter;
import com.torvavel.holybiblelite.view.main.adapter.TodayWeekPrayAdapter;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.torvavel.holybiblelite.widget.anim.TextAnimViewGroup;
import com.torvavel.holybiblelite.widget.dialog.CommonDialog;
import com.torvavel.holybiblelite.widget.dialog.OpenNotificationDialog;
import com.torvavel.holybiblelite.widget.dialog.OpenReminderDialog;
import com.torvavel.holybiblelite.widget.guide.GuideAnchor;
import com.torvavel.holybiblelite.widget.guide.GuideInstructIcon;
import com.torvavel.holybiblelite.widget.guide.GuideView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TodayFragment extends BaseFragment<TodayPresenter>
        implements View.OnClickListener, TodayContract.TodayView {
    /**
     * Guide overlay currently on screen, or null; set in showGuide, read by isGuideShowing and
     * cleared by removeGuideView.
     */
    private GuideView guideView;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Adapter for the morning and night prayer rows; its data order decides which row a guide
     * position points at.
     */
    private TodayPageAdapter mAdapter;
    @BindView(R.id.ll_streak_num)
    LinearLayout mLlStreakNum;
    @BindView(R.id.tv_streak_num)
    TextView mTvStreakNum;
    @BindView(R.id.ll_prays_num)
    LinearLayout mLlPraysNum;
    @BindView(R.id.tv_prays_num)
    TextView mTvPraysNum;
    @BindView(R.id.fl_root)
    FrameLayout mFlRoot;
    @BindView(R.id.tv_open_daily_pary)
    TextView mTvOpenDailyPary;
    @BindView(R.id.ll_open_daily_pary)
    LinearLayout mLlOpenDailyPary;
    @BindView(R.id.tv_rili_num)
    TextView mTvRiliNum;
    @BindView(R.id.rv_list_week)
    RecyclerView mRvWeekList;
    private TodayWeekPrayAdapter mWeekAdapter;
    @BindView(R.id.rl_devotion)
    RelativeLayout mRlDevotion;
    @BindView(R.id.tv_devotion)
    TextView mTvDevotion;
    /**
     * Latest devotion from the presenter; stays null until showDevoListSuccess runs, so the
     * devotion tap does nothing before then.
     */
    private DevotionEntity mDevotionEntity;
    @BindView(R.id.rl_invitation_to_register)
    LinearLayout mRlInvitationToRegister;
    @BindView(R.id.rv_invitation_list)
    RecyclerView mRvInvitationList;
    @BindView(R.id.tv_invitation_hint)
    TextView mTvInvitationHint;
    private InvitationRegAdapter mInvitationRegAdapter;
    @BindView(R.id.tvTodayTitle)
    TextView tvTodayTitle;
    @BindView(R.id.adView)
    FrameLayout mAdView;
    @BindView(R.id.tvPrayerCount)
    TextAnimViewGroup textAnimViewGroup;
    @BindView(R.id.headAnimGroup)
    HeadAnimViewGroup headAnimGroup;
    @BindView(R.id.tv_invitation_register)
    TextView mTvInvitationRegister;
    @BindView(R.id.layout_my_plan)
    View layoutMyPlan;
    @BindView(R.id.iv_my_plan)
    ImageView ivMyPlanHeader;
    @BindView(R.id.tv_my_plan_duration)
    TextView tvMyPlanDuration;
    @BindView(R.id.tv_my_plan_name)
    TextView tvMyPlanName;
    @BindView(R.id.tv_my_plan_des)
    TextView tvMyPlanDes;
    @BindView(R.id.tv_my_plan)
    TextView tvMyPlan;
    /**
     * Active reading plan shown in the plan card; null hides the card and makes a tap on it return
     * early.
     */
    private PlanEntity myPlanEntity;

    @Override
    protected void initView() {
        super.initView();
        mLlStreakNum.setOnClickListener(this);
        mLlPraysNum.setOnClickListener(this);
        mFlRoot.setOnClickListener(this);
        mLlOpenDailyPary.setOnClickListener(this);
        mRlInvitationToRegister.setOnClickListener(this);
        mTvInvitationRegister.setOnClickListener(this);
        mRlDevotion.setOnClickListener(this);
        layoutMyPlan.setOnClickListener(this);
        tvMyPlan.setOnClickListener(this);
        initRecyclerView();
        String[] strings = getResources().getStringArray(R.array.today_title_arr);
        // Index is (int)(random * length). With 5 titles it ranges 0 to 4. The array must
        // not be empty.
        int random = (int) (Math.random() * strings.length);
        tvTodayTitle.setText(strings[random]);
        UserEntity currentUser = mPresenter.getUserData();
        // The invite count is read once from users/<uid> in the activity's database reference;
        // without a signed-in user or a database reference the cached user is kept as is.
        if (currentUser != null && ((MainActivity) _mActivity).mDatabase != null) {
            ((MainActivity) _mActivity).mDatabase.child("users").child(currentUser.getUid())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            UserEntity userEntity = snapshot.getValue(UserEntity.class);
                            if (userEntity != null) {
                                Log.e("fdfdfd", userEntity.toString());
                                // The dialog appears only when the remote count differs from the
                                // cached one and is above zero, so a user with no invites, or
                                // whose count has not changed, sees nothing.
                                if (currentUser.getInviteNum() != userEntity.getInviteNum() && userEntity.getInviteNum() > 0) {
                                    showInviteNumDialog(userEntity.getInviteNum(), userEntity.getInviteUserList());
                                }
                                // The cached user takes the remote list and count and is saved
                                // back, so the next comparison runs against the new values.
                                currentUser.setInviteUserList(userEntity.getInviteUserList());
                                currentUser.setInviteNum(userEntity.getInviteNum());
                                mPresenter.setUserData(currentUser);
                                initInvitationView(currentUser);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
        }

        // The cast binds to (5 + 5 * random) only, giving a factor of 5 to 9 that then multiplies
        // the value of getSecondOfDay before the integer division. With factor 7 and a value of
        // 3600 this gives 188 + 7 * 3600 / 2 = 12788.
        textAnimViewGroup.setText(String.valueOf(188 + (int) (5 + 5 * Math.random()) * DateUtils.getSecondOfDay() / 2));
        headAnimGroup.setTimeCall(new TimerComponent.TimeCallback() {
            @Override
            public void onTick() {
                // Each timer tick adds a random amount from 10 to 19 to the displayed counter.
                int add = (int) (10 + Math.random() * 10);
                textAnimViewGroup.autoAdd(add);
            }
        });
        // Passing the lifecycle lets the header animation follow the fragment's lifecycle rather
        // than being stopped by hand.
        headAnimGroup.start(getLifecycle());
        // The banner ad shows for any user with fewer than 5 invites or with no user at all, the
        // same threshold of 5 that initInvitationView uses for its hint text.
        if ((currentUser != null && currentUser.getInviteNum() < 5) || currentUser == null) {
            mAdView.setVisibility(View.VISIBLE);
            AdControl.get().loadMiddleBannerAd(getActivity(), mAdView, true);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the invite thank-you dialog; with a null or empty list nothing is shown, even if the
     * count is positive.
     */
    private void showInviteNumDialog(int inviteNum, List<InviteUserEntity> users) {
        if (users != null && !users.isEmpty()) {
            String title = "";
            // A count of 1 names the first invited user; any other count shows the number, e.g. 3
            // gives "3 friends have been invited".
            if (inviteNum == 1) {
                title = users.get(0).getDisplayName() + " has been invited";
            } else {
                title = inviteNum + " friends have been invited";
            }
            new CommonDialog().setTitle(title).
                    setMessage("Because of you,God's Word is reaching every person on Earth, Thank you!")
                    .setPositiveButton("Invite More Friends", (dialog, which) -> {
                        // The positive button opens the invite screen from the hosting activity.
                        InviteDetailActivity.Companion.startActivity(_mActivity);
                    }).show(_mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TodayFragment", "onResume");
        if (mPresenter == null) {
            return;
        }
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity.getNavHelper().lastIndexId != R.id.tab_today) {
            return;
        }
        checkNetwork();

        // The notification prompt appears only when notifications are off and the presenter's data
        // client says the prompt was not yet shown; showOpenNotificationDialog then records it.
        if (!NotificationUtils.areNotificationsEnabled(getContext()) && !mPresenter.mDataClient.isNotificationGuideShow()) {
            showOpenNotificationDialog();
        }

        // The Handler is created on the main thread inside onResume, so the reload runs on that
        // thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This reload passes true to initAmenData, while initEventAndData calls the
                // overload without the flag.
                mPresenter.initAmenData(_mActivity, true);
                mPresenter.initDevotionData(_mActivity);
                mPresenter.getPrayCount();
                mPresenter.getContinuousClockDay();
                mPresenter.getPrayWeek();
                mPresenter.initPlanData(_mActivity);
                // Overlay permission exists only from API 23 on; on older devices the prompt row
                // is always hidden, and on newer ones it shows only while the permission is
                // missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean canDraw = Settings.canDrawOverlays(_mActivity);
                    if (!canDraw) {
                        mLlOpenDailyPary.setVisibility(View.VISIBLE);
                    } else {
                        mLlOpenDailyPary.setVisibility(View.GONE);

                    }
                } else {
                    mLlOpenDailyPary.setVisibility(View.GONE);
                }
                // The cached user is read again here because the Firebase callback in initView may
                // have updated it in the meantime.
                UserEntity userEntity = mPresenter.getUserData();
                initInvitationView(userEntity);
            }
        }, 500);

    }

    /**
     * Sets the ad-removal hint and requests the invitation grid for the user's invite count; a
     * null user is treated as having 0 invites.
     */
    private void initInvitationView(UserEntity userEntity) {
        // From 5 invites up the hint states the count, e.g. 6 gives "You've invited 6 friends…";
        // below 5 it asks for 5.
        if (userEntity != null && userEntity.getInviteNum() >= 5) {
            mTvInvitationHint.setText("You've invited " + userEntity.getInviteNum() + " friends and permanently remove the ads.");
        } else {
            mTvInvitationHint.setText("Invite 5 friends to permanently remove the ads");
        }
        // Passes 0 for a null user and the invite count otherwise, so the presenter always gets a
        // non-negative count.
        if (userEntity == null || userEntity.getInviteNum() == 0) {
            mPresenter.getInvitationData(0);
        } else {
            mPresenter.getInvitationData(userEntity.getInviteNum());
        }
    }

    /**
     * Sizes an anchored adaptive banner to the full screen width in the current orientation.
     */
    private AdSize getAdSize() {
        int adWidthPixels = ScreenUtils.getScreenWidthPx(_mActivity);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(_mActivity, adWidthPixels);
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mPresenter.initAmenData(_mActivity);
        mPresenter.getPrayWeek();
    }

    private void initRecyclerView() {
        // Fixed size and no item animator keep rebinding cheap and stop change animations when
        // setList replaces data.
        mRvList.setHasFixedSize(true);
        mRvList.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);

        mRvWeekList.setHasFixedSize(true);
        mRvWeekList.setItemAnimator(null);
        // Seven columns so the week calendar shows one day per column.
        GridLayoutManager weekLayoutManager = new GridLayoutManager(_mActivity, 7);
        mRvWeekList.setLayoutManager(weekLayoutManager);

        mRvInvitationList.setHasFixedSize(true);
        mRvInvitationList.setItemAnimator(null);
        // Five columns match the five invites needed to remove ads.
        GridLayoutManager invitationManager = new GridLayoutManager(_mActivity, 5);
        invitationManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvInvitationList.setLayoutManager(invitationManager);

        // Adapters are created only after every layout manager is set.
        initAdapter();
    }

    /**
     * Rocks the view by up to 2 degrees for 100 ms; a repeat count of 2 in REVERSE mode plays it
     * three times, about 300 ms in total, and the animator is returned so a caller could cancel
     * it.
     */
    public ObjectAnimator showShakeAnim(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", -2, 0, 2, 0);
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(2);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        return animator;
    }

    private void initAdapter() {
        // Item animations are turned off on all three adapters so rows do not animate in when data
        // arrives.
        mAdapter = new TodayPageAdapter();
        mAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mAdapter);

        mWeekAdapter = new TodayWeekPrayAdapter();
        mWeekAdapter.setAnimationEnable(false);
        mRvWeekList.setAdapter(mWeekAdapter);

        mInvitationRegAdapter = new InvitationRegAdapter();
        mInvitationRegAdapter.setAnimationEnable(false);
        mRvInvitationList.setAdapter(mInvitationRegAdapter);

        // Click listeners need the adapters to exist, so this call comes last.
        setItemClickListener();
    }

    private void setItemClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows with mor_nig equal to 1 are treated as the night prayer, going by the
                // analytics event each branch sends.
                AmenEntity amenEntity = (AmenEntity) adapter.getData().get(position);

                if (amenEntity.getMor_nig() == 1) {
                    // Before 18:00 the night row is locked: the row shakes and the float guide
                    // opens with the night lock on, and no prayer starts.
                    if (!DateUtils.isGtHours("18:00")) {
                        BaseViewHolder holder = (BaseViewHolder) mRvList.findViewHolderForLayoutPosition(position);
                        View viewContent = holder.getView(R.id.rl_content);
                        showShakeAnim(viewContent);
                        showFloatGuideDialog(true);
                    } else {
                        AnalyticsUtils.setDailyEvent(_mActivity, "Today_NightPrayClick", mPresenter.getChaennelStr());
                        // Night prayer opens with type 4, morning with type 3; both pass 2 as the
                        // last argument.
                        PrayActivity.startPrayAty(_mActivity, amenEntity, 4, 2);
                    }
                } else {
                    AnalyticsUtils.setDailyEvent(_mActivity, "Today_MorningPrayClick", mPresenter.getChaennelStr());
                    // When the guide overlay is up after 18:00, the float guide opens unlocked and
                    // the morning prayer starts only on dismissal, and only if overlay permission
                    // was missing at tap time.
                    if (isGuideShowing() && DateUtils.isGtHours("18:00")) {
                        FloatGuideDialog dialog = showFloatGuideDialog(false);
                        // Read once at tap time, so a permission granted while the dialog is open
                        // does not change what happens on dismissal.
                        boolean needShowOverlay = !ExtendsUtilKt.canDrawOverlays(_mActivity);
                        dialog.setOnDismissListener(dialogInterface -> {
                            if (needShowOverlay) {
                                PrayActivity.startPrayAty(_mActivity, amenEntity, 3, 2);
                            }
                        });
                    } else {
                        PrayActivity.startPrayAty(_mActivity, amenEntity, 3, 2);
                    }
                }
                // The guide overlay is removed after every row tap, whichever branch ran.
                removeGuideView();
            }

        });

        mWeekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each week cell carries a DateBean whose solar array supplies year, month and
                // day.
                WeekAmenClockEntity amenEntity = (WeekAmenClockEntity) adapter.getData().get(position);
                DateBean dateBean = amenEntity.getDateBean();
                AnalyticsUtils.setDailyEvent(_mActivity, "Profile_CalendarClick", mPresenter.getChaennelStr());
                int[] solar = dateBean.getSolar();
                // Parts are joined with hyphens and no zero padding, so month 3 and day 7 end in
                // "-3-7"; DateUtils must parse that form.
                String s = solar[0] + "-" + solar[1] + "-" + solar[2];
                // Future days do nothing; taps on them are still logged by the analytics call
                // above.
                if (DateUtils.isMoreThanToday(s)) {
                    return;
                }
                if (NetworkUtils.isNetwork(_mActivity)) {
                    // A day with no record opens the morning prayer (type 3). A record with
                    // clockType 1 opens the night prayer (type 4) when morning exceeds night, and
                    // the morning prayer otherwise; any other clockType, or a null record, does
                    // nothing.
                    if (dateBean.isHasClock()) {
                        AmenClockEntity amenClockEntity = dateBean.getAmenClock();
                        if (amenClockEntity != null && amenClockEntity.getClockType() == 1) {
                            if (amenClockEntity.getMorning() > amenClockEntity.getNight()) {
                                // For today the night prayer opens only after 18:00, so before
                                // that the tap has no effect.
                                if (dateBean.isToday()) {
                                    if (DateUtils.isGtHours("18:00")) {
                                        showInterstitial(4, s);
                                    }
                                } else {
                                    showInterstitial(4, s);
                                }

                            } else {
                                showInterstitial(3, s);
                            }
                        }
                    } else {
                        showInterstitial(3, s);
                    }

                } else {
                    ToastUtils.showToast("Network connection failed.\nPlease check the network");
                }
            }

        });
    }

    /**
     * needLock selects the locked night state; the current devotion, possibly null, is passed
     * along and the dialog is shown with the child fragment manager.
     */
    private FloatGuideDialog showFloatGuideDialog(Boolean needLock) {
        FloatGuideDialog dialog = new FloatGuideDialog().setNightLock(needLock).setDevotionEntity(mDevotionEntity);
        dialog.show(getChildFragmentManager(), "FloatGuideDialog");
        return dialog;
    }

    /**
     * Asks the presenter for the prayer of the given date and type; the result comes back through
     * showAmenSuccess, which opens PrayActivity.
     */
    private void showInterstitial(int type, String date) {
        mPresenter.getAmenForDate(type, date);
    }

    public static TodayFragment newInstance() {
        // Sets an empty argument bundle so the fragment is created with non-null arguments.
        Bundle args = new Bundle();
        TodayFragment fragment = new TodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_layout_today;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_root:
                checkNetwork();
                break;
            case R.id.layout_my_plan:
                // The plan card can be tapped before showMyPlan has delivered a plan, so a null
                // plan makes the tap do nothing.
                if (null == myPlanEntity) return;
                AnalyticsUtils.setDailyEvent(_mActivity, "Today_MyPlanClick", mPresenter.getChaennelStr());
                PlanDetailActivity.Companion.start(_mActivity, myPlanEntity, null);
                break;
            case R.id.tv_my_plan:
                Intent intent = new Intent(_mActivity, MyPlanActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_open_daily_pary:
                AnalyticsUtils.setDailyEvent(_mActivity, "Today_FloatNotifyClick", mPresenter.getChaennelStr());
                openSettingAllow();
                break;
            case R.id.ll_streak_num:
            case R.id.ll_prays_num:
                PrayResultActivity.startPrayResultAty(_mActivity, 2, null);
                break;
            case R.id.rl_devotion:
                AnalyticsUtils.setDailyEvent(_mActivity, "Today_DevotionTodayClick", mPresenter.getChaennelStr());
                if (mDevotionEntity != null) {
                    DevotionActivity.startDevotionAty(_mActivity, mDevotionEntity, 2);
                }
                break;
            case R.id.rl_invitation_to_register:
            case R.id.tv_invitation_register:
                InviteDetailActivity.Companion.startActivity(_mActivity);
                break;
        }
    }

    /**
     * Only on API 23 and above and only while the permission is missing, it opens the system
     * overlay-permission screen and then starts OpenAllowActivity right after it.
     */
    private void openSettingAllow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canDraw = Settings.canDrawOverlays(_mActivity);
            if (!canDraw) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                _mActivity.startActivity(intent);
                OpenAllowActivity.startOpenAllowAty(_mActivity);
            }
        }
    }

    @Override
    public void reload() {
        showLoading();
    }

    @Override
    public void showAmenListSuccess(List<AmenEntity> amenList) {
        if (amenList != null) {
            mAdapter.setItemSize(amenList.size());
            // With exactly two rows ordered type 1 then type 0 after 18:00, the list is reversed
            // in place so the type 0 row comes first.
            if (amenList.size() == 2 && amenList.get(0).getAmenType() == 1 && amenList.get(1).getAmenType() == 0 && DateUtils.isGtHours("18:00")) {
                Collections.reverse(amenList);
            }
            mAdapter.setList(amenList);
        }
    }

    /**
     * Shows at most one pray guide per call and each guide at most once, since its GuideManager
     * flag is cleared before showing. After 18:00 the night guide at position 1 wins, otherwise
     * the morning guide at position 0; at least two rows are required because position 1 is used.
     */
    private void checkShowPrayGuide() {

        if (isGuideShowing()) return;
        if (mAdapter.getData().size() >= 2) {
            if (DateUtils.isGtHours("18:00")) {
                if (GuideManager.INSTANCE.canShowNightPrayGuide()) {
                    GuideManager.INSTANCE.setCanShowNightPrayGuide(false);
                    showGuide(1, "Night Pray Unlock at 6pM everyday, end your day peacefully with a night pray");
                } else {
                    if (GuideManager.INSTANCE.canShowMorningPrayGuide()) {
                        GuideManager.INSTANCE.setCanShowMorningPrayGuide(false);
                        showGuide(0, "Pray updates everyday, turn on the Reminder and don't miss the notification");
                    }

                }
            } else {
                if (GuideManager.INSTANCE.canShowMorningPrayGuide()) {
                    GuideManager.INSTANCE.setCanShowMorningPrayGuide(false);
                    showGuide(0, "Pray updates everyday, start your day powerfully with a simple morning pray");
                } else {
                    if (GuideManager.INSTANCE.canShowNightPrayGuide()) {
                        GuideManager.INSTANCE.setCanShowNightPrayGuide(false);
                        showGuide(1, "Night Pray Unlock at 6PM everyday, turn on the Reminder and don't miss the notification");
                    }
                }
            }
        }
    }

    private void showGuide(int position, String tips) {
        // Posting waits until the list has laid out, so the view holder at the given position
        // exists when it is looked up.
        mRvList.post(() -> {
            // The position is the row index in mRvList, matching the order set in
            // showAmenListSuccess.
            View childView = Objects.requireNonNull(mRvList.findViewHolderForLayoutPosition(position)).itemView;
            ImageView instructView = new ImageView(_mActivity);
            instructView.setImageResource(R.drawable.ic_guide_hands);
            // The tips layout is inflated against the fragment's root view without being attached;
            // the GuideView takes it over.
            LayoutGuideTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(_mActivity), R.layout.layout_guide_tips, (ViewGroup) view, false);
            binding.tvTips.setText(tips);

            // The anchor takes the row with dp offsets around it, the hand icon points at the
            // row's prayer button, and the overlay goes into the activity's content view so it
            // covers the whole screen.
            guideView =
                    new GuideView(_mActivity).setGuideBackgroundColor(_mActivity.getResources().getColor(R.color.black_80))
                            .setGuideAnchor(new GuideAnchor(childView,
                                    ScreenUtils.dp2px(_mActivity, 18), -ScreenUtils.dp2px(_mActivity, 6),
                                    -ScreenUtils.dp2px(_mActivity, 18),
                                    -ScreenUtils.dp2px(_mActivity, 6),
                                    ScreenUtils.dp2px(_mActivity, 6)))
                            .setTisView(binding.getRoot()).setTipsMargin(ScreenUtils.dp2px(_mActivity, 16))
                            .setGuideInstructIcon(new GuideInstructIcon(instructView,
                                    childView.findViewById(R.id.tv_prayer_button),
                                    ScreenUtils.dp2px(_mActivity, 60),
                                    ScreenUtils.dp2px(_mActivity, 4)))
                            .setContainerView((ViewGroup) _mActivity.findViewById(android.R.id.content))
                            .show();
        });
    }

    /**
     * True only while an overlay exists and is still attached, so an overlay detached by other
     * means counts as not showing.
     */
    public boolean isGuideShowing() {
        return guideView != null && guideView.isAttachedToWindow();
    }

    /**
     * Removes the overlay and drops the reference so isGuideShowing turns false.
     */
    public void removeGuideView() {
        if (guideView != null) {
            guideView.remove();
            guideView = null;
        }
    }

    @Override
    public void showPrayWeekSuccess(List<WeekAmenClockEntity> weekAmenList) {
        if (weekAmenList != null) {
            mWeekAdapter.setItemSize(weekAmenList.size());
            mWeekAdapter.setList(weekAmenList);
        }
    }

    @Override
    public void showContinuousClockDaySuccess(int continuousClockDay) {
        if (continuousClockDay != 0) {
            mTvStreakNum.setText(continuousClockDay + "");
        }
    }

    @Override
    public void showInvitationDataSuccess(List<InvitationEntity> datas) {
        mInvitationRegAdapter.setList(datas);
    }

    @Override
    public void showAmenSuccess(int type, AmenEntity amenEntity, String date) {
        PrayActivity.startPrayAty(_mActivity, amenEntity, type, 5, date);
    }

    @Override
    public void showMyPlan(PlanEntity planEntity) {
        myPlanEntity = planEntity;
        if (planEntity == null) {
            layoutMyPlan.setVisibility(View.GONE);
        } else {
            // The header image is looked up by name from the plan id, e.g. id 3 looks up "plan_3".
            ivMyPlanHeader.setImageResource(CommonUtils.getResource(_mActivity, "plan_" + planEntity.getId()));
            tvMyPlanName.setText(planEntity.getName());
            tvMyPlanDes.setText("Over " + planEntity.getCompletion() + " completions");
            PlanDurationStylerKt.applyDurationStyle(tvMyPlanDuration, planEntity);
            layoutMyPlan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrayCountSuccess(int prayCount) {
        if (prayCount != 0) {
            mTvPraysNum.setText(prayCount + "");
        }
    }

    @Override
    public void showDevoListSuccess(DevotionEntity devotionEntity) {
        mDevotionEntity = devotionEntity;
        mTvDevotion.setText(devotionEntity.getTitle());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.removeAllViews();
            mAdView = null;
        }
    }

    private void showOpenNotificationDialog() {
        // The button opens the app's notification settings, and the prompt is recorded as shown at
        // once, so onResume will not show it again.
        OpenNotificationDialog newDialog = new OpenNotificationDialog(_mActivity);
        newDialog.setOnClickListener(new OpenReminderDialog.OnClickListener() {
            @Override
            public void onClick() {
                startActivity(NotificationUtils.buildSettingsIntent(getContext()));
            }
        });
        newDialog.show();
        mPresenter.mDataClient.showNotificationGuide();
    }

    /**
     * Its button goes through openSettingAllow, and the presenter records that the reminder prompt
     * was shown.
     */
    private void showOpenReminderDialog() {
        OpenReminderDialog newDialog = new OpenReminderDialog(_mActivity);
        newDialog.setOnClickListener(new OpenReminderDialog.OnClickListener() {
            @Override
            public void onClick() {
                openSettingAllow();
            }
        });
        newDialog.show();
        mPresenter.setOpenReminderStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25) {
            if (data != null) {
                UserEntity entity = (UserEntity) data.getSerializableExtra("entity");
                if (entity != null)
                    createInvitationUrl(entity.getUid());
            }
        }
    }

    /**
     * Builds an invite link carrying the uid as invitedby, shortens it as a Firebase dynamic link
     * for this package with minimum version 1, and on success shares and copies it. Only a success
     * listener is attached, so when shortening fails nothing is shared.
     */
    private void createInvitationUrl(String uid) {
        String flink = "https://invite.example/?invitedby=" + uid;

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(flink))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.torvavel.holybiblelite")
                                .setMinimumVersion(1)
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        String shortLink = shortDynamicLink.getShortLink().toString();
                        // Only a non-empty short link is saved in the presenter; the share text is
                        // built and copied either way.
                        if (!TextUtils.isEmpty(shortLink)) {
                            Log.e("12133rrr", "mInvitationUrl:" + shortLink);
                            mPresenter.setInvitationUrl(shortLink);

                        }
                        String descri = "Join us as we pray for God's Word to reach every person on Earth\n" + shortLink;
                        ShareHelper.shareGeneric(_mActivity, null, descri);
                        CommonUtils.setClipboard(_mActivity, descri);
                        ToastUtils.showToast("Copy Succeed");


                    }
                });

    }

    /**
     * Called from onResume and from taps on the root layout; its body performs no work.
     */
    public void checkNetwork() {

    }
}
