/*
 * Awards, stores and displays achievement badges for nine badge scenes, keeping one
 * BadgeSimpleData row per badgeId in ObjectBox. awardBadge decides whether a scene's condition is
 * met, using amen verses, per-day AppActive rows or SharedPreferences counters. When it is met,
 * awardBadge raises that row's count and saves it. A true result starts a background badge sync
 * for a logged-in user. showBadgeDelayed opens the animated dialog for a scene id, reading the
 * same row back for its count. checkNewMedalAsync keeps running SyncManager.syncBadges(true) until
 * a preference flag records that it succeeded.
 */
package com.torvavel.holybiblelite.repository

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.badge.AppActive
import com.torvavel.holybiblelite.data.badge.AppActive_
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData_
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.SyncManager
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.badge.BadgeAnimDialog
import com.elvishew.xlog.XLog
import io.objectbox.query.QueryBuilder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

object BadgeManager {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this

    /**
     * Each scene carries drawable and string resource ids for the dialog plus a numeric id from 1
     * to 9. That numeric id, not the ordinal, is stored as badgeId and passed to the other
     * methods.
     */
    enum class BadgeScene(val img: Int, val desc: Int, val badgeName: Int, val animDes: Int, val id: Int) {
        Faithful_Week(R.mipmap.ic_badge1, R.string.badge_desc1, R.string.badge_name1, R.string.badge_anim_desc1, 1),
        Perfect_Week(R.mipmap.ic_badge2, R.string.badge_desc2, R.string.badge_name2, R.string.badge_anim_desc2, 2),
        Bible_is_Alive(R.mipmap.ic_badge3, R.string.badge_desc3, R.string.badge_name3, R.string.badge_anim_desc3, 3),
        Being_Blessed(R.mipmap.ic_badge4, R.string.badge_desc4, R.string.badge_name4, R.string.badge_anim_desc4, 4),
        Share_Gods_Word(R.mipmap.ic_badge5, R.string.badge_desc5, R.string.badge_name5, R.string.badge_anim_desc5, 5),
        Quiz_Study(R.mipmap.ic_badge6, R.string.badge_desc6, R.string.badge_name6, R.string.badge_anim_desc6, 6),
        Journey_Study(R.mipmap.ic_badge7, R.string.badge_desc7, R.string.badge_name7, R.string.badge_anim_desc7, 7),
        Bible_Study(R.mipmap.ic_badge8, R.string.badge_desc8, R.string.badge_name8, R.string.badge_anim_desc8, 8),
        Praise_God(R.mipmap.ic_badge9, R.string.badge_desc9, R.string.badge_name9, R.string.badge_anim_desc9, 9)
    }

    /**
     * Deletes every stored badge row, so counts restart from the zero record that awardBadge
     * creates; AppActive rows and the bless preferences are left as they are.
     */
    fun clearAll() {
        val badgeBox = BoxStoreHolder.boxStore.boxFor(BadgeSimpleData::class.java)
        badgeBox.removeAll()
    }

    fun getAllScenes(): List<BadgeScene> {
        return BadgeScene.values().toList()
    }

    fun getSceneById(id: Int): BadgeScene {
        // Unknown ids fall back to Faithful_Week instead of failing, so any id still yields a
        // scene.
        return BadgeScene.values().firstOrNull { it.id == id }?:BadgeScene.Faithful_Week
    }

    /**
     * Level targets per scene id, compared against a badge count; an id outside 1..9 gets an empty
     * list.
     */
    fun getThresholds(id: Int): List<Int> {
        return when (id) {
            BadgeScene.Faithful_Week.id, BadgeScene.Perfect_Week.id, BadgeScene.Share_Gods_Word.id, BadgeScene.Quiz_Study.id,BadgeScene.Journey_Study.id,BadgeScene.Bible_Study.id,BadgeScene.Praise_God.id -> arrayListOf(1, 10, 25, 50, 100)
            BadgeScene.Bible_is_Alive.id -> arrayListOf(1, 5, 10, 25, 50)
            BadgeScene.Being_Blessed.id -> arrayListOf(1, 100, 250, 500, 1_000)
            else -> arrayListOf()
        }
    }

    /**
     * A fresh list is built on every read, so a caller may change it without affecting later
     * reads.
     */
    val initialScenes: List<BadgeScene>
        get() = ArrayList<BadgeScene>().apply {
            add(BadgeScene.Faithful_Week)
            add(BadgeScene.Perfect_Week)
            add(BadgeScene.Bible_is_Alive)
            add(BadgeScene.Being_Blessed)
        }

