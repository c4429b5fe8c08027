/*
 * Pairs one date's morning and night entries with its year, month and day.
 */
package com.torvavel.holybiblelite.data.verse

data class VerseDayData(
    val morning: VerseData,
    val night: VerseData,
    val year: Int,
    val month: Int,
    val day: Int)
