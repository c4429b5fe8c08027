/*
 * Robolectric tests that drive BibleRepository the way the app's repositories call it, against the
 * database it ships with. They cover the chapters of a book, the verses of a chapter, lookup by id
 * and by reference, and word search split by a testament flag. They also check the answers for a
 * book that is absent and for the ends of the book list. setUp hands the repository the
 * application context before any test reads through the bible getter.
 */
package com.garmevik.maser.lib

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Bible text library over the shipped sql.db, called as the app's repositories call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BibleRepositoryTest {
    /**
     * This is a getter, not a stored value, so each use calls getInstanceLazy again; the instance
     * is first fetched only after setUp has set appContext.
     */
    private val bible get() = BibleRepository.getInstanceLazy()

    @Before
    fun setUp() {
        BibleRepository.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun readsTheChaptersOfABookAndTheVersesOfAChapter() {
        val john = bible.bookList.first { it.bookName == "John" }
        assertEquals(listOf(1, 2, 3), bible.getChapterList(john.id).map { it.chapterId })
        val verses = bible.getSectionList(john.id, 3)
        assertEquals((1..verses.size).toList(), verses.map { it.sectionId })
        val verse16 = verses.first { it.sectionId == 16 }
        assertTrue(verse16.section.contains("loved the world"))
        // The verse from the chapter list has an empty bookName, so the one from getSection is
        // compared with its bookName blanked; every other field must match.
        assertEquals(verse16, bible.getSection(verse16.verseId)!!.copy(bookName = ""))
        assertEquals("John", bible.getSectionByReference("John", 3, 16)!!.bookName)
    }

    @Test
    fun searchesByWordWithinATestament() {
        // The last argument picks the testament: null searches every book, and true and false
        // search the two halves.
        val everywhere = bible.searchVerses("love", "", 0, 0, 0, null)
        val oldTestament = bible.searchVerses("love", "", 0, 0, 0, true)
        val newTestament = bible.searchVerses("love", "", 0, 0, 0, false)
        assertTrue(oldTestament.isNotEmpty() && newTestament.isNotEmpty())
        // The two halves must split the full result with no overlap and no gap, so their sizes add
        // up to the size of the search over all books.
        assertEquals(everywhere.size, oldTestament.size + newTestament.size)
        // The test takes the books with bookTestament 2 as the half that the true flag searches.
        val oldBooks = bible.bookList.filter { it.bookTestament == 2 }.map { it.id }.toSet()
        assertTrue(oldTestament.all { it.bookId in oldBooks } && newTestament.none { it.bookId in oldBooks })
        assertTrue(everywhere.all { it.verse.contains("love", ignoreCase = true) })
        // With no word, but a book name, chapter 3 and verse 16, the search narrows to exactly one
        // verse.
        assertEquals("John", bible.searchVerses("", "John", 3, 0, 16, null).single().bookName)
    }

    @Test
    fun aBookThatIsNotThere() {
        val reported = mutableListOf<Exception>()
        bible.setErrorCallback(object : ErrorCallback {
            override fun onError(e: Exception) {
                reported.add(e)
            }
        })
        // An unknown id throws from getBook, while getChapterList answers with an empty list;
        // neither case is sent to the error callback, as the last assertion checks.
        assertThrows(NullPointerException::class.java) { bible.getBook(999) }
        assertTrue(bible.getChapterList(999).isEmpty())
        val genesis = bible.bookList.first()
        // Genesis has no book before it and the last book has none after it, so getAdjacentBook
        // returns null at both ends; true steps forward.
        assertNull(bible.getAdjacentBook(genesis.id, false))
        assertEquals(bible.bookList[1], bible.getAdjacentBook(genesis.id, true))
        assertNull(bible.getAdjacentBook(bible.bookList.last().id, true))
        assertNull(bible.getSectionByReference("Jude", 1, 1))
        assertTrue(reported.isEmpty())
        // Clearing the callback stops this test's list from collecting reports from later tests
        // that share the instance.
        bible.setErrorCallback(null)
    }
}
