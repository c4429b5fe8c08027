/*
 * Holds the book, chapter and verse ids that locate one verse.
 */
package com.torvavel.holybiblelite.presenter.main

data class PlanVerseEntity(val bookId: Int, val chapterId: Int, val verseId: Int)
