/*
 * Gson target for a downloaded note; the verse_ids array is nullable.
 */
package com.torvavel.holybiblelite.data

import com.google.gson.annotations.SerializedName

data class SyncDownNote(
    @SerializedName("id")
    var serverId: Long,
    var note: String,
    var verse_ids: LongArray?,
    var dt: Long
)
