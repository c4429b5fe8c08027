/*
 * Gson target for a downloaded mark; only serverId is renamed, so the JSON keys must be verseId
 * and dt.
 */
package com.torvavel.holybiblelite.data

import com.google.gson.annotations.SerializedName

data class SyncDownMark(
    @SerializedName("id")
    var serverId: Long,
    var verseId: Long,
    var dt: Long
)
