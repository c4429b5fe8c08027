/*
 * Pairs a Section with a selection flag and its section id.
 */
package com.torvavel.holybiblelite.data.bible

import com.garmevik.maser.lib.Section

data class BibleBookSection(val section: Section, var select : Boolean) {
    val id : Int
    get() {
        return section.sectionId
    }
}
