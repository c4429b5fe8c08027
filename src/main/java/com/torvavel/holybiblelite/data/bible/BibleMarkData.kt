/*
 * ObjectBox entity recording a bookmark on one verse by time, status and server id, shaped like
 * the highlight entity but without a color.
 */
package com.torvavel.holybiblelite.data.bible

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

@Entity
data class BibleMarkData(var verseId : Int = 0,
                    var timeInMillis : Long = 0,
                    var status: Int = 0,
                    var serverId: Long = 0,
                   @Id(assignable = true)
                   var id : Long = 0){

    @Transient var displayVerse : String = ""
    @Transient var sectionIDs : List<Int> = ArrayList<Int>()
    @Transient var verseIDs : List<Long> = ArrayList<Long>()
    @Transient var bookName  = ""
    @Transient var bookId = 1
    @Transient var chapterId = 1
    @Transient var sectionID = 1

}
