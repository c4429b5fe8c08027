/*
 * Reads books, chapters, verses, notes, devotions and quizzes with SQL on the readable database
 * from AppDataBase, and maps each cursor row into model objects such as Book, Section, Verse and
 * Quiz. One shared repository is reached through the companion object, and a caller may register
 * an ErrorCallback. Every query method follows the same path: open the database, run one query,
 * walk the cursor, build the result and close the cursor in finally. Exceptions thrown inside the
 * try blocks are printed and passed to the callback rather than rethrown. List methods then return
 * the rows read before the failure, and single-value methods return null or a fixed fallback
 * number.
 */
package com.garmevik.maser.lib

import android.content.Context
import android.database.Cursor
import android.database.SQLException
import kotlin.LazyThreadSafetyMode

class BibleRepository {
    /**
     * Holds the shared repository and the application context; all four accessors below hand out
     * the same lazily built object.
     */
    companion object {

        /**
         * Declared lateinit, so reading it before some caller assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        /**
         * SYNCHRONIZED mode means that if several threads touch this at the same moment, the
         * initializer still runs once and they all get the same repository.
         */
        val instance: BibleRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { BibleRepository() })

        /** The other names that callers use for [instance]. */
        val instanceLazy: BibleRepository get() = instance

        /**
         * The property instance already compiles to a JVM getter named getInstance(), so this
         * function needs another JVM name to avoid a signature clash; Java callers see it as
         * instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): BibleRepository = instance

        /**
         * As above, the getter of instanceLazy already takes the JVM name getInstanceLazy(), so
         * this function is exposed to Java as instanceLazyOf().
         */
        @JvmName("instanceLazyOf")
        fun getInstanceLazy(): BibleRepository = instance
    }

    /**
     * Only one callback is kept; a later setErrorCallback call replaces the earlier one.
     */
    private var errorCallback: ErrorCallback? = null

    /**
     * Passing null stops error reporting, because reportError uses a safe call and then does
     * nothing.
     */
    fun setErrorCallback(cb: ErrorCallback?) {
        errorCallback = cb
    }

    /**
     * Runs on whatever thread hit the failure, from inside a catch block, before the method
     * returns its partial or fallback result.
     */
    private fun reportError(e: Exception) {
        errorCallback?.onError(e)
    }

    /**
     * Looks up the books row whose id equals bookId and returns it with an empty chapter list;
     * unlike most lookups here, the return type is non-null.
     */
    fun getBook(bookId: Int): Book {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        var book: Book? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // The elapsed time measured around this covers both the query and the cursor walk.
            cursor = db.query("select * from books where id = $bookId")
            // If more than one row matched, each pass overwrites book, so the last row read is the
            // one returned.
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val bookIdValue = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val bookName = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                val bookFullName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                val bookTestament = cursor.getInt(cursor.getColumnIndexOrThrow("book_testament_book"))
                book = Book(id, bookIdValue, bookName, bookFullName, bookTestament, ArrayList())
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getBook cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            log("SQLException:" + e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            log("Exception:" + e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        // When no row matches, or the query failed and was reported, book is still null and this
        // assertion throws NullPointerException to the caller.
        return book!!
    }


    /**
     * A computed property, so every read runs a fresh query and returns a new list; nothing is
     * cached between reads.
     */
    val bookList: MutableList<Book> get() {
        val bookList: MutableList<Book> = ArrayList()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Ordered by book_id, so the list follows that column's sequence rather than the id
            // column used by getBook.
            cursor = db.query("select * from books order by book_id")
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val bookId = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val bookName = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                val bookFullName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                val bookTestament = cursor.getInt(cursor.getColumnIndexOrThrow("book_testament_book"))
                bookList.add(Book(id, bookId, bookName, bookFullName, bookTestament, ArrayList()))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getBookList cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            log("SQLException:" + e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            log("Exception:" + e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return bookList
    }


    /**
     * Returns one Chapter per distinct chapter_id found among the verses of the given book, each
     * with an empty list to be filled elsewhere.
     */
    fun getChapterList(bookId: Int): MutableList<Chapter> {
        val list: MutableList<Chapter> = ArrayList()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // GROUP BY collapses the many verse rows of a chapter into one row, so a chapter with
            // 30 verses still yields a single entry.
            cursor = db.query("select chapter_id from book_verses WHERE book_verse=$bookId GROUP by chapter_id")
            while (cursor.moveToNext()) {
                val chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"))
                val chapter = Chapter(bookId, chapterId, ArrayList())
                list.add(chapter)
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getChapterList cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Reads every devotion title and content pair; an empty table gives an empty list.
     */
    fun getDevotionList(): MutableList<Devotion> {
        val list: MutableList<Devotion> = ArrayList()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            cursor = db.query("select title,content from book_devotions")
            while (cursor.moveToNext()) {
                val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                val content = cursor.getString(cursor.getColumnIndexOrThrow("content"))
                list.add(Devotion(title, content))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getDevotionList cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return list
    }


    /**
     * Returns the id of the first book, by book_id order, in the chosen testament group, or 28
     * when nothing can be read.
     */
    fun getFirstOldBookId(oldTestament: Boolean): Int {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        // true selects book_testament_book 2 and false selects 1; searchVerses uses the same
        // mapping for its testament filter.
        val testament = if (oldTestament) 2 else 1
        var cursor: Cursor? = null
        // Fallback book id when the query yields no row
        var id = 28
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // LIMIT 1 makes the loop run at most once, so id is either the first row's id or the
            // fallback.
            cursor = db.query("select id from books where book_testament_book=$testament order by book_id LIMIT 1")
            while (cursor.moveToNext()) {
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getFirstOldBookId cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            log("SQLException:" + e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            log("Exception:" + e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return id
    }

    /**
     * Collects all footnotes stored for one verse id; a verse without notes gives an empty list.
     */
    fun getNotes(verseId: Int): MutableList<FootNote> {
        val list: MutableList<FootNote> = mutableListOf()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // The alias lets the loop read the verse column under the name verse_id.
            cursor = db.query("select key,note,book_verse_note as verse_id from book_notes WHERE book_verse_note=$verseId")
            while (cursor.moveToNext()) {
                val key = cursor.getString(cursor.getColumnIndexOrThrow("key"))
                val note = cursor.getString(cursor.getColumnIndexOrThrow("note"))
                val footVerseId = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                list.add(FootNote(key, note, footVerseId))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getNote cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Returns the book just before or after the given one in book_id sequence, or null when no
     * such book exists.
     */
    fun getAdjacentBook(bookId: Int, next: Boolean): Book? {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        var book: Book? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // The subquery turns the id into its book_id and then adds or subtracts one; for a
            // book with book_id 5 and next true, the outer query looks for book_id 6. If the id is
            // unknown, the subquery is NULL, NULL plus one is NULL, and no row matches.
            cursor = db.query("select * from books where book_id = (select book_id FROM books WHERE id = $bookId ) + ${if (next) 1 else -1};")
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val bookIdValue = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val bookName = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                val bookFullName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                val bookTestament = cursor.getInt(cursor.getColumnIndexOrThrow("book_testament_book"))
                book = Book(id, bookIdValue, bookName, bookFullName, bookTestament, ArrayList<Chapter>())
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getBook cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            log("SQLException:" + e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            log("Exception:" + e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        // Stays null when the neighbour is absent, for example past either end of the sequence, or
        // when the query failed.
        return book
    }

    /**
     * Returns one page of at most five quizzes; a page past the end of the table yields an empty
     * list.
     */
    fun getQuizList(pageId: Int): MutableList<Quiz> {
        val list: MutableList<Quiz> = mutableListOf()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Pages of 5 quizzes, pageId starts at 1
            val sql = "select id,quiz_title,difficulty,quiz_answer,right_answer,annotation from quizs LIMIT ${(pageId - 1) * 5},5"
            // For pageId 3 the clause becomes LIMIT 10,5, which skips ten rows and returns rows 11
            // to 15.
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val quizTitle = cursor.getString(cursor.getColumnIndexOrThrow("quiz_title"))
                val difficulty = cursor.getInt(cursor.getColumnIndexOrThrow("difficulty"))
                val quizAnswer = cursor.getString(cursor.getColumnIndexOrThrow("quiz_answer"))
                val rightAnswer = cursor.getString(cursor.getColumnIndexOrThrow("right_answer"))
                val annotation = cursor.getString(cursor.getColumnIndexOrThrow("annotation"))
                list.add(Quiz(id, quizTitle, difficulty, quizAnswer, rightAnswer, annotation))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getQuizList cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Picks one quiz verse id at random on each call, or returns 6034 when none can be read.
     */
    fun getQuizRandomVerseId(): Int {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        // Fallback verse id when no quiz verse can be read
        var verseId = 6034
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // ORDER BY random() shuffles the whole quiz_verses table and keeps the first row, so
            // successive calls can return the same id.
            val sql = "select book_verse_quiz from quiz_verses ORDER by random() LIMIT 1"
            cursor = db.query(sql)
            // An empty table leaves verseId at its fallback; otherwise the single row's value
            // replaces it.
            if (!cursor.moveToNext()) {
                log("getQuizRandomVerseId cost Time:${System.currentTimeMillis() - currentTimeMillis}")
            } else {
                verseId = cursor.getInt(cursor.getColumnIndexOrThrow("book_verse_quiz"))
            }
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return verseId
    }

    /**
     * Returns the number of quizzes, which callers can use with getQuizList to know how many pages
     * of five exist.
     */
    fun getQuizSize(): Int {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        var size = 0
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // count() always yields exactly one row, so an empty table gives 0, while a failed
            // query leaves size at its initial 0.
            val sql = "select count(id) as count from quizs"
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                size = cursor.getInt(cursor.getColumnIndexOrThrow("count"))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getQuizSize cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return size
    }

    /**
     * Loads one verse row by its id together with its book's shorthand, or returns null when no
     * verse has that id.
     */
    fun getSection(verseId: Int): Section? {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        var section: Section? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // The id filter sits in the ON clause of the inner join, which for an inner join
            // restricts rows just as WHERE would.
            val sql = "select v.id as verse_id,v.verse,v.chapter_id,v.verse_id as section_id,v.book_verse as book_id ,b.shorthand from book_verses as v INNER JOIN books as b on b.id = v.book_verse and v.id=$verseId"
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val bookId = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"))
                val sectionId = cursor.getInt(cursor.getColumnIndexOrThrow("section_id"))
                val sectionStr = cursor.getString(cursor.getColumnIndexOrThrow("verse"))
                val bookName = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                // This constructor takes the book shorthand as its sixth argument, unlike the
                // five-argument form used by getSectionList.
                section = Section(sectionStr, bookId, chapterId, sectionId, id, bookName)
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getSection cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return section
    }


    /**
     * Finds a verse by a human-style reference: book shorthand, chapter number and verse number
     * within that chapter.
     */
    fun getSectionByReference(bookName: String, chapterId: Int, verseId: Int): Section? {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        var section: Section? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val sql = "select v.id as verse_id,v.verse,v.chapter_id,v.verse_id as section_id,v.book_verse as book_id ,b.shorthand from book_verses as v INNER JOIN books as b on b.id = v.book_verse and b.shorthand=? and v.chapter_id=$chapterId and v.verse_id=$verseId"
            // The book name is bound to the ? placeholder and compared with =, so it must match
            // shorthand exactly; the two numbers are placed directly into the text.
            cursor = db.query(sql, arrayOf<Any?>(bookName))
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val bookId = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val chapterIdResult = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"))
                val sectionIdResult = cursor.getInt(cursor.getColumnIndexOrThrow("section_id"))
                val sectionStr = cursor.getString(cursor.getColumnIndexOrThrow("verse"))
                val bookNameResult = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                section = Section(sectionStr, bookId, chapterIdResult, sectionIdResult, id, bookNameResult)
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getSection cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return section
    }

    /**
     * Returns every verse of one chapter, ordered by verse number within the chapter.
     */
    fun getSectionList(bookId: Int, chapterId: Int): MutableList<Section> {
        val sectionList: MutableList<Section> = mutableListOf()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val sql = "select id as verse_id,verse,chapter_id,verse_id as section_id,book_verse as book_id from book_verses WHERE book_verse=$bookId and chapter_id=$chapterId ORDER by section_id"
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val sectionId = cursor.getInt(cursor.getColumnIndexOrThrow("section_id"))
                val sectionStr = cursor.getString(cursor.getColumnIndexOrThrow("verse"))
                // The book name is not read here, so these sections are built with the
                // five-argument constructor and carry no shorthand.
                sectionList.add(Section(sectionStr, bookId, chapterId, sectionId, id))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getSectionList cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return sectionList
    }

    /**
     * Same rows and order as getSectionList, but only the ids are read, which keeps the query
     * lighter when the text is not needed.
     */
    fun getSectionIds(bookId: Int, chapterId: Int): MutableList<Section> {
        val sectionList: MutableList<Section> = mutableListOf()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val sql = "select id as verse_id,verse_id as section_id from book_verses WHERE book_verse=$bookId and chapter_id=$chapterId ORDER by section_id"
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val sectionId = cursor.getInt(cursor.getColumnIndexOrThrow("section_id"))
                // Each entry gets an empty string as its text because the verse column is not
                // selected.
                sectionList.add(Section("", bookId, chapterId, sectionId, id))
            }
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return sectionList
    }

    /**
     * The argument is compared with book_thoughts.id, not with a verse id, so this returns the
     * devotional thought with that id together with all the verses linked to it.
     */
    fun getVerse(verseId: Int): Verse? {
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        var verse: Verse? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // GROUP BY t.id folds the linked verses into one row, and group_concat joins their
            // texts with the separator [pn]; a thought tied to verses "A" and "B" yields a text
            // such as "A[pn]B". The verse_id, book_id and chapter_id columns come from one of the
            // grouped verse rows, and SQLite does not specify which one.
            val sql = ("SELECT t.id,v.id as verse_id,group_concat(v.verse,'[pn]') as verse,t.thoughts,t.prayer,b.shorthand,v.book_verse as book_id,v.chapter_id,t.verse_pre_id as pre_section_id,t.verse_post_id as post_section_id FROM book_thoughts AS t INNER JOIN book_verse_thought AS tv INNER JOIN book_verses as v INNER JOIN books as b on t.id = tv.book_thought_id AND tv.book_verse_id = v.id AND v.book_verse = b.id AND t.id = $verseId GROUP by t.id;")
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val verseIdValue = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val bookId = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"))
                val preSectionId = cursor.getInt(cursor.getColumnIndexOrThrow("pre_section_id"))
                val postSectionId = cursor.getInt(cursor.getColumnIndexOrThrow("post_section_id"))
                val verseStr = cursor.getString(cursor.getColumnIndexOrThrow("verse"))
                val thought = cursor.getString(cursor.getColumnIndexOrThrow("thoughts"))
                val prayer = cursor.getString(cursor.getColumnIndexOrThrow("prayer"))
                val bookName = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                // The last argument is always the empty string here.
                verse = Verse(id, verseStr, thought, prayer, bookName, bookId, chapterId, preSectionId, postSectionId,
                        verseIdValue, "")
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getVerse cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return verse
    }


    /**
     * Returns every thought with its joined verse text, one Verse per book_thoughts row that has
     * at least one linked verse.
     */
    @Throws(Exception::class)
    fun getVerseList(): MutableList<Verse> {
        val list: MutableList<Verse> = mutableListOf()
        var cursor: Cursor? = null
        try {
            // The database is opened inside the try block here, so a failure while opening it is
            // reported through the callback; the other methods open it before the try block.
            val db = AppDataBase.getInstance().openHelper.readableDatabase
            val currentTimeMillis = System.currentTimeMillis()
            val sql = ("SELECT t.id,v.id as verse_id,group_concat(v.verse,'[pn]') as verse,t.thoughts,t.prayer,b.shorthand,v.book_verse as book_id,v.chapter_id,t.verse_pre_id as pre_section_id,t.verse_post_id as post_section_id FROM book_thoughts AS t INNER JOIN book_verse_thought AS tv INNER JOIN book_verses as v INNER JOIN books as b on t.id = tv.book_thought_id AND tv.book_verse_id = v.id AND v.book_verse = b.id GROUP by t.id;")
            cursor = db.query(sql)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val verseId = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val bookId = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val chapterId = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"))
                val preSectionId = cursor.getInt(cursor.getColumnIndexOrThrow("pre_section_id"))
                val postSectionId = cursor.getInt(cursor.getColumnIndexOrThrow("post_section_id"))
                val verseStr = cursor.getString(cursor.getColumnIndexOrThrow("verse"))
                val thought = cursor.getString(cursor.getColumnIndexOrThrow("thoughts"))
                val prayer = cursor.getString(cursor.getColumnIndexOrThrow("prayer"))
                val bookName = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                list.add(Verse(id, verseStr, thought, prayer, bookName, bookId, chapterId, preSectionId, postSectionId, verseId, ""))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("getVerseList cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Searches verse text, and book shorthand when bookName is non-empty, with optional book,
     * chapter, verse-number and testament filters. A value of 0 or less, or null for testament,
     * leaves that filter out.
     */
    fun searchVerses(keyword: String, bookName: String, chapterId: Int, bookId: Int, verseId: Int, testament: Boolean?): MutableList<Verse> {
        val verseList: MutableList<Verse> = mutableListOf()
        val db = AppDataBase.getInstance().openHelper.readableDatabase
        var cursor: Cursor? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val sql = StringBuilder()
            // Bound in the order of the placeholders
            val args = mutableListOf<Any?>()
            sql.apply {
                // The base query ends inside the join's ON condition, which is why each optional
                // filter below can simply start with AND.
                append(if (bookId > 0) "SELECT v.id as verse_id,v.verse,v.book_verse as book_id,v.chapter_id,v.verse_id as section_id,b.shorthand FROM book_verses AS v INNER JOIN books as b on v.book_verse = b.id AND v.book_verse = $bookId " else "SELECT v.id as verse_id,v.verse,v.book_verse as book_id,v.chapter_id,v.verse_id as section_id,b.shorthand FROM book_verses AS v INNER JOIN books as b on v.book_verse = b.id ")
                append(if (chapterId > 0) "AND v.chapter_id = $chapterId " else "")
                append(if (verseId > 0) "AND v.verse_id = $verseId " else "")
                // true restricts to book_testament_book 2 and false to 1, matching
                // getFirstOldBookId.
                append(if (testament != null) "AND b.book_testament_book = ${if (testament) 2 else 1} " else "")
                // The keyword is bound rather than placed in the text, but any % or _ it contains
                // still acts as a LIKE wildcard. LIKE in SQLite ignores case for ASCII letters.
                append("AND (v.verse like '%' || ? || '%' ${if (bookName.isNotEmpty()) "or b.shorthand like '%' || ? || '%'" else ""})")
                args.add(keyword)
                if (bookName.isNotEmpty()) {
                    args.add(bookName)
                }
                // With a book name, rows whose shorthand matches sort first (key 0) and the
                // remaining keyword-only matches follow (key 1); without one, no order is
                // requested.
                append(if (bookName.isNotEmpty()) "order by \n" +
                        "  case \n" +
                        "    when  b.shorthand like '%' || ? || '%' then 0\n" +
                        "    ELSE 1\n" +
                        "  end;" else "")
                if (bookName.isNotEmpty()) {
                    args.add(bookName)
                }
            }
            // The argument order must follow the placeholders: keyword, then bookName for the OR
            // clause, then bookName again for the ORDER BY. For keyword "love" and bookName "Jn"
            // this is ["love", "Jn", "Jn"], and with an empty bookName it is just ["love"].
            cursor = db.query(sql.toString(), args.toTypedArray())
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("verse_id"))
                val bookIdValue = cursor.getInt(cursor.getColumnIndexOrThrow("book_id"))
                val chapterIdValue = cursor.getInt(cursor.getColumnIndexOrThrow("chapter_id"))
                val sectionId = cursor.getInt(cursor.getColumnIndexOrThrow("section_id"))
                val sectionStr = cursor.getString(cursor.getColumnIndexOrThrow("verse"))
                val bookNameValue = cursor.getString(cursor.getColumnIndexOrThrow("shorthand"))
                // This Verse constructor takes only text, book shorthand, book id, chapter, verse
                // number and verse id; no thought or prayer text is filled in.
                verseList.add(Verse(sectionStr, bookNameValue, bookIdValue, chapterIdValue, sectionId, id))
            }
            val time = System.currentTimeMillis() - currentTimeMillis
            log("searchVerse sql:$sql")
            log("searchVerse cost Time:$time")
        } catch (e: SQLException) {
            e.printStackTrace()
            StringBuilder().append("SQLException:").append(e.message)
            reportError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            StringBuilder().append("Exception:").append(e.message)
            reportError(e)
        } finally {
            cursor?.close()
        }
        return verseList
    }

    // Logging is disabled
    private fun log(msg: String) {}
}
