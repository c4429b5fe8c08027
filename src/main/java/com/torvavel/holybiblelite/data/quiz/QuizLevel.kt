/*
 * Stores a quiz level as an ObjectBox entity that can also travel in a Parcel, where
 * createFromParcel reads the five fields back in the same order writeToParcel writes them.
 */
package com.torvavel.holybiblelite.data.quiz

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity

@Entity
data class QuizLevel(
    var groupIndex:Int,
    var id:Long = 0,
    var finishTimeInMillis: Long = 0,
    var finishDayStr:String = "",
    var state:Int = 0
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(groupIndex)
        out.writeLong(id)
        out.writeLong(finishTimeInMillis)
        out.writeString(finishDayStr)
        out.writeInt(state)
    }
    override fun describeContents(): Int {
        return 0
    }
    class Creator : Parcelable.Creator<QuizLevel> {
        override fun createFromParcel(parcel: Parcel): QuizLevel {
            // readString returns a nullable value, so !! asserts the non-null finishDayStr written
            // above; the read order must mirror writeToParcel.
            return QuizLevel(parcel.readInt(),parcel.readLong(),parcel.readLong(),parcel.readString()!!,parcel.readInt())
        }
        override fun newArray(size: Int): Array<QuizLevel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<QuizLevel> = Creator()
    }
}
