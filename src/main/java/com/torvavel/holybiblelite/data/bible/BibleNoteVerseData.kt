/*
 * ObjectBox entity for one verse reference: book id and name, chapter and section. Its notes list
 * is the reverse side of BibleNoteData.verses, so linking is done from the note side.
 */
package com.torvavel.holybiblelite.data.bible

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class BibleNoteVerseData(
    @Id
    var id: Long,
    var bookId: Int,
    var bookName : String,
    var chapterId: Int,
    var sectionId: Int,
) {
    /**
     * Filled by ObjectBox from BibleNoteData.verses; this side stores nothing itself.
     */
    @Backlink(to = "verses")
    @JvmField var notes: ToMany<BibleNoteData> = ToMany(this, BibleNoteVerseData_.notes)
    @JvmField @Transient var __boxStore: BoxStore? = null
}
