/*
 * A mutable record that pairs a verseId with borderIndex and themeIndex values and a
 * finishTimeInMillis timestamp.
 */
package com.torvavel.holybiblelite.data

data class QuizSyncDownData(
    var id: Long,
    var verseId: Int,
    var borderIndex: Int,
    var themeIndex: Int,
    var finishTimeInMillis: Long
)
