/*
 * Gson model for a badge record received from the server; the JSON keys id and badge_id map to
 * serverId and badgeId.
 */
package com.torvavel.holybiblelite.data

import com.google.gson.annotations.SerializedName

data class BadgeSyncDownData(
    @SerializedName(value = "id") var serverId: Long,
    @SerializedName(value = "badge_id") var badgeId: Long,
    var count: Int
)
