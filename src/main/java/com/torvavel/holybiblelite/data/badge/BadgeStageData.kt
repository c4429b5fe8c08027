/*
 * Holds a badge scene's target and finished counts, a time, date text, an in-progress flag and a
 * Float progress value.
 */
package com.torvavel.holybiblelite.data.badge

import com.torvavel.holybiblelite.repository.BadgeManager

data class BadgeStageData(
    var badge:BadgeManager.BadgeScene,
    var targetCount:Int,
    var finishCount:Int,
    var timeInMills:Long,
    var dateStr:String,
    var isProgressing:Boolean,
    var processPercent : Float
    )
