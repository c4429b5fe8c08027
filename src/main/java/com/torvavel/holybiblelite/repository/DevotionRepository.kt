/*
 * Builds the daily devotion record. It looks up the stored VerseData for a date, attaches the
 * devotion chosen for that day, and adds a random verse. The devotion list is loaded once from
 * BibleRepository and cached. The day's devotion is picked by counting whole days from a fixed
 * start date.
 */
package com.torvavel.holybiblelite.repository

import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Devotion
import com.garmevik.maser.lib.Verse
import io.objectbox.query.QueryBuilder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DevotionRepository {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance() = this

    private var devotions: List<Devotion> = ArrayList()

    /**
     * A missing record is created in memory with id -1 and is not put into the box here.
     * VerseRepository.getVerses() must be non-empty, because Random.nextInt(0) throws.
     */
    suspend fun getDevotionData(dateStr: String): VerseData = withContext(Dispatchers.IO) {
        val verseBox =
            BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
        val devotion = getDevotion(dateStr)
        var data =
            verseBox.query().equal(VerseData_.verseDate, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .and().equal(VerseData_.amenType, 8).build().findFirst()
        if (data == null) {
            data = VerseData(-1, dateStr, 8)
        }
        data.devotion = devotion
        val index = Random.nextInt(VerseRepository.getVerses().size)
        val verseBean: Verse = VerseRepository.getVerses()[index]
        verseBean.htmlVerse = VerseRepository.toHtml(verseBean.verse)
        data.verse = verseBean
        data
    }

    /**
     * Counts whole days from the fixed start date, truncated, so a time three days and a few hours
     * later gives 3. Any parse failure returns 1.
     */
    fun getVerseDayIndex(dayStr: String): Int {
        return try {
            val dayTimeMilli = VerseRepository.verseDayFormat2().parse(dayStr)!!.time
            val startDayTimeMill = VerseRepository.verseDayFormat2().parse("2021-12-10")!!.time
            val diffTimeMilli = dayTimeMilli - startDayTimeMill
            val dayIndex = (diffTimeMilli / (24 * 3600 * 1000L)).toInt()
            XLog.d("getVerseDayIndex1 dayStr:$dayStr dayTimeMilli:$dayTimeMilli startDayTimeMill:$startDayTimeMill diffTimeMilli:$diffTimeMilli dayIndex:$dayIndex")
            dayIndex
        } catch (e: Exception) {
            1
        }
    }

    fun getDevotions(): List<Devotion> {
        if (devotions.size == 0) {
            devotions = BibleRepository.getInstanceLazy().getDevotionList()
        }
        return devotions
    }

    fun getDevotion(dayStr: String): Devotion {
        if (getDevotions().size == 0) return Devotion()

        // Rotates daily through the first half of the devotion list
        val index = getVerseDayIndex(dayStr)
        // Example: with 10 devotions the modulus is 5, so day index 7 picks entry 2, and day 12
        // picks entry 2 again.
        val dayIndex = index % (getDevotions().size / 2)
        return getDevotions()[dayIndex]
    }
}
