/*
 * Shows the user's prayer statistics, a month calendar of prayer check-ins, and links to reading
 * tools, reminders, notifications and Google sign-in. The fragment asks ProfilePresenter for data,
 * and the presenter answers through the show...Success callbacks, which fill the counters and the
 * calendar. The calendar month comes from currentMonthPosition: changing it and calling getPrayDay
 * makes the presenter return that month's check-ins to showPrayDaySuccess, which rebuilds the
 * grid. Tapping a past or current day asks the presenter for an amen entry, which comes back
 * through showAmenSuccess and opens the prayer screen. initEventAndData loads the amen list first,
 * and mAmenData stays null until showAmenListSuccess stores it.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.fragment.BaseFragment;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.DateBean;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.presenter.main.ProfileContract;
import com.torvavel.holybiblelite.presenter.main.ProfilePresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.NotificationUtils;
import com.torvavel.holybiblelite.utils.MonthDateUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.NetworkUtils;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.BookmarksActivity;
import com.torvavel.holybiblelite.view.home.DevotionDayActivity;
import com.torvavel.holybiblelite.view.home.HighlightsActivity;
import com.torvavel.holybiblelite.view.home.NotesActivity;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.home.ReadingProgressActivity;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.view.home.VerseDayActivity;
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity;
import com.torvavel.holybiblelite.view.main.PrayActivity;
import com.torvavel.holybiblelite.view.main.adapter.RiliAdapter;
import com.torvavel.holybiblelite.view.setting.AboutActivity;
import com.torvavel.holybiblelite.widget.receiver.NotificationService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile screen acting as the ProfileView of its presenter and as the click listener for every
 * tappable row and button in the layout.
 */
public class ProfileFragment extends BaseFragment<ProfilePresenter> implements View.OnClickListener, ProfileContract.ProfileView {


