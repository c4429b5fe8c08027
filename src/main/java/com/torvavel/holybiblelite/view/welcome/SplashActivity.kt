/*
 * Launcher splash built on BaseStartActivity: it uses the SPLASH ad slot, always enables the
 * reminder check, passes false for the preview flag, and ends by opening MainActivity. On top of
 * the base setup it logs a page view and runs the version reset check in the background, and on
 * API 33+ it requests notification permission.
 */
package com.torvavel.holybiblelite.view.welcome

import android.Manifest
import android.os.Build
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.view.main.MainActivity

class SplashActivity : BaseStartActivity() {

    override fun adPosition(): AdSlot {
        return AdSlot.SPLASH
    }

    override fun handleJumpActivity() {
        MainActivity.start(this)
        finish()
    }

    override fun initEvent() {
        super.initEvent()
        AppExecutors.getInstance().runInBackground {
            AdEvents.logEvent2(this, "StartAnimation_PageView")
            AppPrefs.checkVersionReset()
        }
        //初始化时请求通知权限
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionHelper(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .request { one, all -> }
        }
    }

    override fun handleReminderLogic(): Boolean {
        return true
    }

    override fun previewAdWhenShowed(): Boolean {
       return false
    }

}
