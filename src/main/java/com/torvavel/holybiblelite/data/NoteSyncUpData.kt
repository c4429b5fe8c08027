/*
 * A mutable record that bundles a note's text with its VerseIds array, Server_id and status
 * fields.
 */
package com.torvavel.holybiblelite.data

data class NoteSyncUpData(
    var ID: Long,
    var VerseIds: Array<Long>,
    var Server_id: Long,
    var Note: String,
    var DT: Long,
    var IsPublic: Boolean,
    var Status: Int
)
