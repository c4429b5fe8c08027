/*
 * Book is a Room entity row that can also be written to a Parcel together with its chapters.
 * writeToParcel writes the scalar fields, then the chapter count, then each Chapter, and
 * BookCreator reads them back in that order, so both sides must change together.
 */
package com.garmevik.maser.lib

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class Book(
    @PrimaryKey(autoGenerate = false) var id: Int,
    var bookId: Int,
    var bookName: String,
    var bookFullName: String,
    var bookTestament: Int,
    @Ignore var chapterList: List<Chapter>
) : Parcelable {
    /**
     * Gives zero ids, empty names, testament 1 and no chapters; Room does not store chapterList.
     */
    constructor() : this(0, 0, "", "", 1, mutableListOf<Chapter>())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(bookId)
        out.writeString(bookName)
        out.writeString(bookFullName)
        out.writeInt(bookTestament)

        // The count goes first so createFromParcel knows how many Chapter records follow; an empty
        // list writes just 0.
        out.writeInt(chapterList.size)
        for (item in chapterList) {
            item.writeToParcel(out, flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Book> = BookCreator()
    }

    class BookCreator : Parcelable.Creator<Book> {
        override fun createFromParcel(parcel: Parcel): Book {
            val id = parcel.readInt()
            val bookId = parcel.readInt()
            val bookName = parcel.readString()!!
            val bookFullName = parcel.readString()!!
            val bookTestament = parcel.readInt()
            val chapterList = mutableListOf<Chapter>()

            val chaptersListSize = parcel.readInt()
            repeat(chaptersListSize) {
                chapterList.add(Chapter.CREATOR.createFromParcel(parcel))
            }

            return Book(id, bookId, bookName, bookFullName, bookTestament, chapterList)
        }

        override fun newArray(p0: Int): Array<Book?> {
            return arrayOfNulls(p0)
        }
    }
}
