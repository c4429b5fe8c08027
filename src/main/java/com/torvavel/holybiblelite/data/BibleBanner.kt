/*
 * Banner with a picture, two integers l and w, a schema string and an optional note.
 */
package com.torvavel.holybiblelite.data

data class BibleBanner(
    val pic: String, val l: Int, val w: Int,
    val schema: String, val note: String?
)
