/*
 * Stores a puzzle as an ObjectBox entity with a to-many relation to its pieces, and lets it travel
 * in a Parcel. writeToParcel writes the twelve constructor fields in declaration order and Creator
 * reads them back in that same order, so adding or reordering a field means changing both. The
 * pieces relation and the box store reference are not written to the Parcel.
 */
package com.torvavel.holybiblelite.data.quiz

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany

@Entity
data class QuizPuzzle(
    var verseId: Int,
    var timeInMillis: Long,
    var year: Int,
    var weekOfYear: Int,
    var borderIndex: Int,
    var themeIndex: Int,
    var state:Int = 0,
    var finishTimeInMillis: Long = 0,
    var finishDayStr:String = "",
    var serverId:Long = 0,
    var serverStatus:Int = 0,
    var id: Long = 0
): Parcelable{
    /**
     * ObjectBox relation to this puzzle's pieces, bound through the QuizPuzzle_ property.
     */
    @JvmField var pieces: ToMany<QuizPuzzlePiece> = ToMany(this, QuizPuzzle_.pieces)
    @JvmField @Transient var __boxStore: BoxStore? = null
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(verseId)
        out.writeLong(timeInMillis)
        out.writeInt(year)
        out.writeInt(weekOfYear)
        out.writeInt(borderIndex)
        out.writeInt(themeIndex)
        out.writeInt(state)
        out.writeLong(finishTimeInMillis)
        out.writeString(finishDayStr)
        out.writeLong(serverId)
        out.writeInt(serverStatus)
        out.writeLong(id)
    }
    class Creator : Parcelable.Creator<QuizPuzzle> {
        override fun createFromParcel(parcel: Parcel): QuizPuzzle {
            // The read order must mirror writeToParcel; id comes last, matching its place as the
            // final constructor parameter.
            return QuizPuzzle(parcel.readInt(),parcel.readLong(),parcel.readInt(),parcel.readInt(),parcel.readInt(),
                parcel.readInt(), parcel.readInt(),parcel.readLong(),parcel.readString()!!,
                parcel.readLong(),parcel.readInt(),
                parcel.readLong())
        }
        override fun newArray(size: Int): Array<QuizPuzzle?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuizPuzzle> = Creator()
    }
}