    @BindView(R.id.tv_mins_count)
    TextView mTvMinsCount;
    @BindView(R.id.tv_prays_count)
    TextView mTvPraysCount;
    @BindView(R.id.tv_streaks_count)
    TextView mTvStreaksCount;
    @BindView(R.id.tv_date_num)
    TextView mTvDateNum;
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Month offset passed to DateUtils.getOffsetYearMonth. It starts at 0, and the next and prev
     * buttons change it by one per tap. It is not reset, so onResume reloads whichever month was
     * last shown.
     */
    private int currentMonthPosition = 0;
    private RiliAdapter mRiliAdapter;
    @BindView(R.id.tv_share_stats)
    TextView mTvShareStats;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.prev)
    ImageButton mPrev;
    @BindView(R.id.next)
    ImageButton mNext;
    @BindView(R.id.rl_sign_google)
    RelativeLayout mRlSignGoogle;
    @BindView(R.id.rl_highlights)
    RelativeLayout mRlHighlights;
    @BindView(R.id.rl_bookmarks)
    RelativeLayout mRlBookmarks;
    @BindView(R.id.rl_notes)
    RelativeLayout mRlNotes;
    @BindView(R.id.rl_reading_progress)
    RelativeLayout mRlReadingProgress;
    @BindView(R.id.tv_sign_google)
    TextView mTvSignGoogle;
    @BindView(R.id.tv_sign_out)
    TextView mTvSignOut;
    @BindView(R.id.rl_open_daily_reminder)
    RelativeLayout mRlOpenDailyReminder;
    @BindView(R.id.iv_open_daily_reminder)
    ImageView mIvOpenReminder;
    @BindView(R.id.rl_open_notification)
    RelativeLayout mRlOpenNotification;
    @BindView(R.id.iv_open_notification)
    ImageView mIvOpenNotification;
    @BindView(R.id.rl_verse_day)
    RelativeLayout mRlVerseDay;
    @BindView(R.id.rl_devotion_day)
    RelativeLayout mRlDevotionDay;

    private GoogleSignInClient mGoogleSignInClient;
    @BindView(R.id.iv_sign_google)
    ImageView mIvSignGoogle;
    @BindView(R.id.cv_sign_out)
    CardView mCvSignOut;
    private List<AmenEntity> amenData;
    private int amenType;
    private String dateStr;
    /**
     * Amen list from the presenter, handed on with every calendar tap. It is null until
     * showAmenListSuccess runs, and onResume skips its calendar refresh while it is null.
     */
    private List<AmenEntity> mAmenData;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_profile_layout;
    }

    @Override
    protected void initView() {
        // Listeners are attached here, after the base class has bound the views, so the @BindView
        // fields are set by this point.
        super.initView();

        mRlAbout.setOnClickListener(this);
        mTvShareStats.setOnClickListener(this);
        mPrev.setOnClickListener(this);
        mNext.setOnClickListener(this);
        mRlSignGoogle.setOnClickListener(this);
        mRlHighlights.setOnClickListener(this);
        mRlBookmarks.setOnClickListener(this);
        mRlNotes.setOnClickListener(this);
        mRlReadingProgress.setOnClickListener(this);
        mTvSignOut.setOnClickListener(this);
        mRlOpenDailyReminder.setOnClickListener(this);
        mRlOpenNotification.setOnClickListener(this);
        mRlVerseDay.setOnClickListener(this);
        mRlDevotionDay.setOnClickListener(this);

        initRecyclerView();

// Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        // This client is kept for signOut. Sign-in itself is started through GoogleLoginActivity,
        // not through this client.
        mGoogleSignInClient = GoogleSignIn.getClient(_mActivity, gso);
    }

    /**
     * A null account shows the sign-in prompt and hides the sign-out card. Otherwise the display
     * name replaces the prompt and the sign-out card appears. It is called from onResume,
     * onActivityResult and signOut.
     */
    private void updateUI(UserEntity account) {
        if (account == null) {
            mTvSignGoogle.setText("Sign in with Google");
            mCvSignOut.setVisibility(View.GONE);
            mIvSignGoogle.setVisibility(View.VISIBLE);
        } else {
            mTvSignGoogle.setText(account.getDisplayName());
            mCvSignOut.setVisibility(View.VISIBLE);
            mIvSignGoogle.setVisibility(View.GONE);
            Log.e("12133rrr", "有数据:getDisplayName:" + account.getDisplayName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counters are requested again on every resume, so changes made on other screens show
        // when the user returns.
        mPresenter.getAppUseTime();
        mPresenter.getPrayCount();
        mPresenter.getPrayDayCount();
        mPresenter.getContinuousClockDay();
        // The calendar is refreshed only after the amen list has arrived. Before that, the first
        // load from initEventAndData covers it.
        if (mAmenData != null) {
            List<Integer> offsetYearMonth = DateUtils.getOffsetYearMonth(currentMonthPosition);
            List<String> seDateOfMonth = DateUtils.getSEDateOfMonth(offsetYearMonth.get(0), offsetYearMonth.get(1));
            mPresenter.getPrayDay(seDateOfMonth.get(0), seDateOfMonth.get(1));
        }
        // The overlay permission exists only from API 23. Below that the reminder switch is always
        // shown as on.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(_mActivity)) {
                mIvOpenReminder.setImageResource(R.drawable.ic_switch_normal);
            } else {
                mIvOpenReminder.setImageResource(R.drawable.ic_switch_pressed);
            }
        } else {
            mIvOpenReminder.setImageResource(R.drawable.ic_switch_pressed);
        }


        // When the stored status is logged out, the sign-in row is left untouched here and keeps
        // whatever state the layout or an earlier updateUI gave it.
        if (mPresenter.getLoginStatus()) {
            UserEntity account = mPresenter.getUserData();
            Log.e("12133rrr", "已登录");
            if (account == null) {
                Log.e("12133rrr", "userData数据为空");
            }
            updateUI(account);
        }
        updateNotification();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The amen list is requested before the month's check-ins, so that mAmenData can be filled
        // before the user taps a day.
        mPresenter.initAmenData(_mActivity);
        List<Integer> offsetYearMonth = DateUtils.getOffsetYearMonth(currentMonthPosition);
        List<String> seDateOfMonth = DateUtils.getSEDateOfMonth(offsetYearMonth.get(0), offsetYearMonth.get(1));
        mPresenter.getPrayDay(seDateOfMonth.get(0), seDateOfMonth.get(1));
    }


    private void initRecyclerView() {
        mRvList.setHasFixedSize(true);
        // Item animations are turned off so that replacing the whole list on a month change does
        // not animate every cell.
        mRvList.setItemAnimator(null);
        // Seven columns give one column per weekday, so the list MonthDateUtils returns is laid
        // out as calendar weeks.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(_mActivity, 7);
        gridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(gridLayoutManager1);
        initAdapter();
    }


    private void initAdapter() {

        mRiliAdapter = new RiliAdapter();
        mRiliAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mRiliAdapter);
        mRiliAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DateBean item = (DateBean) adapter.getData().get(position);
                AnalyticsUtils.setDailyEvent(_mActivity, "Profile_CalendarClick", mPresenter.getChaennelStr());
                int[] solar = item.getSolar();
                // The month and day are not zero-padded here, for example 2024-3-5, unlike the
                // padded form built in showPrayDaySuccess.
                String dateStr = solar[0] + "-" + solar[1] + "-" + solar[2];
                boolean moreThanToday = DateUtils.isMoreThanToday(dateStr);
                // Days after today are ignored. Today and earlier days need a network connection
                // to continue.
                if (!moreThanToday) { //包含今日
                    if (NetworkUtils.isNetwork(_mActivity)) {

                        // Example decisions: a day without a check-in asks for type 3. A check-in
                        // with clockType 1 and getMorning greater than getNight asks for type 4,
                        // but on today only once the time is past 18:00. Other clockType 1
                        // check-ins ask for type 3. A check-in with any other clockType, or with a
                        // null AmenClockEntity, does nothing.
                        if (item.isHasClock()) {
                            AmenClockEntity amenClock = item.getAmenClock();
                            if (amenClock != null && (amenClock.getClockType() == 1)) {
                                if (amenClock.getMorning() > amenClock.getNight()) {
                                    if (item.isToday()) {
                                        boolean gtHours = DateUtils.isGtHours("18:00");
                                        if (gtHours) {
                                            showInterstitial(4, dateStr, mAmenData);
                                        }
                                    } else {
                                        showInterstitial(4, dateStr, mAmenData);
                                    }
                                } else {
                                    showInterstitial(3, dateStr, mAmenData);
                                }
                            }
                        } else {
                            showInterstitial(3, dateStr, mAmenData);
                        }

                    } else {
                        ToastUtils.showToast("Network connection failed.\nPlease check the network");
                    }
                }

            }
        });
    }


    /**
     * The arguments bundle is empty. It is attached only so that getArguments returns a bundle
     * rather than null.
     */
    public static ProfileFragment newInstance() {

        Bundle args = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a one-item share list with an empty source and fixed promotional text, then opens
     * ShareActivity with it.
     */
    private void share() {

        ArrayList<ShareEntity> shareList = new ArrayList<>();
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setFrom("");
        shareEntity.setContent("Therefore encourage one another and build one another up, just as you are doing. Download DradaTia now for your mobile device.");
        shareList.add(shareEntity);
        ShareActivity.startShareAty(_mActivity, shareList);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_highlights:
                AnalyticsUtils.setDailyEvent(_mActivity, "Profile_HighlightsClick", mPresenter.getChaennelStr());
                HighlightsActivity.startHighlightsAty(_mActivity);
                break;
            case R.id.rl_about:
                AboutActivity.Companion.start(_mActivity);
                break;
            case R.id.next:
                // Moves to the next month and requests its check-ins. The title and grid change
                // only when showPrayDaySuccess delivers the result.
                currentMonthPosition++;
                List<Integer> offsetYearMonth = DateUtils.getOffsetYearMonth(currentMonthPosition);
                List<String> seDateOfMonth = DateUtils.getSEDateOfMonth(offsetYearMonth.get(0), offsetYearMonth.get(1));
                mPresenter.getPrayDay(seDateOfMonth.get(0), seDateOfMonth.get(1));

                break;
            case R.id.prev:
                currentMonthPosition--;
                List<Integer> offsetYearMonth2 = DateUtils.getOffsetYearMonth(currentMonthPosition);
                List<String> seDateOfMonth2 = DateUtils.getSEDateOfMonth(offsetYearMonth2.get(0), offsetYearMonth2.get(1));
                mPresenter.getPrayDay(seDateOfMonth2.get(0), seDateOfMonth2.get(1));
                break;
            case R.id.tv_share_stats:
                share();
                break;

            case R.id.rl_sign_google:
                AnalyticsUtils.setDailyEvent(_mActivity, "Profile_GoogleAccountClick", mPresenter.getChaennelStr());
                Boolean loginStatus = mPresenter.getLoginStatus();
                // Login is opened when the stored status is false or no user data is stored. The
                // request code 24 matches the check in onActivityResult.
                if (!loginStatus || mPresenter.getUserData() == null) {
                    GoogleLoginActivity.startGoogleLoginAty(_mActivity, 24);
                } else {
                    Log.e("12133rrr", "已登录");
                }

                break;
            case R.id.rl_bookmarks:
                AnalyticsUtils.setDailyEvent(_mActivity, "Profile_BookmarksClick", mPresenter.getChaennelStr());
                BookmarksActivity.startBookmarksAty(_mActivity);
                break;

            case R.id.rl_verse_day:
                VerseDayActivity.startVerseDayAty(_mActivity);
                break;

            case R.id.rl_devotion_day:
                DevotionDayActivity.startDevotionDayAty(_mActivity);
                break;
            case R.id.rl_notes:
                AnalyticsUtils.setDailyEvent(_mActivity, "Profile_NotesClick", mPresenter.getChaennelStr());
                NotesActivity.startNotesAty(_mActivity);
                break;
            case R.id.tv_sign_out:
                signOut();
                break;
            case R.id.rl_open_daily_reminder:

                // When overlay permission is missing, the system overlay settings screen is opened
                // and OpenAllowActivity is started on top of it. In every other case the tap does
                // nothing. The switch icon is refreshed on the next onResume.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(_mActivity)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    _mActivity.startActivity(intent);
                    OpenAllowActivity.startOpenAllowAty(_mActivity);
                }


                break;

            case R.id.rl_reading_progress:
                startActivity(new Intent(_mActivity, ReadingProgressActivity.class));
                break;

            case R.id.rl_open_notification:


                // When system notifications are allowed, the stored flag is flipped and the icon
                // is set from the flag as read back. NotificationService is started whether the
                // flag turned on or off. Otherwise the user is sent to the notification settings
                // screen.
                if (NotificationUtils.areNotificationsEnabled(getContext())) {
                    mPresenter.openNotification(!mPresenter.isNotificationOpen());

                    mIvOpenNotification.setImageResource(mPresenter.isNotificationOpen() ? R.drawable.ic_switch_pressed : R.drawable.ic_switch_normal);
                    getContext().startService(new Intent(getContext(), NotificationService.class));
                } else {
                    Intent intent = NotificationUtils.buildSettingsIntent(getContext());
                    startActivity(intent);
                }

                break;

            default:
                break;
        }

    }


    /**
     * The switch shows on only when system notifications are allowed and the stored flag is true.
     * In that case the flag is written again and NotificationService is started on every resume.
     */
    private void updateNotification() {
        if (NotificationUtils.areNotificationsEnabled(getContext()) && mPresenter.isNotificationOpen()) {
            mPresenter.openNotification(true);
            mIvOpenNotification.setImageResource(mPresenter.isNotificationOpen() ? R.drawable.ic_switch_pressed : R.drawable.ic_switch_normal);
            getContext().startService(new Intent(getContext(), NotificationService.class));
        } else {
            mIvOpenNotification.setImageResource(R.drawable.ic_switch_normal);
        }
    }

    @Override
    public void reload() {
        showLoading();
    }

    @Override
    public void showPrayDaySuccess(List<AmenClockEntity> amenClockEntity) {
        Log.e("fdfdf11111", "List<AmenClockEntity>:" + amenClockEntity.size());
        List<Integer> offsetYearMonth = DateUtils.getOffsetYearMonth(currentMonthPosition);
        mTitle.setText(DateUtils.getMonthStr(offsetYearMonth.get(1)));
        List<DateBean> dateBeanList = MonthDateUtils.getMonthDates(offsetYearMonth.get(0), offsetYearMonth.get(1));
        for (int i = 0; i < dateBeanList.size(); i++) {
            DateBean dateBean = dateBeanList.get(i);
            int[] solar = dateBean.getSolar();
            String dateStr = solar[0] + "-" + getFull0(solar[1]) + "-" + getFull0(solar[2]);
            for (int j = 0; j < amenClockEntity.size(); j++) {
                AmenClockEntity amenClock = amenClockEntity.get(j);
                String getDateStr = DateUtils.timestampToString(amenClock.getDate());
                Log.e("fdfdf11111", "dateStr" + dateStr + "amenClockEntity.getDate()" + getDateStr);
                if (dateStr.equals(getDateStr)) {
                    dateBean.setHasClock(true);
                    dateBean.setAmenClock(amenClock);
                    break;
                }
            }
        }
        mRiliAdapter.setList(dateBeanList);
    }

    @Override
    public void showAmenListSuccess(List<AmenEntity> amenList) {
        // Replaces any earlier list. From now on, calendar taps pass this list, and onResume
        // refreshes the calendar.
        mAmenData = amenList;
    }

    /**
     * Pads one-digit values to two characters: 7 gives "07" and 12 gives "12". A value below 10,
     * including a negative one, only gets "0" prepended, so -1 gives "0-1".
     */
    public static String getFull0(int num) {
        if (num > 9) {
            return String.valueOf(num);
        } else {
            return "0" + num;
        }
    }

    @Override
    public void showAmenSuccess(int type, AmenEntity entity, String text) {
        // Opens the prayer screen with the amen entry, the type chosen on the calendar tap, the
        // fixed value 5 and the presenter's text.
        PrayActivity.startPrayAty(_mActivity, entity, type, 5, text);
    }

    @Override
    public void showPrayCountSuccess(int amenCount) {
        mTvPraysCount.setText(amenCount + " PRAYS");
    }

    @Override
    public void showPrayDayCountSuccess(int prayDayCount) {
        // Concatenating with an empty string turns the int into its decimal text without a suffix.
        mTvDateNum.setText("" + prayDayCount);
    }

    @Override
    public void showContinuousClockDaySuccess(int continuousClockDayCount) {
        mTvStreaksCount.setText(continuousClockDayCount + " STREAKS");
    }

    @Override
    public void showAppUseTimeSuccess(long count) {
        mTvMinsCount.setText(count + " MINS");
    }


    /**
     * This only forwards to the presenter's getAmenForDate. The result comes back through
     * showAmenSuccess.
     */
    private void showInterstitial(int type, String date, List<AmenEntity> amenList) {
        mPresenter.getAmenForDate(type, date, amenList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 24 that carries data is handled. The account is
        // read as a serialized UserEntity under the key "entity".
        if (resultCode == Activity.RESULT_OK && requestCode == 24 && data != null) {
            UserEntity account = (UserEntity) data.getSerializableExtra("entity");
            updateUI(account);
        }
    }

    private void signOut() {
        // Google sign-out runs first. Its completion listener, tied to the activity, then signs
        // out of Firebase, clears the presenter's login flag and user data, and resets the UI. The
        // task result is not checked, so these steps run whether the Google sign-out succeeded or
        // not.
        mGoogleSignInClient.signOut().addOnCompleteListener(_mActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                FirebaseAuth.getInstance().signOut();
                mPresenter.setLoginStatus(false);
                mPresenter.clearUserData();
                updateUI(null);
                ToastUtils.showToast("Log out successfully");
            }
        });
    }


}
