/*
 * Stores a mood entry in ObjectBox as a numeric moodId, text fields, separate year/month/day parts
 * and a timestamp. The icon and display date are computed from moodId and moodDateInMillis on each
 * read, so only those stored fields need setting.
 */
package com.torvavel.holybiblelite.data

import com.torvavel.holybiblelite.R
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.text.SimpleDateFormat

@Entity
data class MoodData (
    @Id
    var id: Long = 0L,
    var moodId: Int = 0,
    var moodStr: String = "",
    var moodFrom: String = "",
    var moodVer: String = "",
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var moodDateInMillis: Long = 0
) {
    companion object {
        val MOOD_DATE_YEAR_MONTH_FORMAT = "yyyyMM"
        /**
         * Ids 1 to 6 each get their own icon, and any other id, including the default 0, falls
         * back to the happy icon.
         */
        fun getMoodRes(moodId: Int): Int {
            return when(moodId) {
                1 -> R.mipmap.ic_mood_happy
                2 -> R.mipmap.ic_mood_anxiety
                3 -> R.mipmap.ic_mood_sad
                4 -> R.mipmap.ic_mood_thankful
                5 -> R.mipmap.ic_mood_love
                6 -> R.mipmap.ic_mood_faith
                else -> R.mipmap.ic_mood_happy
            }
        }
    }
    var verseList: ArrayList<String> = ArrayList()
    // Derived from moodId; assignments are ignored.
    var moodRes: Int
        get() { return getMoodRes(moodId)}
        set(value) {}
    val dateStr: String
        get() {
            // Uses the default locale and time zone, and builds a new formatter on every read.
            return SimpleDateFormat("HH:mm dd/MM/yyyy").format(moodDateInMillis)
        }
}
