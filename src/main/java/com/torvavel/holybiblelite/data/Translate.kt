/*
 * Word record whose word and audio are fixed, while spelling and definition can be reassigned.
 */
package com.torvavel.holybiblelite.data

data class Translate(
    val word: String,
    val audio: String,
    var spelling: String,
    var definition: String
)
