/*
 * ObjectBox entity pairing a time with its year, week-of-year and day-of-year numbers.
 */
package com.torvavel.holybiblelite.data.badge

import io.objectbox.annotation.Entity

@Entity
data class AppActive(
    var id:Long,
    var time:Long,
    var year:Int,
    var weekOfYear:Int,
    var dayOfYear:Int
)
