/*
 * Shows the screen that follows a finished prayer: it displays the verse and its reference from
 * the AmenEntity passed in the launch intent, fills four counters from presenter callbacks, and
 * loads a banner ad. After a 500 ms delay the verse card and share button slide and fade in. On
 * Android 6.0 and later, a reminder row with a finger guide also appears when the overlay
 * permission is missing. Tapping the share button shows an interstitial ad, then parses the verse
 * reference on an IO thread, finds the book id in the list read from data.json, and broadcasts an
 * open-bible intent with zero-based chapter and verse before closing. The launch extra must be
 * present, because initEventAndData reads it without a null check and later steps depend on it.
 */
package com.torvavel.holybiblelite.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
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
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.widget.anim.FingerAnimViewGroup;
import com.torvavel.holybiblelite.widget.anim.SlideTransition;
import com.google.android.gms.ads.FullScreenContentCallback;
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

public class DevotionResultActivity extends BaseActivity<PrayResultPresenter>
        implements PrayResultContract.PrayResultView, View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_amen_finish_title)
    TextView mTvAmenFinishTitle;
    @BindView(R.id.tv_amen_finish_content)
    TextView mTvAmenFinishContent;
    @BindView(R.id.tv_date_num)
    TextSwitcher mTvDateNum;
    @BindView(R.id.rl_pray)
    RelativeLayout mRlPray;
    @BindView(R.id.tv_streaks_count)
    TextView mTvStreaksCount;
    @BindView(R.id.ll_streaks_count)
    LinearLayout mLlStreaksCount;
    @BindView(R.id.tv_prays_count)
    TextView mTvPraysCount;
    @BindView(R.id.ll_prays_count)
    LinearLayout mLlPraysCount;
    @BindView(R.id.tv_mins_count)
    TextView mTvMinsCount;
    @BindView(R.id.ll_mins_count)
    LinearLayout mLlMinsCount;
    @BindView(R.id.ll_count)
    LinearLayout mLlCount;
    @BindView(R.id.cv_content)
    CardView mCvContent;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.fl_share)
    FrameLayout mFlShare;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.llDailyReminder)
    LinearLayout llDailyReminder;
    @BindView(R.id.iv_guide)
    FingerAnimViewGroup ivGuide;
    @BindView(R.id.adView)
    FrameLayout adView;

    /**
     * Entity carried by the "entity" extra; it is set in initEventAndData and read again when the
     * chapter reference is parsed.
     */
    private AmenEntity mAmenEntity;
    /**
     * Lets onResume skip its first call, because the delayed runnable in initViewCreate sets the
     * initial reminder state; later resumes, such as returning from the settings screen, refresh
     * it.
     */
    private boolean isFirstResume = true;

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        ivClose.setOnClickListener(this);
        mFlShare.setOnClickListener(this);
        // The factory must be installed before any setCurrentText or setText call on the switcher,
        // since the switcher builds its child text views from it; each one gets 34sp centred dark
        // text with synthetic bold.
        mTvDateNum.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(DevotionResultActivity.this);
                textView.setTextSize(34);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(ContextCompat.getColor(DevotionResultActivity.this, R.color.black_0E0E0E));
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });
        // The content reveal waits 500 ms after creation. The transition is begun on rlRoot before
        // the visibility changes, so the content and share button enter with a 20 dp slide
        // combined with a fade.
        rlRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.addTransition(new SlideTransition(ScreenUtils.dp2px(DevotionResultActivity.this, 20)));
                transitionSet.addTransition(new Fade());
                TransitionManager.beginDelayedTransition(rlRoot, transitionSet);

                mRlContent.setVisibility(View.VISIBLE);
                mFlShare.setVisibility(View.VISIBLE);
                // The reminder row and finger guide appear only on API 23 and later, where the
                // overlay permission can be checked, and only when it is not granted; below API 23
                // both stay hidden.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(DevotionResultActivity.this)) {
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
            }
        }, 500);

        llDailyReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettingAllow();
            }
        });
    }

    /**
     * Opens the system overlay permission screen and then starts OpenAllowActivity after it; does
     * nothing if the permission is already granted or the API level is below 23.
     */
    private void openSettingAllow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(intent);
                OpenAllowActivity.startOpenAllowAty(this);
            }
        }
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_pray_result;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The extra is written by startDevotionResultAty; if it is missing the field stays null
        // and the next line throws.
        mAmenEntity = (AmenEntity) getIntent().getSerializableExtra("entity");
        mTvContent.setText(mAmenEntity.getVerse());

        mTvFrom.setVisibility(View.VISIBLE);
        // The "from " prefix is wrapped in a font tag coloured from the gray resource and followed
        // by the reference text, so a reference "John 3:16" reads "from John 3:16".
        mTvFrom.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.gray_666666) + "'>from </font>" + mAmenEntity.getFrom()));
        mTvAmenFinishTitle.setText("You've Finished Prayer");
        // Each of these four requests answers through the matching show...Success callback below,
        // which fills the day switcher, the pray count, the streak count and the minutes.
        mPresenter.getPrayDayCount();
        mPresenter.getPrayCount();
        mPresenter.getContinuousClockDay();
        mPresenter.getAppUseTime();

        // Places a banner ad into the adView frame.
        AdControl.get().loadMiddleBannerAd(this, adView,true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.fl_share:
                // Logs the click event with the presenter's channel string before the ad is
                // requested.
                AnalyticsUtils.setDailyEvent(mContext,"DevotionResultPageReadFullChapter_Click",mPresenter.getChaennelStr());
                // Opening the chapter is chained behind the interstitial. It runs when the ad is
                // dismissed, or, if the ad fails, only when AdControl passes hasReadFullChapter as
                // true; otherwise the tap ends without navigation.
                AdControl.get().loadInterstitialAd(DevotionResultActivity.this,true, new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        readFullCharcter(DevotionResultActivity.this);
                    }
                }, new AdControl.AdCallback() {
                    @Override
                    public void onAdFail(boolean hasReadFullChapter) {
                        if(hasReadFullChapter){
                            readFullCharcter(DevotionResultActivity.this);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Turns the entity's reference into book, chapter and verse ids off the main thread, then
     * broadcasts them on the main thread and finishes. For example, "1 John 3:16-18" splits at its
     * last space into book "1 John" and " 3:16-18", which gives chapter 3 and first verse 16; the
     * broadcast carries chapter 2 and verse 15.
     */
    private void readFullCharcter(Context context) {
        Observable<PlanVerseEntity> observable = Observable.create(new ObservableOnSubscribe<PlanVerseEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PlanVerseEntity> emitter) throws Exception {
                try {
                    // Splits the reference into book name, chapter and first verse
                    String fromStr = mAmenEntity.getFrom();
                    // lastIndexOf keeps multi-word book names whole. A reference with no space
                    // yields -1, and substring then throws into the catch, which passes the error
                    // to onError.
                    int index = fromStr.lastIndexOf(" ");
                    String bookEnName = fromStr.substring(0, index);
                    String chapterVersesStr = fromStr.substring(index, fromStr.length());
                    String[] chapterVersesStrArr = chapterVersesStr.split(":");
                    // Only a reference with exactly one colon is handled. One such as "Psalm 23"
                    // splits into a single part, and the emitter then neither emits nor completes,
                    // so nothing opens.
                    if (chapterVersesStrArr.length == 2) {
                        int chapterId = Integer.parseInt(chapterVersesStrArr[0].replaceAll(" ",""));
                        String verseStr = chapterVersesStrArr[1].replaceAll(" ", "");
                        // For a range such as "16-18" only the first verse is used; a single verse
                        // "16" splits to itself.
                        String[] verseArr = verseStr.split("-");
                        int verseId = Integer.parseInt(verseArr[0]);
                        String jsonStr = CommonUtils.getJson(context, "data.json");
                        Gson gson = new Gson();
                        List<BookEntity> mBookList = gson.fromJson(jsonStr, new TypeToken<List<BookEntity>>() {
                        }.getType());
                        // The first book whose name matches exactly is used; if none matches,
                        // nothing is emitted.
                        for (int i = 0; i < mBookList.size(); i++) {
                            BookEntity bookEntity = mBookList.get(i);
                            if (bookEntity.getName().equals(bookEnName)) {
                                int bookId = bookEntity.getId();
                                PlanVerseEntity planVerseEntity = new PlanVerseEntity(bookId, chapterId, verseId);
                                emitter.onNext(planVerseEntity);
                                emitter.onComplete();
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        // Parsing and the JSON read run on the IO scheduler. The result is observed on the main
        // thread because onNext sends a broadcast and finishes the activity.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlanVerseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlanVerseEntity planVerseEntity) {
                        Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                        intent.putExtra(CachePaths.bookIdKey, planVerseEntity.getBookId());
                        // Chapter and verse are shifted down by one, turning the reference's
                        // one-based numbers into zero-based positions; for example, chapter 3
                        // verse 16 is sent as 2 and 15.
                        intent.putExtra(CachePaths.chapterIdKey, planVerseEntity.getChapterId() - 1);
                        intent.putExtra(CachePaths.sectionIdKey, planVerseEntity.getVerseId() - 1);
                        sendBroadcast(intent);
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

    private void share(AmenEntity data) {
        if (data == null) {
            return;
        }
        ArrayList<ShareEntity> list = new ArrayList<>();
        ShareEntity entity = new ShareEntity();
        entity.setFrom(data.getFrom());
        entity.setContent(data.getVerse());
        list.add(entity);
        ShareActivity.startShareAty(mContext, list);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .navigationBarColor(R.color.white_F5F5F5)
                .statusBarColorInt(getResources().getColor(R.color.white_F5F5F5))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Entry point for callers; the entity goes into the "entity" extra that initEventAndData reads
     * back.
     */
    public static void startDevotionResultAty(Context context, AmenEntity entity) {
        Intent intent = new Intent(context, DevotionResultActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    public void showPrayCountSuccess(int prayCount) {
        mTvPraysCount.setText(prayCount + " PRAYS");
    }

    @Override
    public void showPrayDayCountSuccess(int prayCount) {
        // The switcher first shows the previous count without animating, then setText switches it
        // to the new count 200 ms later; a count of 5 shows 4 and then changes to 5.
        mTvDateNum.setCurrentText("" + (prayCount - 1));
        mTvDateNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvDateNum.setText("" + prayCount);
            }
        }, 200);
    }

    @Override
    public void showContinuousClockDaySuccess(int day) {
        mTvStreaksCount.setText((day) + " STREAKS");
    }

    @Override
    public void showAppUseTimeSuccess(long timeLong) {
        mTvMinsCount.setText(timeLong + " MINS");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because the delayed reveal sets the initial state. On each
        // later resume the reminder and guide are shown or hidden again to match the current
        // overlay permission, so granting it in settings hides them on return.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    llDailyReminder.setVisibility(View.VISIBLE);
                    ivGuide.setVisibility(View.VISIBLE);
                } else {
                    llDailyReminder.setVisibility(View.GONE);
                    ivGuide.setVisibility(View.GONE);
                }
            } else {
                llDailyReminder.setVisibility(View.GONE);
                ivGuide.setVisibility(View.GONE);
            }
        }
    }
}
