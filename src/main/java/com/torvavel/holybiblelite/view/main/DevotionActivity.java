/*
 * Shows one devotion: its title, its paragraphs split over two lists, and an Amen button that
 * records a prayer for one date. Launch extras pick the devotion and the date, which is today when
 * aty_type is 2 and otherwise the passed amen_date. The presenter answers through the DevotionView
 * callbacks, which keep the pray status and the verse used for sharing and for the result screen.
 * Once a prayer is recorded, the Amen button gives way to a share button, and an interstitial ad
 * runs before the result screen replaces this one. Ad slots depend on the user's invite count, and
 * the pulsing Amen animation is cancelled in onDestroy.
 */
package com.torvavel.holybiblelite.view.main;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdControl;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;
import com.torvavel.holybiblelite.presenter.main.DevotionContract;
import com.torvavel.holybiblelite.presenter.main.DevotionPresenter;
import com.torvavel.holybiblelite.presenter.main.PlanVerseEntity;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.GuideManager;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.view.main.adapter.DevotionAdapter;
import com.torvavel.holybiblelite.widget.dialog.CommonDialog;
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

public class DevotionActivity extends BaseActivity<DevotionPresenter> implements DevotionContract.DevotionView, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvExit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_amen)
    TextView mTvAmen;
    @BindView(R.id.ll_share_god_word)
    LinearLayout mLlShareGodWord;
    @BindView(R.id.iv_top)
    ImageView mIvTop;


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_list1)
    RecyclerView mRvList1;

    @BindView(R.id.adView1)
    FrameLayout mAdView1;

    @BindView(R.id.adView2)
    FrameLayout mAdView2;

    private DevotionEntity mDevotionEntity;
    private DevotionAdapter mAdapter;
    private DevotionAdapter mAdapter1;
    /**
     * Whether a prayer is already recorded for mAnemDate; it blocks a second Amen and unlocks
     * sharing.
     */
    private boolean mPrayStatus;
    /**
     * Launch mode from the aty_type extra; 2 means today's devotion, and any other value uses the
     * passed amen_date.
     */
    private int mAtyType;
    /**
     * Date key that the prayer is read and recorded under.
     */
    private String mAnemDate;
    /**
     * Verse supplied by showAmenDataSuccess; it stays null until then, and share and the result
     * screen read it.
     */
    private AmenEntity mAmenEntity;
    /**
     * Kept only so onDestroy can cancel the infinite pulse.
     */
    private ObjectAnimator mAmenAnimator;


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarColor(R.color.transparent).statusBarColorInt(getResources().getColor(R.color.transparent))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_devotion;
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();

        mIvExit.setOnClickListener(this);
        mTvAmen.setOnClickListener(this);
        mLlShareGodWord.setOnClickListener(this);

        // The top image is sized from the screen width at a 0.94 ratio, e.g. 1080 px wide gives
        // 1015 px high (1015.2 truncated by the cast).
        int screenWidth = ScreenUtils.getScreenWidthPx(mContext);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvTop.getLayoutParams();
        layoutParams.height = (int) (screenWidth * 0.94);
        layoutParams.width = screenWidth;
        mIvTop.setLayoutParams(layoutParams);

        initRecyclerView();

        checkShowGuide();
        UserEntity user = mPresenter.getUserData();
        // The banner and the interstitial preload apply when there is no user or the user has
        // fewer than 5 invites, e.g. 4 invites shows ads and 5 hides them.
        if ((user != null && user.getInviteNum() < 5) || user == null) {
            mAdView1.setVisibility(View.VISIBLE);
            loadAd();
        } else {
            mAdView1.setVisibility(View.GONE);
        }

        // Pulses the Amen button between full size and 98% every 400 ms, reversing each time and
        // repeating forever until cancelled.
        PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofFloat("scaleX", 1, 0.98f);
        PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofFloat("scaleY", 1, 0.98f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mTvAmen, propertyValuesHolderX, propertyValuesHolderY);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(400).start();
        mAmenAnimator = animator;
    }

    /**
     * The guide flag is cleared before the dialog opens, so the hint appears at most once even if
     * the dialog is dismissed.
     */
    private void checkShowGuide() {
        if (GuideManager.INSTANCE.canShowDevotionGuide()) {
            GuideManager.INSTANCE.setCanShowDevotionGuide(false);
            new CommonDialog().setTitle(
                    "Daily Devotion updates everyday, It's our daily bread, Amen!"
            ).setShowClose(false).setPositiveButton("Read Devotion of Today").show(this);
        }
    }

    /**
     * Both lists scroll vertically with no item animations; the devotion text is split between
     * them in initEventAndData.
     */
    private void initRecyclerView() {
        mRvList.setHasFixedSize(true);
        mRvList.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(layoutManager);

        mRvList1.setHasFixedSize(true);
        mRvList1.setItemAnimator(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        mRvList1.setLayoutManager(layoutManager1);

        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new DevotionAdapter();
        mAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mAdapter);

        mAdapter1 = new DevotionAdapter();
        mAdapter1.setAnimationEnable(false);
        mRvList1.setAdapter(mAdapter1);

        setItemClickListener();
    }

    private void setItemClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // The entity extra is required: getTitle and getContent are called on it without a null
        // check.
        mDevotionEntity = (DevotionEntity) getIntent().getSerializableExtra("entity");
        mAtyType = getIntent().getIntExtra("aty_type", 2);
        if (mAtyType == 2) {
            mAnemDate = DateUtils.getTodayString();
        } else {
            mAnemDate = getIntent().getStringExtra("amen_date");
        }
        mTvTitle.setText(mDevotionEntity.getTitle());
        // The first two paragraphs go to the upper list and the rest to the lower one, e.g. 5
        // paragraphs give 2 and 3; with 2 or fewer, all go to the upper list and the lower list
        // stays empty. subList returns views backed by the original list.
        List<String> list = mDevotionEntity.getContent();
        if (list.size() > 2) {
            List<String> list1 = list.subList(0, 2);
            mAdapter.setList(list1);
            List<String> list2 = list.subList(2, list.size());
            mAdapter1.setList(list2);
        } else {
            mAdapter.setList(mDevotionEntity.getContent());
        }
        mPresenter.initAmenData(mContext);


        // The answer comes back through showPrayStatusSUccess, which picks which button shows.
        mPresenter.getPrayStatusForDate(mAnemDate, "n_devotion");

        // Relies on the visibility chosen in initViewCreate, so that must run first; the second
        // banner loads whatever the invite count.
        if (mAdView1.getVisibility() == View.VISIBLE) {
            AdControl.get().loadMiddleBannerAd(this, mAdView1, true);
        }
        AdControl.get().loadMiddleBannerAd2(this, mAdView2, true);

        AnalyticsUtils.setDailyEvent(this, "DevotionTodayPage_View", mPresenter.getChaennelStr());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back finishes the screen; share acts only after a prayer is recorded, and Amen acts only
        // before one is.
        if (id != R.id.iv_back) {
            if (id == R.id.ll_share_god_word) {
                if (mPrayStatus) {
                    share(mAmenEntity);
                }

            } else if (id == R.id.tv_amen) {
                if (!mPrayStatus) {
                    AnalyticsUtils.setDailyEvent(mContext, "DevotionToday_AmenClick", mPresenter.getChaennelStr());
                    // Records the prayer for mAnemDate; the result arrives in showPraySuccess.
                    mPresenter.prayPunchClock(mAnemDate, 8);
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Does nothing while the verse has not arrived, and otherwise shares it as a single item with
     * its reference and text.
     */
    private void share(AmenEntity entity) {
        if (entity != null) {
            ArrayList<ShareEntity> list = new ArrayList<>();
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setFrom(entity.getFrom());
            shareEntity.setContent(entity.getVerse());
            list.add(shareEntity);
            ShareActivity.startShareAty(mContext, list);
        }
    }

    /**
     * Overload with no date; the activity reads amen_date only when todayType is not 2.
     */
    public static void startDevotionAty(Context context, DevotionEntity entity, int todayType) {
        Intent intent = new Intent(context, DevotionActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("aty_type", todayType);
        context.startActivity(intent);
    }

    public static void startDevotionAty(Context context, DevotionEntity entity, int todayType, String day) {
        Intent intent = new Intent(context, DevotionActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("aty_type", todayType);
        intent.putExtra("amen_date", day);
        context.startActivity(intent);
    }

    /**
     * Exactly one of the two buttons is visible: true shows Amen, false shows share.
     */
    private void setAmenBtnStatus(boolean show) {
        if (show) {
            mTvAmen.setVisibility(View.VISIBLE);
            mLlShareGodWord.setVisibility(View.GONE);
        } else {
            mTvAmen.setVisibility(View.GONE);
            mLlShareGodWord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPraySuccess(long id) {
        // Only an id above 0 counts as success. For today's devotion, the streak update runs first
        // and its callback shows the ad; other dates go straight to the ad.
        if (id > 0) {
            ToastUtils.showToast("Pray Success");
            mPrayStatus = true;
            setAmenBtnStatus(false);
            if (mAtyType == 2) {
                mPresenter.updateContinuousClockDay(DateUtils.getTodayString());
            } else {
                showInterstitial();
            }
        }
    }

    @Override
    public void showPrayStatusSUccess(boolean status) {
        // True hides Amen and shows share; false does the reverse.
        mPrayStatus = status;
        if (status) {
            setAmenBtnStatus(false);
        } else {
            setAmenBtnStatus(true);
        }
    }

    @Override
    public void showUpdateClockDaySuccess(long reuslt) {
        showInterstitial();
    }


    @Override
    public void showAmenDataSuccess(AmenEntity entity) {
        mAmenEntity = entity;
    }


    /**
     * Both exits open the result screen with the verse and close this one: the ad is dismissed, or
     * onAdFail is called with isLoad true. When isLoad is false, neither happens and the screen
     * stays open.
     */
    private void showInterstitial() {
        AdControl.get().loadInterstitialAd(this, true, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                DevotionResultActivity.startDevotionResultAty(mContext, mAmenEntity);
                finish();
            }
        }, new AdControl.AdCallback() {
            @Override
            public void onAdFail(boolean isLoad) {
                if (isLoad) {
                    DevotionResultActivity.startDevotionResultAty(mContext, mAmenEntity);
                    finish();
                }
            }
        });
    }

    public void loadAd() {
        AdControl.get().preLoadInterstitialAd(this);
    }


    @Override
    protected void onDestroy() {
        // Stops the infinite pulse so it no longer runs on the Amen view after the screen closes.
        if (mAmenAnimator != null) {
            mAmenAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Turns the verse reference into book, chapter and verse numbers, and broadcasts an OPEN_BIBLE
     * request.
     */
    private void readFullCharcter(Context context) { //book index chapeter index section index
        Observable.create(new ObservableOnSubscribe<PlanVerseEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PlanVerseEntity> emitter) throws Exception {
                try {
                    String from = mAmenEntity.getFrom();
                    // Splits at the last space, e.g. "John 3:16" gives book "John" and " 3:16",
                    // which splits on ':' into chapter 3 and verse 16.
                    int bookIndex = from.lastIndexOf(" ");
                    String bookStr = from.substring(0, bookIndex);
                    String sCstr = from.substring(bookIndex, from.length());
                    String[] s = sCstr.split(":");
                    // A reference without exactly one ':' after the last space emits nothing, and
                    // no book name matching also emits nothing, so no broadcast is sent.
                    if (s.length == 2) {
                        int chapteIndex = Integer.parseInt(s[0].replaceAll(" ", ""));
                        int seIndex = Integer.parseInt(s[1].replaceAll(" ", ""));
                        String json = CommonUtils.getJson(context, "data.json");

                        // Loads the bundled book list from data.json on the io thread and matches
                        // the book by exact name.
                        List<BookEntity> bookEntityList = new Gson().fromJson(json, new TypeToken<List<BookEntity>>() {
                        }.getType());
                        for (int i = 0; i < bookEntityList.size(); i++) {
                            BookEntity bookEntity = bookEntityList.get(i);
                            if (bookEntity.getName().equals(bookStr)) {
                                emitter.onNext(new PlanVerseEntity(bookEntity.getId(), chapteIndex, seIndex));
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlanVerseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PlanVerseEntity planVerseEntity) {
                        // Chapter and verse are sent zero-based, so 3:16 becomes chapter 2 and
                        // verse 15; the screen then closes.
                        Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                        intent.putExtra(CachePaths.bookIdKey, planVerseEntity.getBookId());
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
