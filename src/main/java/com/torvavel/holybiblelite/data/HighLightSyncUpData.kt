/*
 * Highlight record for sync, pairing a verse id and color type with local and server ids.
 */
package com.torvavel.holybiblelite.data

data class HighLightSyncUpData(
    var ID: Long,
    var Verse_id: Int,
    var Server_id: Long,
    var Color_Type: Int,
    var DT: Long,
    var Status: Int
)
