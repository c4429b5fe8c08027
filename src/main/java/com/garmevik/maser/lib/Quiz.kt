/*
 * Quiz stores a question with its answer options packed into one pipe-separated string, plus the
 * right answer and a note, and parcels the six fields in declaration order.
 */
package com.garmevik.maser.lib

import android.os.Parcel
import android.os.Parcelable

data class Quiz(
    val id: Int,
    val title: String,
    val difficulty: Int,
    var answer: String,
    val rightAnswer: String,
    val annotation: String
) : Parcelable {
    fun splitAnswers(): List<String> {
        val answers = mutableListOf<String>()
        // Splits on the literal "|"; an empty answer still yields one empty option.
        answers.addAll(answer.split("|"))
        return answers
    }

    fun joinAnswers() {
        // Shuffles the options and stores them back pipe-joined, so "a|b|c" may become "c|a|b";
        // the options stay the same, only their order changes, and answer is overwritten in place.
        this.answer = splitAnswers().shuffled().reduce { acc, s ->
            "$acc|$s"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(difficulty)
        out.writeString(answer)
        out.writeString(rightAnswer)
        out.writeString(annotation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quiz> = QuizCreator()
    }

    class QuizCreator : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel) = Quiz(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(p0: Int): Array<Quiz?> {
            return arrayOfNulls(p0)
        }
    }
}