    fun getBlessCount(scene: BadgeScene): Long? {
        if (scene == BadgeScene.Being_Blessed) {
            // Being_Blessed is the only scene whose progress lives in the bless_count preference;
            // every other scene gets null, so callers fall back to the stored BadgeSimpleData
            // count.
            return AppPrefs.getIntPref("bless_count", 0).toLong()
        }
        return null
    }

    /**
     * 仅对Being_Blessed有效：计数达到新的阶段时记录该阶段并返回true，其他徽章返回null
     */
    fun checkBlessStep(scene: BadgeScene, step: Int): Boolean? {
        if (scene == BadgeScene.Being_Blessed) {
            // The stored value is the index of the last threshold reached, -1 when none; index 4
            // (1000 for Being_Blessed) means no level is left.
            var localStep = AppPrefs.getIntPref("bless_obtain_step", -1)
            val thresholds: List<Int> = getThresholds(scene.id)
            if (localStep >= thresholds.size - 1) {
                return false
            }
            // Scans from the highest unreached threshold downward so one call can skip levels.
            // From -1 with step 260 it tries 1000 and 500, matches 250 at index 2, saves 2 and
            // returns true; a later call with 300 checks only indices 4 and 3 and returns false.
            for (i in (thresholds.size - 1) downTo (localStep + 1)) {
                if (step >= thresholds[i]) {
                    localStep = i
                    AppPrefs.setIntPref("bless_obtain_step", localStep)
                    return true
                }
            }
            return false
        }
        return null
    }

