/*
 * Describes one reading in a plan day, with completed and locked flags.
 */
package com.torvavel.holybiblelite.model

data class PlanDayItemEntity(
    val day: Int,
    val versePositionInDay: Int, // 当前天数第几个经文
    val name: String,
    val isCompleted: Boolean,
    val isLock: Boolean
)
