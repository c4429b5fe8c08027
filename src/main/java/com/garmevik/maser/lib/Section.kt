/*
 * Section is one passage within a chapter, holding its text, the book, chapter, section and verse
 * ids, and a book name. It is parcelled field by field in declaration order and read back in that
 * order; Chapter embeds these records in its own parcel, so a change here shifts everything read
 * after them.
 */
package com.garmevik.maser.lib

import android.os.Parcel
import android.os.Parcelable

data class Section(
    val section: String,
    val bookId: Int,
    val chapterId: Int,
    val sectionId: Int,
    val verseId: Int,
    var bookName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(section)
        out.writeInt(bookId)
        out.writeInt(chapterId)
        out.writeInt(sectionId)
        out.writeInt(verseId)
        // bookName defaults to empty, so a non-null string is always written for the reader's !!.
        out.writeString(bookName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = SectionCreator()
    }

    class SectionCreator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            val section = parcel.readString()!!
            val bookId = parcel.readInt()
            val chapterId = parcel.readInt()
            val sectionId = parcel.readInt()
            val verseId = parcel.readInt()
            val bookName = parcel.readString()!!

            return Section(section, bookId, chapterId, sectionId, verseId, bookName)
        }

        override fun newArray(p0: Int): Array<Section?> {
            return arrayOfNulls(p0)
        }
    }

}
