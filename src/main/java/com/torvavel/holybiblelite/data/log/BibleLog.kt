/*
 * ObjectBox entity for one log entry: its text, time in milliseconds and formatted time.
 */
package com.torvavel.holybiblelite.data.log

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BibleLog(
    @Id(assignable = true)
    var id: Long,
    val content: String,
    val timeMillis: Long,
    val timeDateStr: String,
) {
}
