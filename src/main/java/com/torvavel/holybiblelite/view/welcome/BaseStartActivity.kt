/*
 * Runs a splash screen that plays a Lottie animation and then routes the user to one of three
 * places: the reminder guide page, an interstitial ad, or the subclass's next screen. The end,
 * cancel or failure of the animation, or a 9-second fallback message, leads to nextAction. If the
 * ad is not cached yet, nextAction waits for whichever comes first: the preload callback or a
 * 1.5-second timeout. mPendingAd marks that wait. Subclasses supply the ad slot, the preview flag,
 * the reminder switch and the target of handleJumpActivity.
 */
package com.torvavel.holybiblelite.view.welcome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.ad.InterstitialAdManager.InterstitialPreloadCallback
import com.torvavel.holybiblelite.ad.InterstitialAdManager.InterstitialShowCallback
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.service.FloatNotifier
import com.gyf.immersionbar.ImmersionBar

abstract class BaseStartActivity : AppCompatActivity() {

    /**
     * True only while nextAction waits for an uncached ad. The preload callback and the
     * MESSAGE_AD_BACK timeout both clear it before showing, so whichever arrives first shows the
     * ad and the other is ignored.
     */
    private var mPendingAd: Boolean = false

    /**
     * Preloading starts before the fallback timer and the animation, so the ad can load while the
     * splash plays. Subclasses that override this must call super.
     */
    open fun initEvent() {
        AdManager.initAds(this, isAdSdk = true)
        InterstitialAdManager.getInstance().preload(adPosition().id, adLoadCallback)
        mPendingHandler.sendEmptyMessageDelayed(MESSAGE_HOLD_BACK, ANIMTE_END_HOLD_BACK)
        lottieView.playAnimation()
    }

    abstract fun adPosition(): AdSlot

    abstract fun previewAdWhenShowed(): Boolean

    abstract fun handleJumpActivity()

    abstract fun handleReminderLogic(): Boolean

    /**
     * Fallback of 9000 ms: if the animation has neither ended nor failed by then,
     * MESSAGE_HOLD_BACK forces nextAction.
     */
    private val ANIMTE_END_HOLD_BACK = 9 * 1000L

    /**
     * How long nextAction waits for an uncached ad before trying to show it anyway.
     */
    private val AD_PENDING = 1500L

    private val lottieView: LottieAnimationView by lazy {
        findViewById<LottieAnimationView>(R.id.animateView)!!
    }

    private val MESSAGE_HOLD_BACK = 1
    private val MESSAGE_AD_BACK = 2

    /**
     * Drops every queued message before handling one, so once HOLD_BACK or AD_BACK fires, no other
     * timer of this handler is left to fire.
     */
    private val mPendingHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            removeCallbacksAndMessages(null)
            if (msg.what == MESSAGE_HOLD_BACK) {
                nextAction()
            } else if (msg.what == MESSAGE_AD_BACK) {
                mPendingAd = false
                // The ad may still be unloaded here. If showing fails, onShowResult(false) moves
                // on to handleJumpActivity.
                handleShowAd()
            }
        }
    }

    private fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        // Failure, cancel and end all lead to nextAction, so a broken animation still leaves the
        // splash.
        lottieView.setFailureListener {
            nextAction()
        }
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                nextAction()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                nextAction()
            }
        })
        lottieView.setAnimation(R.raw.splash)
    }

    private fun nextAction() {
        val isTriggerAd = AppPrefs.getBooleanPref("boot_splash_ad", true)
        val hasSplashReminderGuide = AppPrefs.getBooleanPref("splash_reminder_guide", false)
        //打开提醒后进入引导页、浮窗权限开启并进入引导页  优先级1、2
        if (handleReminderLogic()) {
            //如果没进入过看提醒的引导页  优先级1
            if (!hasSplashReminderGuide) {
                //当不支持浮窗权限  优先级2
                if (!FloatNotifier.canShowFloat()) {
                    mPendingHandler.removeCallbacksAndMessages(null)
                    GuideActivity.start2(this)
                    finish()
                    return
                }
            }
        }
        //显示插屏广告  优先级3
        if (isTriggerAd) {
            // For example, if the ad is not cached when the animation ends, mPendingAd becomes
            // true and a 1500 ms timer starts. A successful preload inside that window shows the
            // ad sooner.
            if (!InterstitialAdManager.getInstance().hasCachedAd(adPosition().id)) {
                mPendingAd = true
                mPendingHandler.sendEmptyMessageDelayed(MESSAGE_AD_BACK, AD_PENDING)
                return
            }
            handleShowAd()
        } else {
            mPendingHandler.removeCallbacksAndMessages(null)
            handleJumpActivity()
        }
    }

    private fun handleShowAd() {
        // Clears both timers so neither can re-enter nextAction while the ad is on screen.
        mPendingHandler.removeCallbacksAndMessages(null)
        InterstitialAdManager.getInstance().showAd(adPosition().id, this,
            previewAdWhenShowed(), object : InterstitialShowCallback {
                override fun onShowResult(success: Boolean) {
                    if (!success) {
                        handleJumpActivity()
                    }
                }

                // Navigation is posted 250 ms later on a separate main-thread Handler, which
                // mPendingHandler's clearing does not affect.
                override fun onDismissed() {
                    AppPrefs.saveLastSplashTime()
                    Handler(Looper.getMainLooper())
                        .postDelayed({ jumpAfterDismiss(this@BaseStartActivity) }, 250)
                }

                private fun jumpAfterDismiss(activity: BaseStartActivity) {
                    activity.handleJumpActivity()
                }
            })
    }

    val adLoadCallback: InterstitialPreloadCallback = object : InterstitialPreloadCallback {
        override fun onLoadResult(success: Boolean, errorCode: Int) {
            // Ignores results once the activity is finishing, and results that arrive while no
            // wait is pending, such as a load that completes during the animation. A failed load
            // leaves the 1.5-second timeout to proceed.
            if (isDestroyed || isFinishing) {
                return
            }
            if (!mPendingAd) {
                return
            }
            if (success) {
                mPendingAd = false
                handleShowAd()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent arriving in a task that already holds activities finishes this splash
        // at once instead of playing it over the running app.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        setContentView(R.layout.splash_activity)
        initView()
        initEvent()
    }

    override fun onDestroy() {
        // Removes queued messages so no timer calls nextAction after destruction.
        mPendingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
