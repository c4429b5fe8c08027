/*
 * Wraps one Section with display state for a reader view: selection, popup and mark flags,
 * highlight type and display text. It also holds attached footnotes, local notes and online note
 * strings. The methods build footnote text and total note counts, and treat a null list as empty.
 */
package com.torvavel.holybiblelite.data.bible

import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.FootNote
import com.garmevik.maser.lib.Section

data class BibleSectionData constructor(
    val section: Section
) {
    var isSelect = false
    var isPopupSelect = false
    var isMark = false
    var displayStr = ""
    var highLightType: Int = 0
    var footNoteList: List<FootNote>? = null
    var noteList: List<BibleNoteData>? = null
    var onlineNoteList: List<String>? = null


    fun getFootNoteSize(): Int {
        return footNoteList?.size ?: 0
    }

    /**
     * Keyed footnotes become "key:\nnote" blocks joined by blank lines, so keys a and b give
     * "a:\nx\n\nb:\ny". The first footnote with an empty key instead returns only its own note,
     * dropping anything built so far.
     */
    fun getFootNoteStr(): String {
        footNoteList?.let {
            var result = ""
            for (footNote in it) {
                val key = footNote.key
                val value = footNote.note
                XLog.d("getFootNoteStr key:$key value:$value")
                if (key.isEmpty()) {
                    return value
                }else{
                    if (result.isNotEmpty()) {
                        result += "\n\n"
                    }
                    result += "$key:\n$value"
                    XLog.d("getFootNoteStr:$result")
                }
            }
            return result
        }
        // A null footnote list yields an empty string.
        return ""
    }

    fun getNoteSize():Int{
        // Sums local and online notes, so 2 local plus null online gives 2.
        return (noteList?.size ?: 0) + (onlineNoteList?.size ?: 0)
    }
}
