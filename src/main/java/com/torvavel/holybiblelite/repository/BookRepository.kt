/*
 * Caches the Bible's books, with their chapters and section ids, as built from the BibleRepository
 * library. It also parses verse references into BibleNoteVerseData. getBooks fills the cache on
 * first use. readFullBook looks the book up in the library's list directly, on the IO dispatcher.
 */
package com.torvavel.holybiblelite.repository

import com.torvavel.holybiblelite.data.bible.BibleNoteVerseData
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BookRepository {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this


    private var books: List<Book> = ArrayList()

    /**
     * An empty cache triggers loadBooks, so if the library returns no books, every call reloads.
     */
    fun getBooks(): List<Book> {
        if (books.size == 0) {
            loadBooks()
        }
        return books;
    }

    /**
     * Makes one getChapterList call per book and one getSectionIds call per chapter, and attaches
     * the results to those objects before replacing the cache.
     */
    fun loadBooks() {
        val start = System.currentTimeMillis()

        val bookList = BibleRepository.getInstanceLazy().bookList

        for (book in bookList) {
            val chapterList = BibleRepository.getInstanceLazy().getChapterList(book.id)
            for (chapter in chapterList) {
                val sectionIds = BibleRepository.getInstanceLazy().getSectionIds(
                    book.id,
                    chapter.chapterId
                )
                chapter.sectionList = sectionIds
            }
            book.chapterList = chapterList
        }

        books = bookList

        val costTime = System.currentTimeMillis() - start
        "costTime:$costTime"
    }

    /**
     * Example: "1 John 3:16-18" gives book name "1 John", chapter 3 and section 16, and the part
     * after "-" is dropped. Input with no colon or with two colons yields null. Non-digit chapter
     * or verse text makes toInt throw. An unknown book name keeps the name and uses id -1.
     */
    suspend fun readFullBook(from: String): BibleNoteVerseData? = withContext(Dispatchers.IO) {
        // The book name is everything before the last space ahead of the chapter number. With no
        // such space, substring(0, -1) throws.
        val colonIndex = from.indexOf(":")
        val chapterEnd = if (colonIndex < 0) from.length else from.substring(0, colonIndex).trimEnd().length
        val bookIndex = from.lastIndexOf(" ", chapterEnd - 1)
        val bookName = from.substring(0, bookIndex);
        val subFrom = from.substring(bookIndex)
        val chapterAndSection = subFrom.split(":".toRegex())
        if (chapterAndSection.size != 2) {
          return@withContext null
        }
        val chapter = chapterAndSection[0].replace(" ".toRegex(), "").toInt()
        val section = chapterAndSection[1].replace(" ".toRegex(), "").split("-".toRegex())[0].toInt()
        val book = BibleRepository.getInstanceLazy().bookList.firstOrNull { it.bookName == bookName }
        return@withContext BibleNoteVerseData(0L, book?.id ?: -1, bookName, chapter, section)
    }
}
