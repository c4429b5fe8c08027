/*
 * Pairs the answer a user gave with whether it was right.
 */
package com.torvavel.holybiblelite.data.quiz

data class QuizAnswer(
    val isRight: Boolean,
    val yourAnswer:String
)
