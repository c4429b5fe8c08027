/*
 * Shows one morning or night prayer entry (devotion, verse, prayer and reference from the
 * launching Intent) with banner and interstitial ads, a like toggle and background music.
 * initEventAndData reads the extras, sets the title and asks the presenter for the pray, like and
 * music state. The presenter answers through the PrayView callbacks, which update mPrayStatus,
 * isCollect and the buttons. Tapping Amen records the prayer, then an interstitial runs before
 * PrayResultActivity opens. Once prayed, the share row shows an interstitial, then parses the
 * verse reference off the main thread and broadcasts a request to open the Bible at that verse.
 */
package com.torvavel.holybiblelite.view.main;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdControl;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.databinding.LayoutVerseGuideBinding;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.presenter.main.PlanVerseEntity;
import com.torvavel.holybiblelite.presenter.main.PrayContract;
import com.torvavel.holybiblelite.presenter.main.PrayPresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.GuideManager;
import com.torvavel.holybiblelite.utils.TimerComponent;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.widget.MusicComponent;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.torvavel.holybiblelite.widget.anim.TextAnimViewGroup;
import com.torvavel.holybiblelite.widget.guide.GuideView;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PrayActivity extends BaseActivity<PrayPresenter> implements
        PrayContract.PrayView, View.OnClickListener {

    @BindView(R.id.tv_amen)
    TextView mTvAmen;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_devotion)
    TextView mTvDevotion;
    @BindView(R.id.tv_verse)
    TextView mTvVerse;
    @BindView(R.id.tv_my_prayer)
    TextView mTvMyPrayer;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tvShare)
    TextView mTvShare;
    @BindView(R.id.iv_back)
    ImageView mIvExit;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.ll_share_god_word)
    LinearLayout mLlShareGodWord;
    @BindView(R.id.tvShareFrom)
    TextView tvShareFrom;
    @BindView(R.id.tvShareVerse)
    TextView tvShareVerse;
    @BindView(R.id.adView1)
    FrameLayout mAdView1;
    @BindView(R.id.adView2)
    FrameLayout mAdView2;
    /**
     * True once a prayer is recorded for mAmenDate and this slot; it decides whether a tap on Amen
     * records a prayer and whether the share row reacts.
     */
    private boolean mPrayStatus;
    @BindView(R.id.tvPrayerCount)
    TextAnimViewGroup textAnimViewGroup;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    /**
     * Mirrors the stored like state reported through showCollect; the like click reads it to
     * choose between collect and unCollect.
     */
    boolean isCollect = false;
    @BindView(R.id.llPrayHead)
    LinearLayout llPrayHead;
    @BindView(R.id.headAnimGroup)
    HeadAnimViewGroup headAnimGroup;
    /**
     * Drawable id picked at random in initViewCreate, reused as the share image so the share
     * screen matches the header.
     */
    private int mImgID;
    /**
     * 2 means the verse of today, with today's date, the live prayer counter and the streak
     * update; any other value reads the date from the amen_date extra.
     */
    private int mAtyType;
    @BindView(R.id.ivMusic)
    ImageView ivMusic;
    @BindView(R.id.ivTimeLogo)
    ImageView ivTimeLogo;
    private MusicComponent mMusicComponent;

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        // mPresenter is already usable here because dependency injection fills it before the view
        // is built.
        AnalyticsUtils.setDailyEvent(mContext,"VerseTodayPage_View",mPresenter.getChaennelStr());

        mIvExit.setOnClickListener(this);
        mTvAmen.setOnClickListener(this);
        mTvShare.setOnClickListener(this);
        mLlShareGodWord.setOnClickListener(this);

        // The listener reads mAmenDate and mAmenEntity only when tapped, so these fields, set
        // later in initEventAndData, are ready by then.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.setDailyEvent(PrayActivity.this,"VerseOfToday_LikeClick",mPresenter.getChaennelStr());
                if(isCollect){
                    mPresenter.unCollect(mAmenDate,mAmenType==3?0:1);
                }else{
                    mPresenter.collect(PrayActivity.this,mAmenDate,mAmenType==3?0:1,mAmenEntity.getVerse());
                }
            }
        });

        // Math.random()*12 truncates to 0..11 and 0 maps to 1, so the header is one of image_1 to
        // image_11; for example, 7 gives image_7.
        int ran = (int) (Math.random() * 12);
        String name = "image_" + (ran == 0 || ran > 17 ? 1 : ran);
        mImgID = CommonUtils.getResource(mContext, name);
        mIvTop.setImageResource(mImgID);
        // Scales the Amen button between 100% and 98%, reversing every 400 ms without end, so it
        // keeps pulsing.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.98f);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.98f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mTvAmen, holder1, holder2);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setDuration(400).start();
    }

    /**
     * Clears the guide flag before showing the overlay, so the verse guide appears at most once.
     */
    private void checkShowGuide() {
        if (GuideManager.INSTANCE.canShowVerseGuide()) {
            GuideManager.INSTANCE.setCanShowVerseGuide(false);
            // The binding is inflated with the content view as parent only for layout params
            // (attach false); GuideView adds it to that container itself.
            LayoutVerseGuideBinding layoutVerseGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_verse_guide, this.findViewById(android.R.id.content), false);
            new GuideView(this).setGuideBackgroundColor(this.getResources().getColor(R.color.black_80))
                    .setCustomGuideView(layoutVerseGuideBinding.getRoot())
                    .setContainerView(this.findViewById(android.R.id.content)).show();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Bars are made transparent with dark icons, and fitsSystemWindows(false) lets the layout
        // draw beneath them.
        ImmersionBar.with(this).fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .statusBarColorInt(this.getResources().getColor(R.color.transparent))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true).init();
    }


    /**
     * Prayer content from the "entity" extra; it must not be null, since its getters are called at
     * once in initEventAndData.
     */
    private AmenEntity mAmenEntity;
    /**
     * 3 selects the morning slot ("n_morning", morning title); any other value selects night.
     */
    private int mAmenType;
    /**
     * Date key shared by the pray status, pray record, streak and like calls to the presenter.
     */
    private String mAmenDate;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mAmenEntity = (AmenEntity) getIntent().getSerializableExtra("entity");
        mAmenType = getIntent().getIntExtra("amen_type", 3);
        mAtyType = getIntent().getIntExtra("aty_type", 2);
        String todayAmenDate;
        String title;
        // For type 2 the key is today's date; otherwise amen_date must have at least three
        // dash-separated numeric parts, because parts 1 and 2 are parsed for the title. A missing
        // extra throws NullPointerException, and a short or non-numeric value throws when parsed.
        if (mAtyType == 2) {
            mAmenDate = DateUtils.getTodayString();
            todayAmenDate = DateUtils.getTodayStr();
        } else if (mAtyType == 10) {
            mAmenDate = getIntent().getStringExtra("amen_date");
            String[] split = mAmenDate.split("-");
            todayAmenDate = DateUtils.getTodayStr(Integer.valueOf(split[1]), Integer.valueOf(split[2]));
        } else {
            mAmenDate = getIntent().getStringExtra("amen_date");
            String[] split = mAmenDate.split("-");
            todayAmenDate = DateUtils.getTodayStr(Integer.valueOf(split[1]), Integer.valueOf(split[2]));
        }
        // Type 2 always gets the fixed title; the others get the formatted date with Morning or
        // Night.
        if (mAtyType == 2) {
            title = "Verse of Today";
        } else if (mAmenType == 3) {
            title = todayAmenDate + " Morning Pray";
        } else {
            title = todayAmenDate + " Night Pray";
        }

        if (mAmenType == 3) {
            ivTimeLogo.setImageResource(R.drawable.ic_taiyang);
            // The answer arrives in showPrayStatusSUccess, which picks between the Amen button and
            // the share row.
            mPresenter.getPrayStatusForDate(mAmenDate, "n_morning");
        } else {
            ivTimeLogo.setImageResource(R.drawable.ic_yueliang);
            mPresenter.getPrayStatusForDate(mAmenDate, "n_night");
        }

        mTvDevotion.setText(mAmenEntity.getThoughts());
        mTvVerse.setText(mAmenEntity.getVerse());
        mTvMyPrayer.setText(mAmenEntity.getPrayer());
        // Only the "from " prefix is wrapped in a gray font tag; the reference that follows keeps
        // the view's default color.
        mTvFrom.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.gray_666666) + "'>from </font>" + mAmenEntity.getFrom()));
        mTvTitle.setText(title + " ");
        tvShareFrom.setText(mAmenEntity.getFrom());
        tvShareVerse.setText(mAmenEntity.getVerse());
        UserEntity user = mPresenter.getUserData();
        // Ads show when there is no user or the user has fewer than 5 invites; from 5 invites on,
        // both banner slots are hidden.
        if (user != null && user.getInviteNum() < 5 || user == null) {
            mAdView1.setVisibility(View.VISIBLE);
            mAdView2.setVisibility(View.VISIBLE);
            AdControl.get().loadMiddleBannerAd(this, mAdView1, true);
            AdControl.get().loadMiddleBannerAd2(this, mAdView2, true);
            // Preloads the interstitial that showInterstitial and the share row later request.
            loadAd();
        } else {
            mAdView1.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
        }

        if (mAtyType == 2) {
            llPrayHead.setVisibility(View.VISIBLE);
            // The counter starts at twice the second count for the slot; for example, 1000 seconds
            // gives 2000. After that, each timer tick adds 4.
            long s = (mAmenType == 3 ? DateUtils.getSecondOfDay() : DateUtils.getSecondOfDay(18)) * 2L;
            textAnimViewGroup.setTextSize(13);
            textAnimViewGroup.setText(String.valueOf(s));
            headAnimGroup.setTimeCall(new TimerComponent.TimeCallback() {
                @Override
                public void onTick() {
                    textAnimViewGroup.autoAdd(4);
                }
            });
            // Passing the lifecycle lets the head animation and its timer follow this activity's
            // lifecycle.
            headAnimGroup.start(getLifecycle());
        }
        // The answer arrives in showCollect and sets the like icon and isCollect.
        mPresenter.isCollect(mAmenDate,mAmenType==3?0:1);

        ivMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whether music is playing now, so the component receives true when
                // playback should stop and false when it should start.
                mMusicComponent.playBGM(mMusicComponent.isPlaying());
            }
        });
        // Created after the click listener is set, but the listener reads the field only on tap,
        // so it is ready by then.
        mMusicComponent = new MusicComponent(this);
        mMusicComponent.setStateCall(new MusicComponent.PlaybackStateListener() {
            @Override
            public void onPlaybackStateChanged(boolean isStopState,boolean isSelf) {
                // Only changes made by this component (isSelf) are saved as the "pray" pause flag;
                // the icon updates on every change.
                if(isSelf)mPresenter.mDataClient.pauseBgMusic("pray",isStopState);
                ivMusic.setImageResource(isStopState ? R.mipmap.ic_music_play : R.mipmap.ic_music_pause);
            }
        });
        // Registered as a lifecycle observer, so playback can follow the activity's lifecycle.
        getLifecycle().addObserver(mMusicComponent);
        // Starts from the saved pause flag, so music that was paused here last time stays stopped.
        mMusicComponent.playBGM(mPresenter.mDataClient.isBgMusicPause("pray"));

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_pray;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tvShare:
                AnalyticsUtils.setDailyEvent(PrayActivity.this,"VerseOfToday_ShareClick",mPresenter.getChaennelStr());
                VerseShareActivity.show(this, mAmenEntity, mImgID);
                break;
            case R.id.tv_amen:
                // Once prayed, the Amen button is hidden and taps do nothing, which stops the same
                // prayer being recorded twice.
                if (!mPrayStatus) {
                    AnalyticsUtils.setDailyEvent(mContext,"VerseToday_AmenClick",mPresenter.getChaennelStr());
                    // The result comes back through showPraySuccess.
                    mPresenter.prayPunchClock(mAmenDate, mAmenType);
                    mPresenter.mDataClient.amenCount();
                }
                break;
            case R.id.ll_share_god_word:
                // The row acts only after praying; it opens the verse once the interstitial is
                // dismissed, or at once if the ad fails and canIntent allows.
                if (mPrayStatus) {
                    AdControl.get().loadInterstitialAd(this, true, new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            readFullCharcter(PrayActivity.this);
                        }
                    }, new AdControl.AdCallback() {
                        @Override
                        public void onAdFail(boolean canIntent) {
                            if (canIntent)
                                readFullCharcter(PrayActivity.this);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Wraps the verse and its reference as a single share item; a null entity does nothing.
     */
    private void share(AmenEntity amenEntity) {
        if (amenEntity != null) {
            ArrayList<ShareEntity> list = new ArrayList<>();
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setFrom(amenEntity.getFrom());
            shareEntity.setContent(amenEntity.getVerse());
            list.add(shareEntity);
            ShareActivity.startShareAty(mContext, list);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView1 != null) {
            // Removes the ad views from their containers and drops the references once the
            // activity is destroyed.
            mAdView1.removeAllViews();
            mAdView1 = null;
        }
        if (mAdView2 != null) {
            mAdView2.removeAllViews();
            mAdView2 = null;
        }
    }

    /**
     * Puts no amen_date extra, so it suits only aty type 2; other types read a null date in
     * initEventAndData. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void startPrayAty(Context context, AmenEntity entity, int amenType, int atyType) {
        Intent intent = new Intent(context, PrayActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("amen_type", amenType);
        intent.putExtra("aty_type", atyType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPrayAty(Context context, AmenEntity entity, int amenType, int atyType, String amenDate) {
        Intent intent = new Intent(context, PrayActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("amen_type", amenType);
        intent.putExtra("aty_type", atyType);
        intent.putExtra("amen_date", amenDate);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void showPraySuccess(long result) {
        Log.e("2341234fd", "result:" + result);
        // Only a positive result counts as success. Type 2 first updates the streak, and its
        // callback then shows the interstitial; other types show it at once.
        if (result > 0) {
            ToastUtils.showToast("Pray Success");
            mPrayStatus = true;
            setAmenBtnStatus(false);
            if(mAtyType==2){
                mPresenter.updateContinuousClockDay(mAmenDate);
            }else{
                showInterstitial();
            }
        }
    }

    /**
     * Exactly one of the Amen button (true) and the share row (false) is visible.
     */
    private void setAmenBtnStatus(boolean visibility) {
        if (visibility) {
            mTvAmen.setVisibility(View.VISIBLE);
            mLlShareGodWord.setVisibility(View.GONE);
        } else {
            mTvAmen.setVisibility(View.GONE);
            mLlShareGodWord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrayStatusSUccess(boolean result) {
        mPrayStatus = result;
        if (mPrayStatus) {
            setAmenBtnStatus(false);
        } else {
            setAmenBtnStatus(true);
        }
    }

    @Override
    public void showUpdateClockDaySuccess(long result) {
        showInterstitial();
    }

    @Override
    public void showCollect(boolean isCollect) {
        this.isCollect = isCollect;
        ivLike.setImageResource(isCollect ? R.mipmap.ic_pray_likeed : R.mipmap.ic_pray_like);
    }

    public void loadAd() {
        AdControl.get().preLoadInterstitialAd(this);
    }

    /**
     * Opens PrayResultActivity and finishes after the ad is dismissed, or if it fails with
     * canIntent true; with canIntent false the screen stays.
     */
    private void showInterstitial() {
        AdControl.get().loadInterstitialAd(this, true, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                PrayResultActivity.startPrayResultAty(mContext, 1, mAmenEntity);
                finish();
            }
        }, new AdControl.AdCallback() {
            @Override
            public void onAdFail(boolean canIntent) {
                if (canIntent) {
                    PrayResultActivity.startPrayResultAty(mContext, 1, mAmenEntity);
                    finish();
                }
            }
        });
    }

    /**
     * Parses the reference by its last space and one colon. "1 John 4:8" gives book "1 John",
     * chapter 4, verse 8, and a range like "4:8-10" keeps verse 8. Without two colon parts, or
     * with no book of that exact name in data.json, nothing is emitted. A reference with no space
     * throws when parsed and goes to onError, which does nothing.
     */
    private void readFullCharcter(final Context context) {
        Observable
                .create(new ObservableOnSubscribe<PlanVerseEntity>() {
                    @Override
                    public void subscribe(ObservableEmitter<PlanVerseEntity> emitter) throws Exception {
                        try {
                            String from = mAmenEntity.getFrom();
                            int index = from.lastIndexOf(" ");
                            String bookName = from.substring(0, index);
                            String c_v = from.substring(index, from.length());
                            String[] cv_arr = c_v.split(":");
                            if (cv_arr.length != 2) {
                                return;
                            }
                            int chapterNum = Integer.parseInt(cv_arr[0].replaceAll(" ", ""));
                            if (cv_arr[1].contains("-")) {
                                cv_arr[1] = cv_arr[1].split("-")[0];
                            }
                            int verseNum = Integer.parseInt(cv_arr[1].replaceAll(" ", ""));
                            String json = CommonUtils.getJson(context, "data.json");
                            Type listType = new TypeToken<List<BookEntity>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<BookEntity> bookEntityList = gson.fromJson(json, listType);
                            for (int i = 0; i < bookEntityList.size(); i++) {
                                BookEntity bookEntity = bookEntityList.get(i);
                                if (bookEntity.getName().equals(bookName)) {
                                    emitter.onNext(new PlanVerseEntity(bookEntity.getId(), chapterNum, verseNum));
                                    emitter.onComplete();
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlanVerseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlanVerseEntity planVerseEntity) {
                        Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                        intent.putExtra(CachePaths.bookIdKey, planVerseEntity.getBookId());
                        // Chapter and verse are 1-based in the reference and sent 0-based, so
                        // chapter 4 is sent as 3.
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

}
