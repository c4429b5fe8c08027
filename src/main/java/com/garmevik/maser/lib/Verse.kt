/*
 * Verse carries a verse's text with thoughts, prayer, book name, id fields and an HTML rendering,
 * and can be written to and read from a Parcel. writeToParcel and VerseCreator must keep the same
 * eleven-field order of five strings and six ints interleaved; a mismatch would read a string slot
 * as an int.
 */
package com.garmevik.maser.lib

import android.os.Parcel
import android.os.Parcelable

data class Verse(
    val id: Int,
    val verse: String,
    val thoughts: String,
    val prayer: String,
    val bookName: String,
    val bookId: Int,
    val chapterId: Int,
    val preSectionId: Int,
    val postSectionId: Int,
    val verseId: Int,
    var htmlVerse: String
) : Parcelable {

    constructor() : this(0, "", "", "", "", 0, 0, 0, 0, 0, "")

    /**
     * Builds a verse with no id, thoughts, prayer or HTML; the single sectionId fills both
     * preSectionId and postSectionId, so sectionId 4 gives 4 and 4.
     */
    constructor(
        verse: String,
        bookName: String,
        bookId: Int,
        chapterId: Int,
        sectionId: Int,
        verseId: Int
    ) : this(0, verse, "", "", bookName, bookId, chapterId, sectionId, sectionId, verseId, "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(verse)
        out.writeString(thoughts)
        out.writeString(prayer)
        out.writeString(bookName)
        out.writeInt(bookId)
        out.writeInt(chapterId)
        out.writeInt(preSectionId)
        out.writeInt(postSectionId)
        out.writeInt(verseId)
        out.writeString(htmlVerse)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Verse> = VerseCreator()
    }

    class VerseCreator : Parcelable.Creator<Verse> {
        override fun createFromParcel(parcel: Parcel): Verse {

            // Reads in the exact write order; each !! relies on writeToParcel having written a
            // non-null string, which holds because every String field is non-null.
            val id = parcel.readInt()
            val verse = parcel.readString()!!
            val thoughts = parcel.readString()!!
            val prayer = parcel.readString()!!
            val bookName = parcel.readString()!!
            val bookId = parcel.readInt()
            val chapterId = parcel.readInt()
            val preSectionId = parcel.readInt()
            val postSectionId = parcel.readInt()
            val verseId = parcel.readInt()
            val htmlVerse = parcel.readString()!!

            return Verse(
                id,
                verse,
                thoughts,
                prayer,
                bookName,
                bookId,
                chapterId,
                preSectionId,
                postSectionId,
                verseId,
                htmlVerse
            )
        }

        override fun newArray(p0: Int): Array<Verse?> {
            return arrayOfNulls(p0)
        }
    }
}
