/*
 * Groups a verse list, one devotion verse, a date string and a type code, with two update flags
 * that default to false.
 */
package com.torvavel.holybiblelite.data.home

import com.torvavel.holybiblelite.data.verse.VerseData

data class HomeData(
    val verseData: List<VerseData>,
    val devotion: VerseData,
    val verseDate: String,
    val verseType: Int,
    val verseUpdate: Boolean = false,
    val devotionUpdate: Boolean = false,
)
