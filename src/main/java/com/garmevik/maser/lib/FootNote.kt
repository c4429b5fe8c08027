/*
 * A footnote's key and text, tied to a verse id.
 */
package com.garmevik.maser.lib

data class FootNote(
    val key: String,
    val note: String,
    val verseId: Int
)
