/*
 * Loads the devotion for a date together with one randomly picked verse, and records the user's
 * amen for that date in the ObjectBox store. initDevotionData runs on a background executor. It
 * attaches the devotion from DevotionRepository to the stored record of amenType 8 for that date,
 * or to a new unsaved one with id -1, and posts the result to devotionLiveData. prayAmen looks up
 * the same record by the same date and type, marks it as amen, saves it and posts true to
 * devotionAmenLiveData. getPrayCount adds UserManager's prayCount to the number of stored records
 * with isAmen true and amenState 0.
 */
package com.torvavel.holybiblelite.view.devotion

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.repository.DevotionRepository
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.UserManager
import com.lzy.okgo.OkGo
import io.objectbox.query.QueryBuilder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DevotionViewModel : BaseViewModel() {

    val  devotionLiveData = MutableLiveData<VerseData>()
    val devotionAmenLiveData = MutableLiveData<Boolean>()


    /**
     * Counts the matching rows in the database rather than loading them, then adds the count kept
     * by UserManager. For example, 4 stored rows plus a prayCount of 2 returns 6.
     */
    fun getPrayCount(dateStr: String): Int {
        val queryBuilder = BoxStoreHolder.boxStore.boxFor(VerseData::class.java).query()
        var build = queryBuilder.equal(VerseData_.isAmen, true)
        build=build.equal(VerseData_.amenState, 0)
        val count = build.build().count()
        return count.toInt()+UserManager.getInstance().prayCount
    }


    @SuppressLint("NullSafeMutableLiveData")
    fun initDevotionData(dateStr: String) {
        // now is read before the background work starts but is saved to lastAmenGetTime only after
        // a value is posted. The 3-second window therefore counts from the start of the last load
        // that succeeded. A return caused by an empty verse list leaves the window unchanged.
        var now = System.currentTimeMillis()
        // Skip reloading when the last load was less than 3 seconds ago
        if (now - lastAmenGetTime < 3000)
            return

        AppExecutors.getInstance()
            .runInBackground {

                val verseBox = BoxStoreHolder.boxStore.boxFor(VerseData::class.java)
                val devotion = DevotionRepository.instance.getDevotion(dateStr)


                // Uses the same lookup as prayAmen: the date is compared case-insensitively and
                // amenType must be 8, so both methods work on one record per date.
                val verseOfDay = verseBox.query()
                    .equal(VerseData_.verseDate, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .and()
                    .equal(VerseData_.amenType, 8)
                    .build().findFirst()

                // The fallback record is not saved here; only prayAmen puts it into the box.
                val verse = verseOfDay ?: VerseData(-1, dateStr, 8)

                verse.devotion = devotion

                val verseRepository = VerseRepository.instance
                val size = verseRepository.getVerses().size
                if(size==0)
                    return@runInBackground

                // Random.nextInt(size) returns a value from 0 to size-1; with 5 verses the index
                // is 0 to 4. The size check above keeps nextInt from getting zero.
                val vs  = verseRepository.getVerses().get(Random.nextInt(size))
                vs.htmlVerse = verseRepository.toHtml(vs.verse)

                verse.verse = vs

                // postValue is used because this runs off the main thread.
                devotionLiveData.postValue(verse)

                lastAmenGetTime = now
            }
    }


    fun prayAmen(dateStr: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val verseBox = BoxStoreHolder.boxStore.boxFor(VerseData::class.java)

            val verseOfDay = verseBox.query()
                .equal(VerseData_.verseDate, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .and()
                .equal(VerseData_.amenType, 8)
                .build().findFirst()

            val verse = verseOfDay ?: VerseData(-1, dateStr, 8)
            verse.isAmen = true
            verse.amenDateInMills = System.currentTimeMillis()
            // The record is saved before the UI is told, so a later initDevotionData call for this
            // date finds it marked as amen.
            verseBox.put(verse)
            // Posted before the reward report and the network request, so the UI updates whatever
            // those calls do.
            devotionAmenLiveData.postValue(true)

            val rewardRepository = RewardRepository.instance
            rewardRepository.reportAction(rewardRepository.amenAction)

            // The response is ignored: the callback overrides nothing.
            OkGo.get<AppApiResponse<Any>>("https://api.prayerhub.example/Amen/devotion")
                .execute(object : JsonCallback2<AppApiResponse<Any>>() {})

            TaskRepository.instance.finishTask(TaskRepository.TaskType.Devotion.taskId)

        }


    }
    /**
     * Epoch milliseconds of the last successful devotion load. It starts at 0, so the first call
     * is never skipped.
     */
    private var lastAmenGetTime:Long = 0
}
