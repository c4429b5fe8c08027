/*
 * Bundles a puzzle with a Section and a step number.
 */
package com.torvavel.holybiblelite.data.quiz

import com.garmevik.maser.lib.Section

data class QuizPuzzleData(
    val puzzle: QuizPuzzle,
    val section: Section,
    val step:Int
){
    /**
     * Throws NoSuchElementException when the puzzle has no pieces.
     */
    val lastPiece: QuizPuzzlePiece
        get() = puzzle.pieces.last()
}
