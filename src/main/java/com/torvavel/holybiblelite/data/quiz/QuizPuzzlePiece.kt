/*
 * ObjectBox entity for one puzzle piece: creation time, group index, finish time and day, last
 * play time and day, and a state code, linked to its QuizPuzzle through a ToOne. It is also
 * Parcelable, so writeToParcel and createFromParcel must handle the fields in the same order. Only
 * the plain fields are parcelled, so a piece read back gets a fresh puzzle relation that does not
 * carry the stored link.
 */
package com.torvavel.holybiblelite.data.quiz

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * 拼图
 */
@Entity
data class QuizPuzzlePiece(
  var timeInMillis: Long = 0,
  var groupIndex: Int = 0,
  @Id
  var id: Long = 0,

  var finishTimeInMillis: Long = 0,
  var finishDayStr: String = "",

  var lastPlayTimeInMillis: Long? = 0,
  var lastPlayDayStr: String? = "",

  var state: Int = 0
) : Parcelable {
  /**
   * Transient, so this store handle is never stored as a property of the entity.
   */
  @Transient
  @JvmField var __boxStore: BoxStore? = null

  @JvmField var puzzle: ToOne<QuizPuzzle> = ToOne(this, QuizPuzzlePiece_.puzzle)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(timeInMillis)
    parcel.writeInt(groupIndex)
    parcel.writeLong(id)

    parcel.writeLong(finishTimeInMillis)
    parcel.writeString(finishDayStr)

    // A flag int comes first because writeLong cannot take null: 0 means null, and 1 means a long
    // follows.
    if (lastPlayTimeInMillis == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(lastPlayTimeInMillis!!)
    }
    // writeString accepts null, so this field needs no flag.
    parcel.writeString(lastPlayDayStr)
    parcel.writeInt(state)
  }

  companion object CREATOR : Parcelable.Creator<QuizPuzzlePiece> {
    override fun createFromParcel(parcel: Parcel): QuizPuzzlePiece {
      // Reads follow the write order exactly, and finishDayStr is non-null, so !! holds for
      // parcels from writeToParcel.
      return QuizPuzzlePiece(
        timeInMillis = parcel.readLong(),
        groupIndex = parcel.readInt(),
        id = parcel.readLong(),

        finishTimeInMillis = parcel.readLong(),
        finishDayStr = parcel.readString()!!,

        lastPlayTimeInMillis = if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readLong()
        },
        lastPlayDayStr = parcel.readString(),
        state = parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<QuizPuzzlePiece?> {
      return arrayOfNulls(size)
    }
  }
}
