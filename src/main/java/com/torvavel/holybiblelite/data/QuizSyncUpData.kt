/*
 * Plain mutable record of one quiz entry, with local id, server id and status.
 */
package com.torvavel.holybiblelite.data

data class QuizSyncUpData(
    var id: Long,
    var verseId: Int,
    var borderIndex: Int,
    var themeIndex: Int,
    var finishTimeInMillis: Long,
    var server_id: Long,
    var status: Int
)
