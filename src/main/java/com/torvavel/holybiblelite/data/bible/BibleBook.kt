/*
 * Wraps an optional Book as a typed list row with a name and selection flag, and exposes its
 * chapters as selectable wrappers.
 */
package com.torvavel.holybiblelite.data.bible

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garmevik.maser.lib.Book

data class BibleBook(override val itemType: Int ,val book: Book?, var name : String, var select : Boolean) : MultiItemEntity{

    val id : Int
        get() {
            if (book != null){
                return book.id
            }
            return 0
        }

    /**
     * Rebuilt on each read with select false, so selections made on a returned list don't carry
     * over to the next read; empty when book is null.
     */
    val chapterList: List<BibleBookChapter>
        get() {
            if (book != null){
                val list = ArrayList<BibleBookChapter>()
                for (chapter in book.chapterList){
                    list.add(BibleBookChapter(chapter, false))
                }
                return list
            }
            return ArrayList<BibleBookChapter>()
        }


}
