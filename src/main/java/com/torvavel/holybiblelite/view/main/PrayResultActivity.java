/*
 * Shows the screen that follows a prayer: a verse card, an animated day counter, counts of
 * prayers, streaks and minutes, a reminder row and a button that leads to the verse's full
 * chapter. startPrayResultAty passes a type and an optional AmenEntity; initEventAndData reads
 * them and asks the presenter for four counts, which come back through the show...Success
 * callbacks. Half a second after creation, the card and button animate in, the reminder row is set
 * up and a banner ad loads. Clicking the button shows an interstitial first, then parses the verse
 * reference and broadcasts a request to open that chapter.
 */
package com.torvavel.holybiblelite.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdControl;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.presenter.main.PlanVerseEntity;
import com.torvavel.holybiblelite.presenter.main.PrayResultContract;
import com.torvavel.holybiblelite.presenter.main.PrayResultPresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.NotificationUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.widget.anim.FingerAnimViewGroup;
import com.torvavel.holybiblelite.widget.anim.SlideTransition;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrayResultActivity extends BaseActivity<PrayResultPresenter> implements PrayResultContract.PrayResultView,View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.llDailyReminder)
    LinearLayout llDailyReminder;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tvReminder)
    TextView tvReminder;
    @BindView(R.id.iv_guide)
    FingerAnimViewGroup ivGuide;
    @BindView(R.id.fl_share)
    FrameLayout mFlShare;
    @BindView(R.id.tv_date_num)
    TextSwitcher mTvDateNum;
    @BindView(R.id.cv_content)
    CardView mCvContent;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_amen_finish_title)
    TextView mTvAmenFinishTitle;
    @BindView(R.id.tv_amen_finish_content)
    TextView mTvAmenFinishContent;

    @BindView(R.id.rl_pray)
    RelativeLayout mRlPray;
    @BindView(R.id.ll_streaks_count)
    LinearLayout mLlStreaksCount;
    @BindView(R.id.ll_count)
    LinearLayout mLlCount;
    @BindView(R.id.tv_streaks_count)
    TextView mTvStreaksCount;
    @BindView(R.id.ll_mins_count)
    LinearLayout mLlMinsCount;
    @BindView(R.id.ll_prays_count)
    LinearLayout mLlPraysCount;
    @BindView(R.id.tv_mins_count)
    TextView mTvMinsCount;
    @BindView(R.id.tv_prays_count)
    TextView mTvPraysCount;

    @BindView(R.id.adView)
    FrameLayout adView;
    /**
     * A value of 1 means the screen shows the passed AmenEntity. Any other value, including the
     * default 2 used when the extra is missing, shows a fixed text.
     */
    private int mAtyType;
    /**
     * Set only when the type is 1. While it is null, readFullCharcter falls back to share(null)
     * instead of parsing a reference.
     */
    private AmenEntity mAmenEntity;
    /**
     * Lets the first onResume skip updateReminderView, because the delayed runnable in
     * initViewCreate already runs it once.
     */
    private boolean isFirstResume = true;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_pray_result;
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        AnalyticsUtils.setDailyEvent(mContext,"AmenResultPage_View",mPresenter.getChaennelStr());
        mFlShare.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The factory builds the TextViews that the switcher swaps between. It must be set before
        // showPrayDayCountSuccess calls setCurrentText or setText on the switcher.
        mTvDateNum.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView myText = new TextView(PrayResultActivity.this);
                myText.setTextSize(34);
                myText.getPaint().setFakeBoldText(true);
                myText.setTextColor(ContextCompat.getColor(PrayResultActivity.this, R.color.black_0E0E0E));
                myText.setGravity(Gravity.CENTER);
                return myText;
            }
        });
        // After 500 ms, beginDelayedTransition animates the visibility changes that follow it in
        // the same frame. The card and share button slide in by 20 dp while fading in.
        rlRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionSet ts = new TransitionSet();
                ts.addTransition(new SlideTransition(ScreenUtils.dp2px(PrayResultActivity.this, 20)));
                ts.addTransition(new Fade());
                TransitionManager.beginDelayedTransition(rlRoot, ts);
                mRlContent.setVisibility(View.VISIBLE);
                mFlShare.setVisibility(View.VISIBLE);
                updateReminderView();
                AdControl.get().loadMiddleBannerAd(PrayResultActivity.this, adView, true);
            }
        }, 500);
    }

    /**
     * If notifications are off, the row always shows and its click opens the notification
     * settings. Otherwise the row shows only on API 23+ while overlay permission is missing, and
     * its click goes to openSettingAllow. Each call replaces the row's click listener, so calling
     * it again from onResume switches behaviour when permissions change.
     */
    private void updateReminderView() {
        if (!NotificationUtils.areNotificationsEnabled(this)) {
            llDailyReminder.setVisibility(View.VISIBLE);
            tvReminder.setText("Open Notification Verse");
            ivGuide.setVisibility(View.VISIBLE);
            ivGuide.start();
            llDailyReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtils.setDailyEvent(mContext,"AmenResultPageNotification_Click",mPresenter.getChaennelStr());
                    startActivity(NotificationUtils.buildSettingsIntent(PrayResultActivity.this));
                }
            });
        } else {
            tvReminder.setText("Open Daily Verse Reminder");
            // Settings.canDrawOverlays exists only from API 23, so on older versions the row stays
            // hidden once notifications are enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    llDailyReminder.setVisibility(View.VISIBLE);
                    ivGuide.setVisibility(View.VISIBLE);
                    ivGuide.start();
                } else {
                    llDailyReminder.setVisibility(View.GONE);
                    ivGuide.setVisibility(View.GONE);
                }
            } else {
                llDailyReminder.setVisibility(View.GONE);
                ivGuide.setVisibility(View.GONE);
            }
            llDailyReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSettingAllow();
                }
            });
        }
    }

    /**
     * Does nothing below API 23 or once overlay permission is granted. Otherwise it starts the
     * overlay-permission settings screen and then OpenAllowActivity, in that order.
     */
    private void openSettingAllow() {
        AnalyticsUtils.setDailyEvent(mContext, "AmenResultPageReminder_Click", mPresenter.getChaennelStr());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canDraw = Settings.canDrawOverlays(this);
            if (!canDraw) {
                Intent intent = new Intent();
                intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                startActivity(intent);
                OpenAllowActivity.startOpenAllowAty(this);
            }
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The second argument is the fallback used when the caller passed no type.
        mAtyType = getIntent().getIntExtra("aty_type", 2);
        if (mAtyType == 1) {
            // A type of 1 requires a non-null entity extra, because getVerse is called on it right
            // away.
            mAmenEntity = (AmenEntity) getIntent().getSerializableExtra("entity");
            mTvContent.setText(mAmenEntity.getVerse());
            mTvFrom.setVisibility(View.VISIBLE);
            // The word "from " is tinted with the grey colour resource and followed by the verse
            // reference.
            mTvFrom.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.gray_666666) + "'>from </font>" + mAmenEntity.getFrom()));
            mTvAmenFinishTitle.setText("You've Finished Prayer");
        } else {
            mTvContent.setText("Therefore encourage one another and build one another up, just as you are doing. Download DradaTia now for your mobile device.");
            mTvFrom.setVisibility(View.GONE);
            mTvAmenFinishTitle.setText("Have Faith and Stay \nin Prayer");
        }
        // These four requests answer asynchronously through showPrayDayCountSuccess,
        // showPrayCountSuccess, showContinuousClockDaySuccess and showAppUseTimeSuccess.
        mPresenter.getPrayDayCount();
        mPresenter.getPrayCount();
        mPresenter.getContinuousClockDay();
        mPresenter.getAppUseTime();

        // Ask for an in-app review on the third amen
        if (mPresenter.mDataClient.getAmenCount() == 3) {
            Log.e("ReviewManager","launchReviewFlow");
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> Log.e("ReviewManager", "review success:" + task1.toString()));
                    Log.e("ReviewManager","review getReviewInfo success:" + reviewInfo.toString());
                } else {
                    Log.e("ReviewManager","review getReviewInfo error:" + task.getException());
                }
            });
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.white_F5F5F5)
                .statusBarColorInt(getResources().getColor(R.color.white_F5F5F5))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * Callers pass type 1 with a verse entity; for other types the entity may be null.
     */
    public static void startPrayResultAty(Context context, int type, AmenEntity entity) {
        Intent intent = new Intent(context, PrayResultActivity.class);
        intent.putExtra("aty_type", type);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    public void showPrayCountSuccess(int prayCount) {
        mTvPraysCount.setText(prayCount + " PRAYS");
    }

    @Override
    public void showPrayDayCountSuccess(int prayCount) {
        // For type 1 the counter first shows the count minus one, then after 200 ms switches to
        // the real count. For example, 5 shows 4 and then steps to 5, which marks today's prayer.
        // Other types show the count directly.
        if (mAtyType == 1) {
            mTvDateNum.setCurrentText(prayCount - 1 + "");
            mTvDateNum.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTvDateNum.setText(prayCount + "");
                }
            }, 200);
        } else {
            mTvDateNum.setCurrentText(prayCount + "");
        }
    }

    @Override
    public void showContinuousClockDaySuccess(int day) {
        mTvStreaksCount.setText(day + " STREAKS");
    }

    @Override
    public void showAppUseTimeSuccess(long time) {
        mTvMinsCount.setText(time + " MINS");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_share:
                AnalyticsUtils.setDailyEvent(mContext,"AmenResultPageReadFullChapter_Click",mPresenter.getChaennelStr());
                // The chapter opens only after the interstitial is dismissed, or when loading
                // fails and the callback's flag is true. If loading fails with the flag false, the
                // click does nothing more.
                AdControl.get().loadInterstitialAd(this, true, new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        readFullCharcter(PrayResultActivity.this);
                    }
                }, new AdControl.AdCallback() {
                    @Override
                    public void onAdFail(boolean isOnAdDismissedFullScreenContent) {
                        if (isOnAdDismissedFullScreenContent) {
                            readFullCharcter(PrayResultActivity.this);
                        }
                    }
                });
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Splits the reference at its last space into the book name and "chapter:verse". For example,
     * "1 John 3:16-18" gives the book "1 John", chapter 3 and verse 16, since only the start of a
     * verse range is kept. The book's id comes from the first entry in data.json whose name
     * matches exactly.
     */
    private void readFullCharcter(Context context) {
        if (mAmenEntity == null) {
            share(null);
            return;
        }
        // The asset read and parsing run on the io scheduler; results are delivered on the main
        // thread so onNext can send the broadcast and finish the activity.
        Observable.create(new ObservableOnSubscribe<PlanVerseEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PlanVerseEntity> emitter) throws Exception {
                try {
                    String from = mAmenEntity.getFrom();
                    // If there is no space, lastIndexOf returns -1 and substring throws. The catch
                    // block below turns that into onError.
                    int spaceId = from.lastIndexOf(" ");
                    String bookString = from.substring(0, spaceId);

                    String serialNumbers = from.substring(spaceId, from.length());
                    String[] num = serialNumbers.split(":");
                    // Returning here without emitting anything leaves the screen as it is. The
                    // same happens when no book name matches in the loop below.
                    if (num.length != 2) {
                        return;
                    }
                    // The spaces left over from the split are removed before parsing, e.g. " 3"
                    // becomes 3.
                    int cId = Integer.parseInt(num[0].replaceAll(" ", ""));
                    int sId = Integer.parseInt(num[1].replaceAll(" ", "").split("-")[0]);
                    String bookJsonString = CommonUtils.getJson(context, "data.json");
                    Gson gson = new Gson();
                    List<BookEntity> bookEntities = gson.fromJson(bookJsonString, new TypeToken<List<BookEntity>>() {
                    }.getType());

                    //通过书籍的位置遍历来查找
                    for (int i = 0; i < bookEntities.size(); i++) {
                        BookEntity bookEntity = bookEntities.get(i);
                        if (bookEntity.getName().equals(bookString)) {
                            emitter.onNext(new PlanVerseEntity(bookEntity.getId(), cId, sId));
                            emitter.onComplete();
                            return;
                        }
                    }

                } catch (Exception e) {
                    // Any failure, such as a non-numeric part, goes to onError,
                    // which ignores it.
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlanVerseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlanVerseEntity planVerseEntity) {
                        Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                        intent.putExtra(CachePaths.bookIdKey, planVerseEntity.getBookId());
                        // Chapter and verse are stored as zero-based indexes while the book id
                        // passes unchanged, so 3:16 is sent as chapter 2 and verse 15.
                        intent.putExtra(CachePaths.chapterIdKey, planVerseEntity.getChapterId() - 1);
                        intent.putExtra(CachePaths.sectionIdKey, planVerseEntity.getVerseId() - 1);
                        // The chapter request goes out as a broadcast with this action string, and
                        // then this screen closes.
                        PrayResultActivity.this.sendBroadcast(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a one-item share list. A null entity produces an empty reference and the same fixed
     * text the screen shows for non-verse types.
     */
    private void share(AmenEntity entity) {
        ArrayList<ShareEntity> shareEntities = new ArrayList<>();
        if (entity != null) {
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setFrom(entity.getFrom());
            shareEntity.setContent(entity.getVerse());
            shareEntities.add(shareEntity);
        } else {
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setFrom("");
            shareEntity.setContent("Therefore encourage one another and build one another up, just as you are doing. Download DradaTia now for your mobile device.");
            shareEntities.add(shareEntity);
        }
        ShareActivity.startShareAty(mContext, shareEntities);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the reminder check again when the user comes back, for example from a settings screen,
     * so that a newly granted permission hides the row or changes its click target.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        updateReminderView();
    }
}
