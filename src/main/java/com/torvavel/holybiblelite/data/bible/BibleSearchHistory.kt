/*
 * ObjectBox entity holding one saved search text under its id.
 */
package com.torvavel.holybiblelite.data.bible

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BibleSearchHistory constructor(
    @Id
    var id: Long,
    val content: String
){
    /**
     * Id 0 marks a new object, so ObjectBox assigns the id on put.
     */
    constructor(content: String) : this(0, content)
}
