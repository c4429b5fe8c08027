/*
 * ObjectBox entity for a note with its text, time, visibility, status and server id, linked by a
 * ToMany relation to its verses; @Transient fields hold unstored display data.
 */
package com.torvavel.holybiblelite.data.bible

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany

@Entity
data class BibleNoteData(@Id(assignable = true)
                         var id : Long,
                         var note : String,
                         var timeInMillis: Long = 0,
                         var isPublic: Boolean = false,
                         var status: Int = 0,
                         var serverId: Long = 0,
)
{

    /**
     * No-argument constructor with an empty note and zero or false fields.
     */
    constructor(): this(0, "", 0, false,0,0)


    /**
     * Transient to both ObjectBox and Java serialization, so this store reference is never
     * persisted or serialized.
     */
    @Transient
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null

    @JvmField var verses: ToMany<BibleNoteVerseData> = ToMany(this, BibleNoteData_.verses)

    @Transient var displayVerse : String = ""
    @Transient var sectionIDs : List<Int> = ArrayList<Int>()
    @Transient var verseIDs : List<Long> = ArrayList<Long>()
    @Transient var bookName  = ""
    @Transient var bookId = 1
    @Transient var chapterId = 1

}
