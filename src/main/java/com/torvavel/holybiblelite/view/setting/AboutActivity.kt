/*
 * Shows the about screen with the app name and version, and with links that open the privacy
 * policy and the terms in WebActivity. Tapping the app name five times in a row flips a beta-mode
 * preference. A button opens the Mobile Ads ad inspector once the first run is done.
 */
package com.torvavel.holybiblelite.view.setting

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.databinding.AboutActivityBinding
import com.torvavel.holybiblelite.utils.AppVersionUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.web.WebActivity
import com.google.android.gms.ads.MobileAds

class AboutActivity : BaseViewModelActivity<AboutActivityBinding, BaseViewModel>() {
    /**
     * Holds the uptime stamps of the last five app-name taps, oldest first. They all start at 0,
     * so the 800 ms window can only be met after five real taps.
     */
    private val mHits = LongArray(5)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): AboutActivityBinding {
        return AboutActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BaseViewModel =
        ViewModelProvider(this)[BaseViewModel::class.java]

    override fun initData() {
        super.initData()
        binding.tvAppName.text = "Daily Bible Version ${AppVersionUtils.getVersionName()}"
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        binding.tvPrivacyPolicy.setOnClickListener {
            val webLink = getString(R.string.app_privacy_url)
            val title = getString(R.string.app_privacy_Policy)
            WebActivity.launch(this, webLink, title)
        }
        binding.tvTermsService.setOnClickListener {
            val webLink = getString(R.string.app_terms_url)
            val title = getString(R.string.app_privacy_Terms)
            WebActivity.launch(this, webLink, title)
        }
        binding.tvAppName.setOnClickListener {
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于800，即连续5次点击
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // Example: taps at 1000, 1150, 1300, 1450 and 1600 ms give 1600 - 1000 = 600, which is
            // within 800, so the preference flips.
            if (mHits[mHits.size - 1] - mHits[0] <= 800L) {
                val isBetaMode = AppPrefs.getBooleanPref("app_beta_mode", false)
                AppPrefs.setBooleanPref("app_beta_mode", !isBetaMode)
                // isBetaMode holds the old value, so a true value shows "close beta mode" while
                // the preference turns false.
                ToastUtils.showToast(if (isBetaMode) "close beta mode" else "open beta mode")
            }
        }
        binding.btnFcm.setOnClickListener {
            MobileAds.openAdInspector(this) {
                it?.toString()
            }
        }
        // The button is only made visible here; without firstRunDone it keeps the visibility the
        // layout gives it.
        if (AppPrefs.firstRunDone) {
            binding.btnFcm.visibility = View.VISIBLE
        }
    }
}
