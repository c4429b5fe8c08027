/*
 * Builds the book picker's data off the main thread and pushes it to the main view. initBookData
 * flattens the repository's books into one list with testament header rows. initChapterData takes
 * that list back, marks the chosen chapter and sends its chapters and sections. Each coroutine is
 * registered through addJob and checks isActive before touching the view. insertBibleHistory
 * forwards a history record straight to the data client.
 */
package com.torvavel.holybiblelite.presenter.main

import android.content.Context
import com.torvavel.holybiblelite.base.presenter.BasePresenter
import com.torvavel.holybiblelite.data.bible.BibleBook
import com.torvavel.holybiblelite.data.bible.BibleBookSection
import com.torvavel.holybiblelite.http.CompositeDataHelper
import com.torvavel.holybiblelite.repository.BookRepository
import com.torvavel.holybiblelite.utils.LogUtils
import com.garmevik.maser.lib.BibleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookSelectPresenter(mDataClient: CompositeDataHelper) :
    BasePresenter<MainView>(mDataClient) {

    private var dataClient: CompositeDataHelper = mDataClient

    private var selectedIndex = 1

    fun initBookData(context: Context) {
        addJob(CoroutineScope(Dispatchers.IO).launch {
            try {
                val startTime = System.currentTimeMillis()
                val bookList = BookRepository.instance.getBooks()

                //总数据
                val bibleList = mutableListOf<BibleBook>()
                //Old Testament
                val startOldBookId = BibleRepository.getInstance().getFirstOldBookId(true)
                // Called with false, this id marks where the New Testament header row goes.
                val startNewBookId = BibleRepository.getInstance().getFirstOldBookId(false)
                // For books A (first old), B and C (first new), the result is header, A, B,
                // header, C. Headers are type 1 with no book, and books are type 0.
                bookList.forEach {
                    if (it.id == startOldBookId) {
                        //旧约
                        bibleList.add(BibleBook(1, null, "OLD TESTAMENT", false))
                    } else if (it.id == startNewBookId) {
                        //新约
                        bibleList.add(BibleBook(1, null, "NEW TESTAMENT", false))
                    }
                    bibleList.add(BibleBook(0, it, it.bookName, false))
                }
                // elapsed loading time, not reported anywhere
                val costTime = System.currentTimeMillis() - startTime
                // The list is only delivered if the job was not cancelled while it was being
                // built.
                if (this@launch.isActive) {
                    withContext(Dispatchers.Main) {
                        // An empty list is logged but still delivered, so the view gets an empty
                        // list rather than nothing.
                        if (bibleList.size == 0) {
                            LogUtils.instance.recordException2(Exception("book data is empty"))
                        }
                        mView!!.showBookListSuccess(bibleList)
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and printed only, and the view is never told about them.
                LogUtils.instance.recordException2(e)
                e.printStackTrace()
            }
        })

    }

    /**
     * Works on the list built by initBookData and sets the select flag on its chapter objects in
     * place.
     */
    fun initChapterData(bookData: List<BibleBook>?, bookId: Int, chapterId: Int) {
        addJob(CoroutineScope(Dispatchers.IO).launch {
            // A null or empty list returns without calling the view.
            if (bookData.isNullOrEmpty()) {
                return@launch
            }
            // The label lets return@continuing leave forEach after the first book whose id
            // matches, so later duplicates are ignored.
            run continuing@{
                bookData.forEach continuing2@{ bibleBook ->
                    if (bibleBook.id == bookId) {
                        val chapterList = bibleBook.chapterList
                        for (bibleBookChapter in chapterList) {
                            if (bibleBookChapter.id == chapterId) {
                                // Only the first matching chapter is flagged. Flags set by earlier
                                // calls are not cleared here.
                                bibleBookChapter.select = true
                                break
                            }
                        }

                        //章节
                        val sectionList = mutableListOf<BibleBookSection>()
                        // chapterId is used as a 1-based position. For example, chapterId 3 reads
                        // index 2 only when there are at least 3 chapters; otherwise sectionList
                        // stays empty.
                        if (chapterList.size > chapterId - 1) {
                            sectionList.addAll(chapterList[chapterId - 1].sectionList)
                        }
                        withContext(Dispatchers.Main) {
                            if (isActive) {
                                mView!!.showChapterListSuccess(
                                    chapterList,
                                    sectionList
                                )
                            }
                        }

                        return@continuing
                    }
                }
            }
        })
    }

    fun insertBibleHistory(
        bookId: String,
        bookName: String,
        chapterId: String,
        sectionId: String
    ) {
        // Runs synchronously on the caller's thread, with no coroutine or job tracking.
        dataClient.insertBibleHistoryData(bookId, bookName, chapterId, sectionId)
    }
}
