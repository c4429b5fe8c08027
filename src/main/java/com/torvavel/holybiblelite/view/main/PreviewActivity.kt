/*
 * Start screen that either hands a notification intent to NotificationHelper when the app already
 * has other open pages, or launches MainActivity with the intent's extras; in both cases it then
 * finishes itself.
 */
package com.torvavel.holybiblelite.view.main

import android.os.Bundle

import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.service.NotificationHelper
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.view.welcome.BaseStartActivity
import com.elvishew.xlog.XLog

class PreviewActivity : BaseStartActivity() {

    override fun handleJumpActivity() {
        val bundle: Bundle? = if (this.intent != null) this.intent.extras else Bundle()
        XLog.d(intent)
        //是否存在其他页面
        val activitys = ActivityTracker.getActivityStack()
        // Counts tracked activities minus AdActivity entries, so a result above 1 means a page
        // besides this one is open.
        var hasPage = activitys.size
        val size1 = activitys.size
        for (i in 0..<size1) {
            val activity = activitys[i]
            // ad pages do not count as open pages
            if (activity.javaClass.simpleName.equals("AdActivity")) {
                hasPage--
            }
        }
        if (hasPage > 1) {
            intent.let {
                NotificationHelper.handleNotificationIntent(this@PreviewActivity, it)
            }
        } else {
            MainActivity.start(this@PreviewActivity, null,null, bundle)
        }
        finish()
    }

    /**
     * These overrides report no reminder handling, ad preview enabled and the PREVIEW slot to the
     * base start flow.
     */
    override fun handleReminderLogic(): Boolean {
        return false
    }

    override fun previewAdWhenShowed(): Boolean {
        return true
    }

    override fun adPosition(): AdSlot {
        return AdSlot.PREVIEW
    }
}
