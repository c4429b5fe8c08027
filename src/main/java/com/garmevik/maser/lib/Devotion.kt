/*
 * Devotion holds a title and a text whose lines are separated by the two-character sequence
 * backslash-n, and it parcels both strings in order.
 */
package com.garmevik.maser.lib

import android.os.Parcel
import android.os.Parcelable

data class Devotion(
    val title: String,
    val content: String
) : Parcelable {
    constructor() : this("", "")

    fun splitLines(): List<String> {
        val lines = mutableListOf<String>()
        // The delimiter is a literal backslash followed by n, not a newline; text without it comes
        // back as one element.
        lines.addAll(content.split("\\n"))
        return lines
    }

    /**
     * Rejoins the pieces with real newlines; split always returns at least one piece, so
     * reduceRight never sees an empty list.
     */
    fun joinLines() = splitLines().reduceRight { s, acc -> "$s\n$acc" }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Devotion> = DevotionCreator()
    }

    class DevotionCreator : Parcelable.Creator<Devotion> {
        override fun createFromParcel(parcel: Parcel) = Devotion(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(p0: Int): Array<Devotion?> {
            return arrayOfNulls(p0)
        }
    }
}
