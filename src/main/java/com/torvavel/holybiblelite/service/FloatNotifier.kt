/*
 * Shows a reminder while the app is in the background, as an overlay dialog, a system
 * notification, or both. showNotice checks the background state and the time since the last saved
 * display, and only then calls showFloatOrPush. showFloatOrPush picks the overlay when the
 * permission and the reminder switch allow it, and adds a notification when the screen is locked
 * or no overlay can be shown. The singleton instance keeps one FloatNotifyDialog and reuses it
 * until dismissFloat drops it. On a locked screen the data is handed to NotificationHelper and a
 * companion flag is set.
 */
package com.torvavel.holybiblelite.service

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.NotificationData
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.KeyguardUtils
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.view.dialog.FloatNotifyDialog
import java.io.IOException

class FloatNotifier {
    companion object {
        /**
         * The instance is built on first access under a lock, so every caller works with the same
         * floatDialog.
         */
        val instance: FloatNotifier by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FloatNotifier() }

        /**
         * Only showFloatOrPush sets this to true, when the screen is locked and isShowInBackground
         * is false. Nothing in this class sets it back.
         */
        private var shownInBackground = false
        var isShownInBackground: Boolean
            get() = shownInBackground
            set(value) {
                shownInBackground = value
            }

        /**
         * It returns false, so every test that ORs it in depends only on its other operand.
         */
        private fun isFloatBlocked(): Boolean {
            return false
        }

        /**
         * Below API 23 overlays need no runtime grant. From API 23 on, the answer comes from
         * Settings.canDrawOverlays for the application context.
         */
        fun canShowFloat(): Boolean {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else {
                Settings.canDrawOverlays(BibleApp.instance)
            }
        }

