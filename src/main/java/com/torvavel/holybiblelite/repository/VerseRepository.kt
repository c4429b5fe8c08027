/*
 * Picks and formats daily verses. A day string becomes a day index counted from a fixed GMT start
 * day, and each day maps to two consecutive entries of the verse list loaded through
 * BibleRepository. getVerseData pairs the chosen Verse with a stored VerseData row from ObjectBox.
 * The verse list is cached in one field: getVerses fills it lazily and reloadVerses replaces it.
 * The remaining helpers format references and turn bracket markup into HTML or plain text.
 */
package com.torvavel.holybiblelite.repository

import android.text.Html
import android.text.Spanned
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.extra.groupAdjacent
import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Verse
import io.objectbox.query.QueryBuilder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VerseRepository {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance() = this

    /** The day format of verse dates. */
    const val DAY_FORMAT = "yyyy-MM-dd"

    /**
     * Cached verse list; an empty list counts as not loaded, so getVerses tries again on every
     * call while it stays empty.
     */
    private var verses: List<Verse> = ArrayList()

    /**
     * Each thread gets its own instance because SimpleDateFormat is not thread-safe. GMT keeps day
     * arithmetic in whole 86400000 ms steps free of daylight-saving shifts.
     */
    private val gmtDateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            return dateFormat
        }
    }

    /**
     * Uses the device's default time zone, unlike gmtDateFormat; only getDateFormat uses it.
     */
    private val localDateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Builds a new GMT formatter on every call, so nothing is shared between callers.
     */
    fun createDateFormat(datFormat: String) : SimpleDateFormat {

        var dateFormat = SimpleDateFormat(datFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return dateFormat
    }

    /**
     * Returns this thread's GMT formatter, which the day-index and verse-date methods use to parse
     * and format.
     */
    fun verseDayFormat2(): SimpleDateFormat {
        var result = gmtDateFormat.get()
        if (result == null) {
            result = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            result!!.timeZone = TimeZone.getTimeZone("GMT")
            gmtDateFormat.set(result)
        }
        return result
    }

    /**
     * Only the default pattern is cached per thread. Any other pattern gets a fresh formatter in
     * the local time zone on each call.
     */
    fun getDateFormat(format: String = "yyyy-MM-dd"): SimpleDateFormat {
        if (format != "yyyy-MM-dd") return SimpleDateFormat(format, Locale.getDefault())
        var result = localDateFormat.get()
        if (result == null) {
            result = SimpleDateFormat(format, Locale.getDefault())
            localDateFormat.set(result)
        }
        return result
    }

    /**
     * For example, "[r]Amen[/r]" becomes "<font color=\"#A62D33\">Amen</font>" when useColor is
     * true and "Amen" when it is false. Italic tags always survive, paragraph markers are dropped,
     * and newlines become <br>.
     */
    fun toHtml(verseStr: String, useColor: Boolean = false): String {

        return verseStr
            .replace("[r]", if (useColor) "<font color=\"#A62D33\">" else "")
            .replace("[/r]", if (useColor) "</font>" else "")
            .replace("[i]", "<i>")
            .replace("[/i]", "</i>")
            .replace("[p]", "")
            .replace("[pn]", "")
            .replace("\n", "<br>")
    }

    /**
     * Removes the same bracket markers as toHtml but leaves newlines untouched.
     */
    fun stripVerseMarkup(verseStr: String) = verseStr
        .replace("[r]", "")
        .replace("[/r]", "")
        .replace("[i]", "")
        .replace("[/i]", "")
        .replace("[p]", "")
        .replace("[pn]", "")

    /**
     * Returns the first run of digits: "v12" gives 12 and "3-5" gives 3. With no digits it returns
     * 0.
     */
    fun parseSectionNumber(section: String): Int {
        val pattern = Pattern.compile("[0-9]+")
        val matcher = pattern.matcher(section)
        if (matcher.find()) {
            matcher.group(0).let {
                if (it != null) return it.toInt()
            }
        }

        return 0
    }

    fun formatVerseReferenceHeader(verse: Verse): String {
        // A single section gives "Book 3:16". A span gives "Book 3:16-18".
        val range = if (verse.preSectionId == verse.postSectionId) verse.preSectionId.toString() else "${verse.preSectionId}-${verse.postSectionId}"
        return String.format("%s %s:%s", verse.bookName, verse.chapterId, range)
    }

    fun formatVerseRange(bookName: String, chapter: Int, minSection: Int, maxSection: Int): String {
        val section = if (minSection == maxSection) minSection else "$minSection-$maxSection"
        return String.format("%s %s:%s", bookName, chapter, section)
    }

    fun formatSectionReference(bookName: String, chapterId: String, sectionId: String): String {
        return String.format("%s %s:%s", bookName, chapterId, sectionId)
    }

    /**
     * The list must not be empty, because first() and reduce both throw on an empty list. The book
     * and chapter come from the first element only. Runs are split wherever two neighbours do not
     * differ by exactly 1, so sections 1,2,3,5 give groups [1,2,3] and [5] and the text "Name
     * 1:1-3,5".
     */
    fun formatSectionRanges(sectionList: List<BibleSectionData>): String {
        val referenceSection = sectionList.first().section
        val bookId = referenceSection.bookId
        val chapterId = referenceSection.chapterId

        val bookName = BibleRepository.getInstanceLazy().getBook(bookId).bookName

        val grouppedRanges = sectionList.groupAdjacent { left, right -> (right.section.sectionId - left.section.sectionId) == 1 }

        val stringRanges = grouppedRanges.map {

            val min = it.first()
            val max = it.last()

            // A group with one element has the same object as first and last, so it prints one
            // number.
            if (min == max) {
                min.section.sectionId.toString()
            } else {
                "${min.section.sectionId}-${max.section.sectionId}"
            }
        }

        val formatedRange = stringRanges.reduce { acc, range -> "$acc,$range" }

        return "$bookName $chapterId:$formatedRange"

    }


    fun toSpanned(verseStr: String): Spanned {
        return Html.fromHtml(verseStr)
    }

    /**
     * Reads characters 8–9 of a yyyy-MM-dd string. getMonth reads characters 5–6 the same way.
     */
    fun getDayOfMonth(formatDay: String): Int {
        val index = "yyyy-MM-dd".indexOf("dd")
        return formatDay.substring(index, index + 2).toInt()
    }

    fun getMonth(formatDay: String): Int {
        val index = "yyyy-MM-dd".indexOf("MM")
        return formatDay.substring(index, index + 2).toInt()
    }

    /**
     * Returns 4 when DateUtils.isTimeBeforeNow("18:00") is true and 3 otherwise. These are the
     * same type values that getVerse and buildVerseData use.
     */
    fun getCurrentVerseType(): Int {
        return if (!DateUtils.isTimeBeforeNow("18:00")) {
            3
        } else
            4
    }

    // Day index 0 is 2021-12-10 (GMT)
    fun getVerseDate(startOffset: Int): String {
        // Offset 0 gives the start day and offset 1 the next day. A negative offset goes back
        // before the start day.
        val startDateMilli = verseDayFormat2().parse("2021-12-10") !!.time
        val dayTimeMills = startDateMilli!! + ((startOffset) * 86400000L)
        return verseDayFormat2().format(dayTimeMills)
    }

    fun getVerseDayIndex(dayStr: String) : Int {
        try {
            // Integer division truncates, so a day two days after the start gives 172800000 /
            // 86400000 = 2. Any parse failure returns 0, which is the same as the start day.
            val dayTimeMilli = verseDayFormat2().parse(dayStr)!!.time
            val startDayTimeMill = verseDayFormat2().parse("2021-12-10")!!.time
            val diffTimeMilli = dayTimeMilli - startDayTimeMill
            val dayIndex = (diffTimeMilli / 86400000L).toInt()
            XLog.d("getVerseDayIndex dayStr:${dayStr} dayTimeMilli:${dayTimeMilli} startDayTimeMill:${startDayTimeMill} diffTimeMilli:${diffTimeMilli} dayIndex:${dayIndex}")
            return dayIndex
        } catch (e: Exception)
        {
            return 0
        }
    }

    fun buildVerseData(startOffset: Int): VerseData {
        // Returns an empty VerseData when no verses are loaded, before the modulo below could
        // divide by zero.
        if (getVerses().size == 0) return VerseData()

        // startOffset counts half-day slots: an even value gives type 3 and an odd value type 4.
        // For example, 7 gives day offset 3 and type 4. With 100 verses, adjIndex is also 3.
        val adjOffset = startOffset / 2
        val adjIndex = adjOffset % getVerses().size

        val verseDate = getVerseDate(adjIndex)
        val type = if (startOffset % 2 == 0) 3 else 4

        return VerseData(-1, verseDate, type)
    }

    /**
     * -1 means the value has not been read yet. The first read loads the stored pref, defaulting
     * to 2, and the setter persists the index before caching it.
     */
    var fontSizeIndex: Int = -1
        get() {
            if (field == -1) {
                field = AppPrefs.getIntPref("verve_font_size_index", 2)
            }
            return field
        }
        set(index) {
            AppPrefs.setIntPref("verve_font_size_index", index)
            field = index
        }

    suspend fun getVerseData(dateStr: String, verseType: Int): VerseData {
        // Runs on the IO dispatcher because the ObjectBox query and the verse-list load may block.
        return withContext(Dispatchers.IO) {

            // Looks up the stored row for this date (matched case-insensitively) and type.
            var verseData = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java).query()
                .equal(VerseData_.verseDate, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE).and()
                .equal(VerseData_.amenType, verseType.toLong()).build().findFirst()


            val currentVerse = getVerse(dateStr, verseType)


            // If no row is stored, a new VerseData is built for the caller but is not saved here.
            if (verseData == null) {
                verseData = VerseData(currentVerse.id, dateStr, verseType)
            }

            // The Verse may be the element held in the cached list, so this sets htmlVerse on that
            // shared instance.
            currentVerse.htmlVerse = toHtml(currentVerse.verse, false)
            verseData.verse = currentVerse

            return@withContext verseData
        }
    }

    fun getVerses(): List<Verse> {
        if (verses.size == 0) {
            try {
                // On failure the exception is logged and the list stays empty, so the next call
                // tries again.
                verses = BibleRepository.getInstanceLazy().getVerseList()
            } catch (e: Exception) {
                LogUtils.recordException2(e)
            }
        }
        return verses
    }

    fun reloadVerses() {
        try {
            // Replaces the list on every call. If loading fails, the previous list is kept.
            verses = BibleRepository.getInstanceLazy().getVerseList()
        } catch (e: Exception) {
            LogUtils.recordException2(e)
        }
    }

    // Two verses per day: the even slot for type 3, the odd slot otherwise
    fun getVerse(dayStr: String, type: Int): Verse {
        // Day index 5 with 8 verses gives slot 10, so type 3 gets verse 10 % 8 = 2 and any other
        // type gets verse 3. The modulo makes the list repeat once all verses have been used.
        val dayIndex = getVerseDayIndex(dayStr)
        if (getVerses().size == 0) return Verse()

        var verseIndex = dayIndex * 2
        val verseMorningIndex = verseIndex % getVerses().size
        val verseEveningIndex = (verseIndex + 1) % getVerses().size

        return if (type == 3) {
            getVerses()[verseMorningIndex]
        } else {
            getVerses()[verseEveningIndex]
        }
    }

}
