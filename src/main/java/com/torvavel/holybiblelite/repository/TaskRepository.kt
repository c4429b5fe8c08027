/*
 * Tracks which of a fixed set of daily tasks the user has finished today. getTasks builds task
 * definitions from the TaskType enum into a cached list. getAllTaskList then marks each entry
 * finished when a BibleTaskStatus row exists for that task id and today's date string. finishTask
 * writes such a row when none exists and may then log a once-a-day analytics event.
 * finishTaskAsync runs finishTask in a new IO scope without waiting for it.
 */
package com.torvavel.holybiblelite.repository

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs.getStringPref
import com.torvavel.holybiblelite.base.AppPrefs.setStringPref
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.task.BibleTask
import com.torvavel.holybiblelite.data.task.BibleTaskStatus
import com.torvavel.holybiblelite.data.task.BibleTaskStatus_
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.DateUtils
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaskRepository {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance() = this

    /**
     * getAllTaskList changes the finish flags on these same objects, so a list returned earlier
     * shows the flags from later refreshes too.
     */
    private var cachedTasks = mutableListOf<BibleTask>()
    fun getTasks(): List<BibleTask> {
        // The list is filled on the first call; TaskType has entries, so later calls reuse the
        // list instead of rebuilding it.
        if (cachedTasks.isEmpty()) {
            cachedTasks = TaskType.values().map {
                BibleTask(it.taskId, it.title, it.desc, it.icon)
            }.toMutableList()
        }

        return cachedTasks
    }

    suspend fun getAllTaskList(): List<BibleTask> {
        return withContext(Dispatchers.IO) {
            val box = BoxStoreHolder.getBoxStore().boxFor(BibleTaskStatus::class.java)
            val todayStr = DateUtils.getTodayDate()
            // The lock stops two concurrent refreshes from interleaving their writes to the shared
            // finish flags.
            synchronized(this@TaskRepository) {
                val taskList = getTasks()
                taskList.forEach {
                    // Assigned on every pass so a flag set on a previous day does not carry over
                    // when today has no row.
                    val have = box.query().equal(BibleTaskStatus_.taskId, it.taskId.toLong())
                        .and().equal(BibleTaskStatus_.finishDayStr, todayStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .build().findFirst()
                    it.finish = have != null
                }

                return@withContext getTasks()
            }
        }
    }

    suspend fun getTodayFinishCount(): Int {
        return withContext(Dispatchers.IO) {
            // This goes through getAllTaskList, so counting also refreshes every cached finish
            // flag. For example, with rows for Verse, Quiz and Bless dated today, the result is 3.
            getAllTaskList().filter { it.finish }.count()
        }
    }

    fun finishTaskAsync(taskId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            finishTask(taskId)
        }
    }

    suspend fun finishTask(taskId: Int) {
        withContext(Dispatchers.IO) {
            val box = BoxStoreHolder.getBoxStore().boxFor(BibleTaskStatus::class.java)
            val todayStr = DateUtils.getTodayDate()
            val have = box.query().equal(BibleTaskStatus_.taskId, taskId.toLong())
                .and().equal(BibleTaskStatus_.finishDayStr, todayStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build().findFirst()
            // Checking first means this path never adds a second row for the same task and day, so
            // calling it again does not change the count.
            if (have == null) {
                box.put(BibleTaskStatus(0L, taskId, todayStr, System.currentTimeMillis()))
            }

            // Report the event at most once a day, once at least three tasks are done
            val postDay = getStringPref("task_analytics_post_day", "")
            // The count is taken after the put, so the third distinct task finished today triggers
            // the event. The stored day stops it firing again until the date string changes.
            if (getTodayFinishCount() >= 3 && postDay != DateUtils.getTodayDate()) {
                AdEvents.logEvent2(BibleApp.instance, "TodayTabTaskFinish_User")
                setStringPref("task_analytics_post_day", DateUtils.getTodayDate())
            }
        }
    }

    /**
     * taskId links each type to BibleTaskStatus rows, and getTasks builds one BibleTask per entry
     * in declaration order.
     */
    enum class TaskType(val taskId: Int, val title: String, val desc: String, val icon: Int) {
        Verse(1, "Verse of Today", "Amen with Today's Verse", R.mipmap.ic_task_verse),
        Devotion(2, "Devotion of Today", "Amen with Today's Devotion", R.mipmap.ic_task_devotion),
        Pastor(3, "Praying with the Pastor", "Tell the Pastor Your Feelings", R.mipmap.ic_task_chat),
        Quiz(4, "Daily Quiz", "Win Today's Daily Bible Quiz", R.mipmap.ic_task_quiz),
        Bless(5, "Bless for Others", "Send a Blessings to others", R.mipmap.ic_task_bless),
    }
}
