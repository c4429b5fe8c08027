/*
 * Runs the launch screen. It goes fullscreen, calls mPresenter.initAmenData and preloads an
 * interstitial ad and a banner ad. Both view callbacks, showInitAmenSuccess and showError, lead to
 * jumpToMainActivity. That method shows today's date and a random message in a day or night
 * animation chosen by the clock. When the animation ends, the presenter's guide flag decides the
 * next screen: if the guide was already shown, MainActivity opens; if not, the flag is set and
 * GuideActivity opens. The splash finishes in both cases.
 */
package com.torvavel.holybiblelite.view.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdControl;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.presenter.welcome.SplayContract;
import com.torvavel.holybiblelite.presenter.welcome.SplayPresenter;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.AppBarHelper;
import com.torvavel.holybiblelite.view.main.MainActivity;
import com.torvavel.holybiblelite.widget.anim.DayNightAnimViewGroup;

import java.util.Calendar;

public class SplayActivity extends BaseActivity<SplayPresenter> implements SplayContract.SplayView {

    @BindView(R.id.dayAnimGroup)
    DayNightAnimViewGroup mDayAnim;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutView() {
        return R.layout.activity_splay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before content is added, so both window settings
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty so the base immersion-bar setup does not run; bars are hidden in
     * onWindowFocusChanged instead.
     */
    @Override
    protected void initImmersionBar() {
    }

    @Override
    protected void initPrevious() {
        // When the app's task already exists and this instance was started by a launcher MAIN
        // intent, it finishes at once and skips base setup. This returns the user to the running
        // task instead of putting a new splash on top.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        super.initPrevious();
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        mPresenter.initAmenData(mContext);
        AdControl.get().preLoadInterstitialAd(this);
        // The banner load passes null and false; their meaning lies in AdControl.
        AdControl.get().loadMiddleBannerAd(this, null, false);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }

    @Override
    public void showError() {
        super.showError();
        // A failed init still moves on: the error is shown and the normal exit path follows.
        jumpToMainActivity();
    }

    private void jumpToMainActivity(){
        Calendar today = Calendar.getInstance();                 //创建Calendar对象
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12; on 5 March, for example,
        // getTodayStr receives (3, 5).
        String day = DateUtils.getTodayStr(today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        String[] strings = getResources().getStringArray(R.array.splash_arr);
        // Math.random() returns values in [0, 1), so the index runs from 0 to length minus 1. With
        // ten messages, 0.97 becomes 9.
        int number =(int) (Math.random()*strings.length);
        String msg = strings[number];
        mDayAnim.setText(day, msg);
        mDayAnim.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The route is chosen only after the animation ends, so the splash stays on screen
                // for the whole animation.
                if (mPresenter.mDataClient.isGuideShow()){
                    MainActivity.Companion.start(mContext, null, null, null);
                    finish();
                }else {
                    // The flag is set before the guide opens, so every later launch goes straight
                    // to MainActivity.
                    mPresenter.mDataClient.guideShow();
                    GuideActivity.Companion.start2(mContext);
                    finish();
                }

            }
        });
        // Night animation when DateUtils reports the time past 18:00, day animation otherwise.
        if(DateUtils.isGtHours("18:00")){
            mDayAnim.startNightAnim();
        }else {
            mDayAnim.startDayAnim();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // The bars are hidden again each time focus returns, because the system can bring them
        // back after dialogs or app switches.
        if (hasFocus){
            AppBarHelper.INSTANCE.hideBars(this);
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            jumpToMainActivity();
        }
    }

    @Override
    public void showInitAmenSuccess() {
        jumpToMainActivity();
    }
}
