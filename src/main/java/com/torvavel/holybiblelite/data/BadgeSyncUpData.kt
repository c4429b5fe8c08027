/*
 * Badge record sent up for sync, carrying a local id, server_id, time and status.
 */
package com.torvavel.holybiblelite.data

data class BadgeSyncUpData(
    var id: Long,
    var badgeid: Int,
    var timeInMilli: Long,
    var dateString: String?,
    var server_id: Long,
    var status: Int
)
