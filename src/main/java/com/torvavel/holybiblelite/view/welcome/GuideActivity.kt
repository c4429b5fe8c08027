/*
 * Shows a guide that asks for the floating-window permission, opened from the splash when
 * reminders are on and overlays cannot be shown. It sets "splash_reminder_guide" as soon as the
 * view is built, and BaseStartActivity reads that flag to skip the guide on later launches. Skip
 * and a double back press open MainActivity. Continue opens MainActivity and then requests the
 * overlay permission. Close only finishes the page. A pulsing continue button and a footer with
 * terms and privacy links complete the page.
 */
package com.torvavel.holybiblelite.view.welcome

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.databinding.GuideActivityBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.extra.SystemIntents
import com.torvavel.holybiblelite.utils.extra.appendLink
import com.torvavel.holybiblelite.view.main.MainActivity

class GuideActivity : BaseViewModelActivity<GuideActivityBinding, BaseViewModel>() {

    companion object {
        /**
         * BaseStartActivity finishes itself right after calling this.
         */
        fun start2(context: Context) {
            val starter = Intent(context, GuideActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initViewBinding(): GuideActivityBinding {
        return GuideActivityBinding.inflate(layoutInflater)
    }

    override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle {
        return BaseViewBindingActivity.StatusBarStyle.FULLDARK
    }

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun initView() {
        // Written before any button is pressed, so closing or leaving the page still counts as
        // having seen the guide.
        AppPrefs.setBooleanPref("splash_reminder_guide", true)
        AdEvents.logEvent2(this, "FloatNotifyGuidePage_View")
        // Close finishes without starting MainActivity, unlike skip, continue and the double back
        // press.
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvSkip)!!.setOnClickListener {
            AdEvents.logEvent2(this, "FloatNotifyGuidePage_SkipClick")
            MainActivity.start(this)
            finish()
        }
        val tvAction = findViewById<TextView>(R.id.tvAction)!!
        tvAction.setOnClickListener {
            AdEvents.logEvent2(this, "FloatNotifyGuidePage_ContinueClick")
            MainActivity.start(this)
            SystemIntents.requestOverlayPermission(this)
            finish()
        }

        // Scales the button down to 98% and back, each half taking 400 ms, repeating without end.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            tvAction,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.98f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.98f)
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 400
        }
        animator.start()
        // The footer is the base text followed by the terms link and the privacy link, each
        // appended with its URL in the same color.
        val policyText = SpannableStringBuilder(this.getString(R.string.app_privacy_text2))
        val tosText = this.getString(R.string.app_privacy_Terms2)
        policyText.appendLink(
            this@GuideActivity, tosText,
            this@GuideActivity.getString(R.string.app_terms_url), Color.parseColor("#ffb27754"), true
        )
        val privacyText = this.getString(R.string.app_privacy_Policy2)
        policyText.appendLink(
            this@GuideActivity, privacyText,
            this@GuideActivity.getString(R.string.app_privacy_url), Color.parseColor("#ffb27754"), true
        )
        // LinkMovementMethod is needed for the link spans to respond to taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = policyText
    }

    /**
     * Time of the first back press in the current window. It is reset to 0 after exiting.
     */
    private var mLastBackPressTime: Long = 0
    /**
     * For example, a press at time T shows the toast and stores T. A press at T+1000, within 1500
     * ms, opens MainActivity and finishes. A press at T+2000 instead starts a new window with
     * another toast.
     */
    fun doubleClickExit() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mLastBackPressTime > 1500) {
            mLastBackPressTime = currentTime
            ToastUtils.showToast(this.getString(R.string.enter_again))
        } else {
            mLastBackPressTime = 0
            MainActivity.start(this)
            finish()
        }
    }

    /**
     * Back never closes the page directly. It always goes through doubleClickExit.
     */
    override fun onBackPressed() {
        doubleClickExit()
    }

}
