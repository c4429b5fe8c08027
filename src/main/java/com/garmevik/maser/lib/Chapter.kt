/*
 * Chapter groups the sections of one chapter and parcels them as bookId, chapterId, the section
 * count, then each Section, which ChapterCreator reads back in that order. Two chapters are equal
 * when bookId and chapterId match, whatever their sections.
 */
package com.garmevik.maser.lib

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    val bookId: Int,
    val chapterId: Int,
    var sectionList: List<Section>
) : Parcelable {

    /**
     * sectionList is left out, so a chapter equals a copy with different sections; for any
     * non-Chapter argument the identity check gives false.
     */
    override operator fun equals(other: Any?): Boolean {
        return if (other is Chapter) other.bookId == this.bookId &&
                other.chapterId == this.chapterId
        else super.equals(other)
    }

    /**
     * From the same fields as equals: bookId 1, chapterId 2 gives 33.
     */
    override fun hashCode(): Int {
        var hash = bookId.hashCode()
        hash = hash * 31 + chapterId
        return hash
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bookId)
        out.writeInt(chapterId)

        out.writeInt(sectionList.size)
        for (item in sectionList) {
            item.writeToParcel(out, flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = ChapterCreator()
    }

    class ChapterCreator : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            val bookId = parcel.readInt()
            val chapterId = parcel.readInt()
            val sectionList = mutableListOf<Section>()

            // Reads exactly as many sections as the writer counted; a count of 0 yields an empty
            // list.
            val sectionListSize = parcel.readInt()
            repeat(sectionListSize) {
                sectionList.add(Section.CREATOR.createFromParcel(parcel))
            }
            return Chapter(bookId, chapterId, sectionList)
        }

        override fun newArray(p0: Int): Array<Chapter?> {
            return arrayOfNulls(p0)
        }
    }

}
