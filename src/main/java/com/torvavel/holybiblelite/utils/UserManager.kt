/*
 * Holds the signed-in user's profile in memory, backed by a JSON copy in preferences, together
 * with counters, a device UUID, the last location and audio list data, each mirrored to AppPrefs.
 * The init block restores all of these from preferences; when no JSON copy exists, it builds the
 * profile from the older userInfo bean. getInstance creates the shared instance lazily. Profile
 * edits are written to prefs on a background thread and announced on the "user_info" LiveEventBus
 * channel. logout clears the user state and posts false on "user_login".
 */
package com.torvavel.holybiblelite.utils

import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.BibleAudioListData
import com.torvavel.holybiblelite.data.BibleUserData
import com.torvavel.holybiblelite.utils.gson.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID

class UserManager {

    private var _userData: BibleUserData? = null
    private var audioListData: BibleAudioListData? = null

    /**
     * Never null for callers: while _userData is null, each read returns a new empty
     * BibleUserData, so changes made to that object are not kept.
     */
    val userData: BibleUserData
        get() = _userData ?: BibleUserData()

    fun getAudioListData(): BibleAudioListData? {
        return audioListData
    }

    fun setUserData(data: BibleUserData) {
        this._userData = data
        AppPrefs.prefHelper.setString("bible_user_info", GsonUtils.toJson2(data))
        // Storing a new profile also blanks the saved firebase_token value.
        AppPrefs.setStringPref("firebase_token", "")
    }

    fun updatePhotoUrl(url: String) {
        // The write runs later on a background thread against whatever _userData is at that point;
        // if it is null by then, nothing is saved or posted.
        AppExecutors.getInstance()
            .runInBackground { savePhotoUrl(this, url) }
    }

    fun updateDisplayName(name: String) {
        AppExecutors.getInstance()
            .runInBackground { saveDisplayName(this, name) }
    }

    fun isLoggedIn(): Boolean {
        // Login depends only on a non-empty token, so a profile with an empty token counts as
        // logged out.
        return _userData?.token?.isNotEmpty() == true
    }

    val isLevelOne: Boolean
        get() = isLoggedIn() && _userData?.level == 1

    val isLevelTwo: Boolean
        get() = isLoggedIn() && _userData?.level == 2

    val prayCount: Int
        get() = AppPrefs.getIntPref("pray_count", 0)

    val prayDayCount: Int
        get() = AppPrefs.getIntPref("pray_day_count", 0)

    var uuid = ""
        get() {
            // Resolution order is the cached field, then the "UUID" pref, then a new random UUID
            // that is saved back, so the value stays the same across launches once it is created.
            if (field.isNotEmpty()) {
                return field
            }
            field = AppPrefs.getStringPref("UUID", "")
            if (field.isEmpty()) {
                field = UUID.randomUUID().toString()
                AppPrefs.setStringPref("UUID", field)
            }
            return field
        }
        private set

    fun setPrayCount(count: Int) {
        AppPrefs.setIntPref("pray_count", count)
    }

    fun setPrayDayCount(count: Int) {
        AppPrefs.setIntPref("pray_day_count", count)
    }

    var churchFollowCount: Int = 0
        get() = field

        set(count){
            // Negative counts clamp to 0, so -3 is stored as 0; every set writes back to prefs,
            // including the one in init.
            field = if (count < 0) 0 else count
            AppPrefs.setIntPref("church_follow_count", field)
        }

    var lastLat: Double = 0.0
        private set

    var lastLng: Double = 0.0
        private set

    fun setLastLocation(lat: Double, lng: Double) {
        lastLat = lat
        lastLng = lng
        // Saved as strings with Double.toString, which init parses back with Double.valueOf.
        AppPrefs.setStringPref("last_lat", java.lang.Double.toString(lat))
        AppPrefs.setStringPref("last_lng", java.lang.Double.toString(lng))
    }

    init {
        val userStr = AppPrefs.prefHelper.getString("bible_user_info", "")
        // Without a JSON copy, the older userInfo bean is converted and such users are given level
        // 2; without that bean either, an empty profile is used.
        _userData = if (userStr.isNullOrEmpty()) {
            val bibleUser = BibleUserData()
            val userInfoBean = AppPrefs.prefHelper.userInfo
            if (userInfoBean != null) {
                bibleUser.photoUrl = userInfoBean.photoUrl
                bibleUser.displayName = userInfoBean.displayName
                bibleUser.token = userInfoBean.token
                bibleUser.email = userInfoBean.email
                bibleUser.bibleId = userInfoBean.bibleId.toLong()
                bibleUser.uid = userInfoBean.uid
                bibleUser.level = 2
            }
            bibleUser
        } else {
            GsonUtils.fromJson3(userStr, BibleUserData::class.java)
        }
        churchFollowCount = AppPrefs.getIntPref("church_follow_count", 0)
        // The current audioListData, still null at this point, is passed to getBean as its
        // fallback.
        audioListData = AppPrefs.prefHelper.getBean("audio_list_data", audioListData)
        val latStr = AppPrefs.getStringPref("last_lat", "0.0")
        // valueOf throws on a non-numeric stored string; the "0.0" default covers the unset case.
        lastLat = java.lang.Double.valueOf(latStr)
        val lonStr = AppPrefs.getStringPref("last_lng", "0.0")
        lastLng = java.lang.Double.valueOf(lonStr)
    }

    /**
     * Clears the profile and resets the listed prefs, posts false on "user_login", then invokes
     * the callback with true; the UUID, pray counters, last location and audio list data are left
     * unchanged.
     */
    fun logout(callback: ((Boolean) -> Unit)?) {
        _userData = null
        // Goes through the clamping setter, which also writes 0 to prefs.
        churchFollowCount = 0
        AppPrefs.prefHelper.clearUserInfo()
        AppPrefs.setIntPref("bless_count", 0)
        AppPrefs.setStringPref("bible_user_info", "")
        AppPrefs.setIntPref("church_follow_count", 0)
        AppPrefs.saveTodayNewBlessCount(0)
        AppPrefs.setBooleanPref("sync_complete1", false)
        AppPrefs.setIntPref("badge_page1", 1)
        AppPrefs.setIntPref("highlight_page", 1)
        AppPrefs.setIntPref("note_page", 1)
        AppPrefs.setIntPref("quiz_page", 1)
        LiveEventBus.get("user_login", Boolean::class.java).post(false)
        callback?.invoke(true)
    }

    fun setAudioListData(data: BibleAudioListData?) {
        audioListData = data
        AppPrefs.prefHelper.setBean("audio_list_data", audioListData)
    }

    companion object {
        private var instance: UserManager? = null

        @JvmStatic
        fun getInstance(): UserManager {
            if (instance == null) {
                instance = UserManager()
            }
            return instance!!
        }

        /**
         * Changes the photo in place on the current profile and then re-serializes the whole
         * profile; a null profile makes this a no-op.
         */
        private fun savePhotoUrl(manager: UserManager, url: String) {
            manager._userData?.let {
                it.photoUrl = url
                AppPrefs.prefHelper.setString("bible_user_info", GsonUtils.toJson2(it))
                LiveEventBus.get("user_info", Boolean::class.java).post(true)
            }
        }

        private fun saveDisplayName(manager: UserManager, name: String) {
            manager._userData?.let {
                it.displayName = name
                AppPrefs.prefHelper.setString("bible_user_info", GsonUtils.toJson2(it))
                LiveEventBus.get("user_info", Boolean::class.java).post(true)
            }
        }
    }
}
