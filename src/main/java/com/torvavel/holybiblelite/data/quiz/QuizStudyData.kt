/*
 * Pairs a Quiz with the answer the user gave, as a Parcelable for passing between Android
 * components. writeToParcel writes the quiz, then the answer. createFromParcel reads them in that
 * order, loading the Quiz with this class's loader.
 */
package com.torvavel.holybiblelite.data.quiz

import android.os.Parcel
import android.os.Parcelable
import com.garmevik.maser.lib.Quiz

data class QuizStudyData(
  val quiz: Quiz,
  val yourAnswer: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(quiz, flags)
    parcel.writeString(yourAnswer)
  }

  companion object CREATOR : Parcelable.Creator<QuizStudyData> {
    override fun createFromParcel(parcel: Parcel): QuizStudyData {
      val quiz = parcel.readParcelable<Quiz>(QuizStudyData::class.java.classLoader)!!
      val yourAnswer = parcel.readString()!!
      return QuizStudyData(quiz, yourAnswer)
    }

    override fun newArray(size: Int): Array<QuizStudyData?> {
      return arrayOfNulls(size)
    }
  }
}
