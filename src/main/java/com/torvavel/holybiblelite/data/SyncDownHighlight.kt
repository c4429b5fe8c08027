/*
 * Gson target for a downloaded highlight; the annotations map snake_case JSON keys, while dt
 * matches by field name.
 */
package com.torvavel.holybiblelite.data

import com.google.gson.annotations.SerializedName

data class SyncDownHighlight(
    @SerializedName("id")
    var serverId: Long,
    @SerializedName("verse_id")
    var verseId: Long,
    @SerializedName("color_type")
    var colorType: Int,
    var dt: Long
)
