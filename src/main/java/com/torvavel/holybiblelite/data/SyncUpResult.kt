/*
 * Plain mutable record pairing a local id with a server id and a status code.
 */
package com.torvavel.holybiblelite.data

data class SyncUpResult(
    var id: Long,
    var server_id: Long,
    var status: Int
)