    fun awardBadge(scene: BadgeScene): Boolean {
        val nowMills = System.currentTimeMillis()

        // 获取当前周的起始日期
        val calendar = Calendar.getInstance()
        // Moves back to the Sunday of the current week: on a Wednesday DAY_OF_WEEK is 4, so the
        // offset is 1 - 4 = -3 days.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startDateOfWeek = calendar.timeInMillis
        // 计算本周的结束日期
        val endDateOfWeek = startDateOfWeek + 7 * 24 * 60 * 60 * 1000
        XLog.d("startDateOfWeek:${VerseRepository.getDateFormat().format(startDateOfWeek)}")
        XLog.d("endDateOfWeek:${VerseRepository.getDateFormat().format(endDateOfWeek)}")

        // Each awarding branch reads the scene's row with findUnique, or creates a new
        // BadgeSimpleData with the badgeId and 0. If the row already has a serverId, its
        // serverStatus is set to 1. The branch then increments count and puts the row back.
        val verseBox = BoxStoreHolder.boxStore.boxFor(VerseData::class.java)
        val badgeBox = BoxStoreHolder.boxStore.boxFor(BadgeSimpleData::class.java)
        val success:Boolean = when (scene) {
            BadgeScene.Faithful_Week -> {
                // Counts amen verses strictly between the week bounds. The badge is granted when
                // this is the first amen of the week (count exactly 1) or the scene has never been
                // earned. Otherwise the early return leaves awardBadge before the sync step.
                val weekCount = verseBox.query().greater(VerseData_.amenDateInMills, startDateOfWeek).and().less(VerseData_.amenDateInMills, endDateOfWeek).and().equal(VerseData_.isAmen, true).build().count()
                val medalData = badgeBox.query().equal(BadgeSimpleData_.badgeId, scene.id.toLong()).build().findUnique()?.apply {
                    if(this.serverId > 0L) this.serverStatus = 1
                }?:BadgeSimpleData(scene.id.toLong(), 0)
                if(weekCount == 1L || medalData.count == 0) {
                    medalData.count =  medalData.count + 1
                    badgeBox.put(medalData)
                    // 有满足的
                    true
                } else {
                    //本来就领取过徽章了
                    return false
                }
            }
            BadgeScene.Perfect_Week -> {
                // 如果收集了本周4天的成就徽章则加一个徽章
                val weekCount = verseBox.query().greater(VerseData_.amenDateInMills, startDateOfWeek).and().less(VerseData_.amenDateInMills, endDateOfWeek).and().equal(VerseData_.isAmen, true).build().property(VerseData_.verseDate).distinct().count()
                XLog.d("Perfect_Week dateCount:${weekCount}")
                // Only exactly 4 qualifies: amens on Monday, Tuesday, Thursday and Friday give 4
                // on Friday, while a fifth day makes it 5.
                if (weekCount == 4L) {
                    val todayDateStr = SimpleDateFormat("yyyy-MM-dd").format(nowMills)
                    // The row's dateStr holds the date of its last award, so this blocks a second
                    // award on the same day while the day count stays at 4.
                    val todayBadgeCount =  badgeBox.query().equal(BadgeSimpleData_.dateStr, todayDateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE).equal(BadgeSimpleData_.badgeId, scene.id.toLong()).build().count()
                    XLog.d("Perfect_Week todayBadgeCount:${todayBadgeCount}")
                    if(todayBadgeCount == 0L) {
                        val medalData = badgeBox.query().equal(BadgeSimpleData_.badgeId, scene.id.toLong()).build().findUnique()?.apply {
                            if(this.serverId > 0L) this.serverStatus = 1
                        }?:BadgeSimpleData(scene.id.toLong(), 0)
                        medalData.count =  medalData.count + 1
                        medalData.dateStr = todayDateStr
                        badgeBox.put(medalData)
                        // 有满足的
                        true
                    } else {
                        //今日本来就领取过徽章了
                        return false
                    }
                } else {
                    return false
                }
            }
            // No condition applies: each call adds one and returns true.
            BadgeScene.Bible_is_Alive -> {
                val todayDateStr = SimpleDateFormat("yyyy-MM-dd").format(nowMills)
                    val medalData = badgeBox.query().equal(BadgeSimpleData_.badgeId, scene.id.toLong()).build().findUnique()?.apply {
                        if(this.serverId > 0L) this.serverStatus = 1
                    }?:BadgeSimpleData(scene.id.toLong(), 0)
                    medalData.count = medalData.count + 1
                    medalData.dateStr = todayDateStr
                    badgeBox.put(medalData)
                    // 有满足的
                    true
            }
            // The count rises on every call, but true is returned only at a level boundary.
            BadgeScene.Share_Gods_Word, BadgeScene.Quiz_Study, BadgeScene.Journey_Study, BadgeScene.Bible_Study, BadgeScene.Being_Blessed -> {
                val todayDateStr = SimpleDateFormat("yyyy-MM-dd").format(nowMills)
                    val medalData = badgeBox.query().equal(BadgeSimpleData_.badgeId, scene.id.toLong()).build().findUnique()?.apply {
                        if(this.serverId > 0L) this.serverStatus = 1
                    }?:BadgeSimpleData(scene.id.toLong(), 0)
                    medalData.count = medalData.count + 1
                    medalData.dateStr = todayDateStr
                    badgeBox.put(medalData)
                    val count:Number? = getBlessCount(scene)
                    // Being_Blessed progress comes from bless_count, while the other scenes use
                    // the stored count.
                    val finalCount:Int = count?.toInt()?: medalData.count.toInt()
                    // Being_Blessed goes through checkBlessStep. The other scenes return true only
                    // when the count equals a threshold exactly, for example Quiz_Study gives true
                    // at 10 and false at 11.
                    checkBlessStep(scene, finalCount)?: getThresholds(scene.id).contains(finalCount)
            }
            BadgeScene.Praise_God -> {
                //记录当天活跃数据，同一周内活跃满3天时加一个徽章
                val activeBox = BoxStoreHolder.boxStore.boxFor(AppActive::class.java)

                // Uses the default Calendar, so WEEK_OF_YEAR follows the device locale's week
                // rules.
                val activeCalendar = Calendar.getInstance()
                val nowActiveMills = System.currentTimeMillis()
                val currentYear = activeCalendar.get(Calendar.YEAR)
                val currentWeek = activeCalendar.get(Calendar.WEEK_OF_YEAR)
                val currentDay = activeCalendar.get(Calendar.DAY_OF_YEAR)
                // Only one AppActive row is written per calendar day, and later calls on the same
                // day return false without touching the badge.
                val todayActiveCount = activeBox.query().equal(AppActive_.year, currentYear.toLong()).equal(AppActive_.dayOfYear, currentDay.toLong()).build().count()
                if (todayActiveCount == 0L) {
                    val activeData = AppActive(0L, nowActiveMills, currentYear, currentWeek, currentDay)
                    activeBox.put(activeData)
                    val weekActiveCount = activeBox.query().equal(AppActive_.year, currentYear.toLong()).equal(AppActive_.weekOfYear, currentWeek.toLong()).build().count()
                    // Exactly 3 active days in the same year and week triggers the award, so it
                    // comes on the third active day and not on the fourth.
                    if (weekActiveCount == 3L) {
                        val todayDateStr = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                        val praiseGodData = badgeBox.query().equal(BadgeSimpleData_.badgeId, scene.id.toLong()).build().findUnique()?.apply {
                            if(this.serverId > 0L) this.serverStatus = 1
                        }?:BadgeSimpleData(scene.id.toLong(), 0)
                        praiseGodData.count =  praiseGodData.count + 1
                        praiseGodData.dateStr = todayDateStr
                        badgeBox.put(praiseGodData)
                        // 有满足的
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
        // The sync runs on a background executor only for a logged-in user, and syncBadgesQuietly
        // swallows its failures.
        if (success) {
            if(UserManager.getInstance().isLoggedIn()) {
                AppExecutors.getInstance().runInBackground {
                    syncBadgesQuietly()
                }
            }
        }
        return success
    }

    fun showBadgeDelayed(id: Int, listener: DialogInterface.OnDismissListener? = null) {
        // Nothing is shown unless the top activity is an AppCompatActivity, whose lifecycle
        // HandlerComponent takes; the dialog is posted 150 ms later.
        val activity = ActivityTracker.getTopActivity()
        if (activity is AppCompatActivity) {
            val handler = HandlerComponent(activity.lifecycle)
            handler.postDelay(150L) {
                showBadgeDialog(id, listener, activity)
            }
        }
    }

    private fun showBadgeDialog(id: Int, listener: DialogInterface.OnDismissListener?, activity: Activity) {
        val badgeBox = BoxStoreHolder.boxStore.boxFor(BadgeSimpleData::class.java)
        val scene = getSceneById(id)
        val badgeData = BadgeData(id, scene)
        val badgeSimpleData = badgeBox.query().equal(BadgeSimpleData_.badgeId, id.toLong()).build().findUnique()
        // A missing row gives a count of 0.
        val count = badgeSimpleData?.count?:0
        val blessCount:Number? = getBlessCount(scene)
        // Being_Blessed displays the bless_count preference, while other scenes display the stored
        // count.
        badgeData.finishCount = blessCount?.toInt()?:count.toInt()
        // The top activity is read again when the dialog is built, while the events below use the
        // activity captured when the post was scheduled.
        val topActivity = ActivityTracker.getTopActivity()
        val badgeAnimDialog: Dialog = BadgeAnimDialog(topActivity, badgeData)
        if (listener != null) {
            badgeAnimDialog.setOnDismissListener(listener)
        }
        badgeAnimDialog.show()
        // An id outside 1..9 still shows the Faithful_Week dialog through getSceneById's fallback,
        // but logs no event.
        when (id) {
            BadgeScene.Faithful_Week.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_FaithfulWeekBadgeView")
            }
            BadgeScene.Perfect_Week.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_PerfectWeekBadgeView")
            }
            BadgeScene.Bible_is_Alive.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_BibleIsAliveBadgeView")
            }
            BadgeScene.Being_Blessed.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_BeingBlessedBadgeView")
            }
            BadgeScene.Share_Gods_Word.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_ShareGodsWordBadgeView")
            }
            BadgeScene.Quiz_Study.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_QuizStudyBadgeView")
            }
            BadgeScene.Journey_Study.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_JourneyStudyBadgeView")
            }
            BadgeScene.Bible_Study.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_BibleStudyBadgeView")
            }
            BadgeScene.Praise_God.id -> {
                AdEvents.logEvent2(activity, "FaithBadges_PraiseGodBadgeView")
            }
        }
    }


    /**
     * Starts syncBadges(true) in the background for a logged-in user whenever the
     * is_new_medal_async flag is still false.
     */
    fun checkNewMedalAsync() {
        if (UserManager.getInstance().isLoggedIn()) {
            val isNew = AppPrefs.getBooleanPref("is_new_medal_async", false)
            if (!isNew) {
                AppExecutors.getInstance().runInBackground {
                    setAsyncFlag()
                }
            }
        }

    }

    /**
     * Sync after a new award; any exception is printed and dropped, so a sync failure never
     * changes awardBadge's result.
     */
    private fun syncBadgesQuietly() {
        try {
            SyncManager.syncBadges(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is written only after syncBadges(true) returns normally, so a failed sync leaves it
     * false and the next checkNewMedalAsync call tries again.
     */
    private fun setAsyncFlag() {
        try {
            SyncManager.syncBadges(true)
            AppPrefs.setBooleanPref("is_new_medal_async", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