        /**
         * Each call makes its own MediaPlayer, which plays the asset once and releases itself on
         * completion. An IOException is printed and no sound plays.
         */
        private fun playSound(context: Context) {
            try {
                val mPlayer: MediaPlayer = MediaPlayer()
                mPlayer.setOnCompletionListener { releasePlayer(it) }
                val assetManager: AssetManager = context.resources.assets
                val afd: AssetFileDescriptor = assetManager.openFd("audio/sound_push1.mp3")
                mPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
                afd.close()
                mPlayer.setLooping(false)
                mPlayer.prepare()
                mPlayer.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun releasePlayer(mp: MediaPlayer?) {
            mp?.release()
        }
    }

    /**
     * This is null until showFloatOrPush first creates the dialog, and null again after
     * dismissFloat.
     */
    private var floatDialog: FloatNotifyDialog? = null

    /**
     * Silent mode gives nothing. Vibrate mode gives vibration only. Normal mode gives vibration
     * plus the sound, which plays off the calling thread. Any other ringer value leaves
     * needPlaySound false.
     */
    private fun vibrateAndPlaySound(context: Context) {
        val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val ringerMode = audioManager.ringerMode
        var needPlaySound = false
        when (ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> needPlaySound = false
            AudioManager.RINGER_MODE_VIBRATE -> needPlaySound = false
            AudioManager.RINGER_MODE_NORMAL -> needPlaySound = true
        }

        if (ringerMode == AudioManager.RINGER_MODE_VIBRATE
            || ringerMode == AudioManager.RINGER_MODE_NORMAL
        ) {
            // 开始震动
            val mVibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern waits 250 ms, vibrates 500 ms, waits 250 ms and vibrates 500 ms. The
            // repeat index -1 plays it once.
            mVibrator.vibrate(longArrayOf(250, 500, 250, 500), -1)
        }

        if (needPlaySound) {
            // 播放声音
            AppExecutors.getInstance().runInBackground {
                playSound(context)
            }
        }
    }

    /**
     * After this, isFloatShowing is false, so the next showNotice goes through the forceShow and
     * interval checks again.
     */
    fun dismissFloat() {
        floatDialog?.dismiss()
        floatDialog = null
    }

    /**
     * Acts only while the app is in the background. The default interval is 3,000,000 ms, which is
     * 50 minutes. A dialog that is already showing is just refreshed, forceShow skips the
     * interval, and the display time is saved only when something was shown.
     */
    fun showNotice(notificationData: NotificationData, style: String, inactiveInterval: Long = 3000000) {
        val isBackground = ActivityTracker.isBackground()
        val lastPushDisplayTime = AppPrefs.getLastActiveOrPushTime()
        // With the default interval, a display saved 40 minutes ago gives 2,400,000 < 3,000,000,
        // so the reminder is skipped. At 55 minutes, 3,300,000 passes the check.
        val durationSinceLastDisplay = System.currentTimeMillis() - lastPushDisplayTime
        // This collects a trace of each decision and is written once to LogUtils, whichever branch
        // ends the call.
        val sb = StringBuilder()

        sb.append("是否后台:$isBackground")
        if (isBackground || isFloatBlocked()) {
            sb.append("\n->悬浮窗是否展示中:${isFloatShowing()}")
            // This branch saves the time without checking forceShow or the interval. It skips
            // showFloatOrPush, so no notification and no lock-screen storage happen.
            if (isFloatShowing()) {
                floatDialog?.setNotification(notificationData.copy())
                floatDialog?.show()
                AppPrefs.savePushDisplayTime()
                sb.append("\n->更新悬浮窗内容->更新展示时间记录")
            } else {
                sb.append("\n->是否强制展示:${notificationData.forceShow}")
                if (notificationData.forceShow) {
                    if (showFloatOrPush(notificationData, sb)) {
                        AppPrefs.savePushDisplayTime()
                        sb.append("\n->展示成功->更新展示时间记录")
                    }
                } else {
                    sb.append("\n->活跃时间间隔:${durationSinceLastDisplay / 1000 / 60}分钟->是否超过50分钟:${durationSinceLastDisplay >= inactiveInterval}")
                    if (durationSinceLastDisplay >= inactiveInterval || isFloatBlocked()) {
                        if (showFloatOrPush(notificationData, sb)) {
                            AppPrefs.savePushDisplayTime()
                            sb.append("\n->展示成功->更新展示时间记录")
                        }
                    } else {
                        sb.append("\n->没超过活跃间隔 结束")
                    }
                }
            }
        } else {
            sb.append("\n->没有在后台 结束")
        }
        LogUtils.saveLog("【提醒】" + sb.toString())
    }

    /**
     * This is true only when a dialog exists and reports itself showing. A dialog closed by other
     * means gives false while still held.
     */
    fun isFloatShowing(): Boolean {
        return floatDialog != null && floatDialog!!.isShowing
    }

    /**
     * The result is true if the overlay was shown or a notification posted. isShowInBackground =
     * true suppresses the analytics events, the vibration and sound, and the lock-screen storage.
     */
    fun showFloatOrPush(notificationData: NotificationData, log: StringBuilder, isShowInBackground: Boolean = false): Boolean {
        var shown = false
        val isCanShowFloat = canShowFloat()
        // The overlay needs both the system permission and the reminder switch saved in AppPrefs.
        val canShowFloat = isCanShowFloat && AppPrefs.isReminderSwitchOn()

        val canShowNotification = NotificationUtils.areNotificationsEnabled(BibleApp.instance)
        val isLockedScreen = KeyguardUtils.isKeyguardLocked()

        log.append("\n->是否有悬浮窗权限:$canShowFloat")

        if (canShowFloat) {
            // The first call creates the dialog with the application context. Later calls reuse
            // it.
            if (floatDialog == null) {
                floatDialog = FloatNotifyDialog(BibleApp.instance)
            }
            floatDialog?.setNotification(notificationData.copy())
            floatDialog?.show()
            shown = true
            log.append("\n->展示悬浮窗")
            if (!isShowInBackground) {
                AdEvents.logEventWithFacebook(BibleApp.instance, "FloatNotify_Show")
            }
            // Vibration and sound are added only when notifications are disabled, so the overlay
            // still gets a cue when no notification can be posted.
            if (!canShowNotification && !isShowInBackground) {
                // 尝试播放声音和震动
                vibrateAndPlaySound(BibleApp.instance)
            }
            log.append("\n->是否锁屏:$isLockedScreen")
        }

        // Overlay allowed and unlocked gives the overlay only. Overlay allowed and locked gives
        // both. No overlay gives a notification if notifications are enabled, otherwise nothing is
        // shown and the result is false.
        if ((canShowFloat && isLockedScreen) || !canShowFloat) {
            log.append("\n->是否有通知栏权限:$canShowNotification")
            if (canShowNotification) {
                log.append("\n->展示通知")
                NotificationHelper.dispatcher.showNotification(BibleApp.instance, notificationData)
                if (!isShowInBackground) {
                    AdEvents.logEventWithFacebook(BibleApp.instance, "LocalPush_Show")
                }
                shown = true
            }
        }

        // 锁屏时记录一下，待用户解锁屏幕后查看
        if (isLockedScreen && !isShowInBackground) {
            // The data is stored even when nothing was shown, and it replaces whatever
            // NotificationHelper held before.
            shownInBackground = true
            NotificationHelper.dispatcher.storeData(notificationData)
        }

        return shown
    }
}
