/*
 * Pairs a badge id and finish count with an optional scene; Gson maps them from the JSON keys
 * badge_id and count.
 */
package com.torvavel.holybiblelite.data.badge

import com.torvavel.holybiblelite.repository.BadgeManager
import com.google.gson.annotations.SerializedName

data class BadgeData(
    @SerializedName("badge_id")
    var badgeId:Int,
    @SerializedName("count")
    var finishCount:Int,
    var badge: BadgeManager.BadgeScene?
) {
    /**
     * Starts finishCount at zero.
     */
    constructor(badgeId:Int,badge: BadgeManager.BadgeScene?):this(badgeId,0,badge)
}
