/*
 * Mark record for sync, shaped like the highlight record but without a color type.
 */
package com.torvavel.holybiblelite.data

data class MarkSyncUpData(
    var ID: Long,
    var Verse_id: Int,
    var Server_id: Long,
    var DT: Long,
    var Status: Int
)
