/*
 * Wraps a Chapter with a selection flag and exposes its sections as selectable wrappers.
 */
package com.torvavel.holybiblelite.data.bible

import com.garmevik.maser.lib.Chapter

data class BibleBookChapter (val chapter: Chapter, var select : Boolean){
    val id : Int
    get() {
        return chapter.chapterId
    }
    /**
     * Like the book's chapter list, this is rebuilt on each read with every select set to false.
     */
    val sectionList: List<BibleBookSection>
        get() {
            val list = ArrayList<BibleBookSection>()
            for (section in chapter.sectionList){
                list.add(BibleBookSection(section, false))
            }
            return list
        }

}
