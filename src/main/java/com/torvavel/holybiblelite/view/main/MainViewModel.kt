/*
 * Drives the main screen's startup work. It fetches the Firebase messaging token and posts it to
 * the server with two notification flags. It reads the advertising ID in the background, then
 * either runs an anonymous device login or reports an already logged-in user. It also checks for a
 * new weekly quiz puzzle, copies remote app and ad settings into AppPrefs, and logs first-open and
 * retention events. Results reach the screen through the LiveData fields, and
 * isWeakLoginProcessing is shared between weakDeviceLogin and its callback so that overlapping
 * login requests are skipped.
 */
package com.torvavel.holybiblelite.view.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.AppConfigData
import com.torvavel.holybiblelite.data.BibleLoginData
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle_
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.LauncherHelper
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.service.FloatNotifier
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.LocationHelper
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.SyncManager
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.ExtraDialogs
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.base.Request

import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {

    val imUnReadLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Set to true once the login step is over. That happens in the device login's onFinish whether
     * the request succeeded or not, or straight from getGAID when a user is already logged in.
     */
    val loginedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Posted true by getWeekNewPuzzle when a new weekly puzzle should be offered; this class never
     * posts false.
     */
    val puzzleNewLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * fwp is true only when a floating notice can be shown and the reminder switch is on; pp
     * mirrors whether system notifications are enabled for the app.
     */
    private fun postFcmToken(token: String) {
        val floatNotification = FloatNotifier.canShowFloat() && AppPrefs.isReminderSwitchOn()
        val pushNotification = NotificationUtils.areNotificationsEnabled(BibleApp.instance)

        OkGo.post<AppApiResponse<BibleLoginData>>("https://api.devotion.example/start")
            .params("token", token)
            .params("fwp", floatNotification)
            .params("pp", pushNotification)
            .execute(WeakLoginCallback())
    }

    /**
     * Empty subclass, so the reply to the token post gets only the default JsonCallback2 handling.
     */
    private class WeakLoginCallback : JsonCallback2<AppApiResponse<BibleLoginData>>()

    /**
     * The guard drops a call while an earlier request is between its onStart and onFinish.
     */
    private fun weakDeviceLogin() {
        if (isWeakLoginProcessing) {
            return
        }
        OkGo.get<AppApiResponse<BibleLoginData>>("https://api.devotion.example/DeviceLogin")
            .execute(object : JsonCallback2<AppApiResponse<BibleLoginData>>() {
                override fun onStart(request: Request<AppApiResponse<BibleLoginData>, out Request<*, *>>?) {
                    super.onStart(request)
                    isWeakLoginProcessing = true
                }

                override fun onData(response: AppApiResponse<BibleLoginData>) {
                    super.onData(response)
                    if (response.isSuccess && response.data != null) {
                        // The access token is copied onto the user info before it is stored, so
                        // UserManager receives both together.
                        val userData = response.data!!.userInfo
                        userData.token = response.data!!.accessToken
                        UserManager.getInstance().setUserData(userData)
                        // The broadcast and the sync run only when the stored data actually leaves
                        // the user logged in.
                        if (UserManager.getInstance().isLoggedIn()) {
                            LiveEventBus.get<Boolean>("user_login", Boolean::class.java).post(true)
                            SyncManager.startSync(false)
                        }
                    }
                }

                // onFinish runs after success or failure, so the screen always learns the attempt
                // is over and the guard is cleared for the next call.
                override fun onFinish() {
                    super.onFinish()
                    loginedLiveData.value = true
                    isWeakLoginProcessing = false
                }
            })
    }

    /**
     * Time in milliseconds of the last token request, used by getFireBaseToken as a throttle.
     */
    var lastTokenTime: Long = 0

    fun getFireBaseToken() {
        val now = System.currentTimeMillis()
        // Calls within 60000 ms of the previous one are dropped: with lastTokenTime at 1,000,000,
        // a call at 1,030,000 returns, while one at 1,060,000 goes ahead.
        if (now - lastTokenTime < 60000) {
            return
        }
        // The time is stamped before the async request, so a quick repeat is blocked even while
        // the first is pending, and a failed request still uses up the window.
        lastTokenTime = now
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogUtils.saveLog("【FCM】token失败:" + task.getException())
                return@addOnCompleteListener
            }

            val token = task.getResult()
            AppPrefs.getStringPref("firebase_token", "")
            // The token is saved locally before it is posted to the server.
            AppPrefs.setStringPref("firebase_token", token)
            postFcmToken(token)
            LogUtils.saveLog("【FCM】token成功:$token")
        }
    }

    /**
     * Reads the advertising ID on a background thread because the Play services call blocks. Any
     * exception yields null, so the ID is simply not saved and the login step still runs.
     */
    fun getGAID(activity: Activity) {
        AppExecutors.getInstance().runInBackground {
            val advertisingIdInfo: AdvertisingIdClient.Info? = try {
                AdvertisingIdClient.getAdvertisingIdInfo(activity)
            } catch (e: IOException) {
                // Unrecoverable error connecting to Google Play services.
                null
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Google Play services is not available entirely.
                null
            } catch (e: Exception) {
                null
            }
            val id = advertisingIdInfo?.id
            if (id != null) {
                AppPrefs.setStringPref("GAID", id)
            }

            // Login is chained after the ID lookup, so the device login request is sent only after
            // any GAID has been stored.
            if (!UserManager.getInstance().isLoggedIn()) {
                weakDeviceLogin()
            } else {
                // postValue is used because this runs off the main thread.
                loginedLiveData.postValue(true)
                BadgeManager.checkNewMedalAsync()
            }
        }
    }

    /**
     * Compares the newest stored puzzle with the current week; QuizHelper.weekYear supplies the
     * year that is paired with the week number.
     */
    fun getWeekNewPuzzle() {
        AppExecutors.getInstance().runInBackground {
            val calendar: Calendar = Calendar.getInstance()
            val year: Int = QuizHelper.weekYear(calendar)
            val weekOfYear: Int = calendar.get(Calendar.WEEK_OF_YEAR)
            // Descending id order with findFirst picks the puzzle with the highest id.
            val puzzle: QuizPuzzle? = BoxStoreHolder.getBoxStore().boxFor(QuizPuzzle::class.java).query()
                .orderDesc(QuizPuzzle_.id)
                .build()
                .findFirst()
            // A new puzzle is flagged when no puzzle is stored. It is also flagged when a stored
            // puzzle has state 1 and either its weekOfYear differs from the current week or its
            // year differs from the current year.
            if (puzzle == null || puzzle.weekOfYear != weekOfYear || puzzle.year != year) {
                if (puzzle != null) {
                    if (puzzle.state == 1) {
                        puzzleNewLiveData.postValue(true)
                    }
                } else {
                    puzzleNewLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Awards the Praise_God badge on the Default dispatcher, then switches to Main to show it.
     * Nothing is shown if awardBadge returns false.
     */
    fun handleActiveBadge() {
        viewModelScope.launch(Dispatchers.Default) {
            val awardBadge = BadgeManager.awardBadge(BadgeManager.BadgeScene.Praise_God)
            withContext(Dispatchers.Main) {
                if (awardBadge) {
                    BadgeManager.showBadgeDelayed(BadgeManager.BadgeScene.Praise_God.id)
                }
            }
        }
    }

    /**
     * Resolves a Firebase dynamic link from the intent. Binding the listener to the activity stops
     * it from being called after the activity stops.
     */
    fun handleDeepLink(activity: FragmentActivity, intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent).addOnSuccessListener(
                activity
            ) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                // A link with an action parameter never reaches the churchId branch, even if it
                // also carries a churchId. Only the action value churchinvite removes the dynamic
                // link extra.
                if (deepLink != null && deepLink.getQueryParameter("action") != null) {
                    if (deepLink.getQueryParameter("action") == "churchinvite") {
                        intent.removeExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
                    }
                } else {
                    if (deepLink != null && deepLink.getQueryParameter("churchId") != null) {
                        val churchId = deepLink.getQueryParameter("churchId")
                        val churchName = deepLink.getQueryParameter("churchName")
                        val communityName = deepLink.getQueryParameter("userName")
                        // Without an action, the extra is removed only when churchId is non-empty.
                        if (!TextUtils.isEmpty(churchId)) {
                            intent.removeExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
                        }
                    }
                }
            }
    }

    /**
     * Starts the ad config fetch, then separately requests the app profile. On success, adBoot
     * equal to 1 turns the boot splash ad pref on, the banner, interstitial and page view values
     * are stored as ints, and a forbidden profile opens the unavailable dialog.
     */
    fun initAppProfile() {
        AdConfigManager.fetchAdConfig()
        OkGo.get<AppApiResponse<AppConfigData>>("https://api.devotion.example/AppProfile").execute(object :
            JsonCallback2<AppApiResponse<AppConfigData>>() {
            override fun onData(response: AppApiResponse<AppConfigData>) {
                super.onData(response)
                if (response.isSuccess && response.data != null) {
                    // Nothing is written when appProfileData is null, so previously stored values
                    // remain.
                    response.data!!.appProfileData?.also { json ->
                        AppPrefs.setBooleanPref(
                            "boot_splash_ad",
                            json.adBoot == 1
                        )
                        AppPrefs.setIntPref("Ad_Banner_Show_Day_CONFIG", json.adBanner)
                        AppPrefs.setIntPref("Ad_INTER_Show_Day_CONFIG", json.adInterstitial)
                        AppPrefs.setIntPref("PV_Show_Day_CONFIG", json.maxPvPerUser)
                        if (json.isForbidden) {
                            ExtraDialogs.showUnavailableDialog()
                        }
                    }
                }
            }
        })
    }

    /**
     * Set in the device login's onStart and cleared in its onFinish; weakDeviceLogin reads it to
     * skip overlapping requests.
     */
    var isWeakLoginProcessing: Boolean = false

    /**
     * The first_main_in flag is cleared before logging, so the permission events fire only on the
     * first call, with exactly one event from each pair. The install referrer check runs on every
     * call.
     */
    fun initData(context: Context) {
        if (AppPrefs.getBooleanPref("first_main_in", true)) {
            AppPrefs.setBooleanPref("first_main_in", false)

            if (FloatNotifier.canShowFloat()) {
                AdEvents.logEvent2(context,"FirstOpen_FloatNotifyPermissionOpen")
            } else {
                AdEvents.logEvent2(context,"FirstOpen_FloatNotifyPermissionClose")
            }

            if (NotificationUtils.areNotificationsEnabled(context)) {
                AdEvents.logEvent2(context,"FirstOpen_PushPermissionOpen")
            } else {
                AdEvents.logEvent2(context,"FirstOpen_PushPermissionClose")
            }
        }

        LauncherHelper.checkInstallReferrer(BibleApp.instance)
    }

    fun requestLocation(activity: Activity) {
        // Returns without locating unless fine or coarse location is already granted; this method
        // never asks for permission itself.
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        LocationHelper.create().apply {
            setListener(object : LocationHelper.OnLocationFoundListener {
                override fun onLocationFound(location: Location?) {
                    // A null location is ignored and failures go to an empty handler, so only a
                    // found position updates the user's last location.
                    if (location != null) {
                        UserManager.getInstance()
                            .setLastLocation(location.latitude, location.longitude)
                    }
                }

                override fun onLocationFailed() {
                }
            })
            setSuppressFailure(true)
            durationMillis2 = 120000
        }.checkSettingsAndLocate(activity)
    }

    /**
     * Stores the first active time once, then on later calls counts calendar days from it. day is
     * daysBetweenCalendars plus one, so a result of 1 gives day 2 and a result of 6 gives day 7.
     */
    fun setAppActive() {
        val last = AppPrefs.getLongPref("login_date")
        // A stored value of 0 means no date yet, so this call only records the current time.
        if (last == 0L) {
            AppPrefs.setLongPref("login_date", System.currentTimeMillis())
        } else {
            val now = System.currentTimeMillis()
            val nCal: Calendar = Calendar.getInstance()
            val lCal: Calendar = Calendar.getInstance()
            nCal.setTimeInMillis(now)
            lCal.setTimeInMillis(last)
            val day: Int = DateUtils.daysBetweenCalendars(nCal, lCal) + 1
            // Only days 2, 3 and 7 log an event; every other count does nothing. Each record flag
            // makes its event fire at most once. Because login_date is never rewritten, a missed
            // day is not logged later.
            when (day) {
                2 -> {
                    if (!AppPrefs.getBooleanPref("record_2", false)) {
                        AdEvents.logEvent2(BibleApp.instance, "db_d2_retention_db")
                        AppPrefs.setBooleanPref("record_2", true)
                    }
                }

                3 -> {
                    if (!AppPrefs.getBooleanPref("record_3", false)) {
                        AdEvents.logEvent2(BibleApp.instance, "db_d3_retention_db")
                        AppPrefs.setBooleanPref("record_3", true)
                    }
                }

                7 -> {
                    if (!AppPrefs.getBooleanPref("record_7", false)) {
                        AdEvents.logEvent2(BibleApp.instance, "db_d7_retention_db")
                        AppPrefs.setBooleanPref("record_7", true)
                    }
                }
            }
        }
    }
}
