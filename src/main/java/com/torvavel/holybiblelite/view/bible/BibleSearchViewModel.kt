/*
 * ViewModel that runs Bible verse searches and keeps the search history stored in ObjectBox,
 * publishing both through LiveData. search parses a book, chapter and verse reference out of free
 * text unless the caller supplies both a book and a chapter number. It then calls BibleRepository,
 * converts each verse to HTML and posts the list between SHOW and DISMISS on the inherited dialog
 * LiveData. History inserts and deletes run on the background executor and post the whole history
 * list afterwards. getSearchHistory instead reads on the calling thread and uses setValue, so it
 * must be called on the main thread.
 */
package com.torvavel.holybiblelite.view.bible

import androidx.lifecycle.MutableLiveData
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.bible.BibleSearchHistory
import com.torvavel.holybiblelite.data.bible.BibleSearchHistory_
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AppExecutors
import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Verse
import java.util.regex.Pattern

class BibleSearchViewModel : BaseViewModel() {

    val mSearchHistoryLiveData = MutableLiveData<List<BibleSearchHistory>>()

    val mSearchLiveData = MutableLiveData<List<Verse>>()

    fun search(
        keyword: String,
        bookNumber: Int = 0,
        chapterNumber: Int = 0,
        onlyBook: Boolean? = null,
    ) {
        AppExecutors.getInstance().runInBackground {
            // Posts the loading dialog from the background thread; DISMISS is posted only after
            // the results.
            mDialogActionMutableLiveData.postValue(BaseViewModel.DialogAction.SHOW)
            var chapterNum = chapterNumber
            var verNum = 0
            var bookName = ""
            // Parsing runs only when either number is zero. When both are given, bookName stays
            // empty and verNum stays 0.
            if (bookNumber == 0 || chapterNumber == 0) {
                // Parse a reference like "Book chapter:verse" out of the keyword
                val reg = "[0-9]?[\\x20]?[A-Za-z]+[\\x20]?[0-9]*(:?)[0-9]*"
                // For "John 3:16" the outer match is "John 3:16". The book pattern yields "John",
                // the chapter pattern takes the first digits preceded by a space (3), and the
                // verse pattern takes the digits after the colon (16). For "1 John 2:5" the book
                // is "1 John" and the chapter is 2, because nothing precedes the leading 1.
                val bookAndChapterPattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE)
                val bookAndChapterMatcher = bookAndChapterPattern.matcher(keyword)
                if (bookAndChapterMatcher.find()) {
                    val bookAndChapter = bookAndChapterMatcher.group()
                    val bookNamePattern = Pattern.compile("[0-9]?[\\x20]?[A-Za-z]+", Pattern.CASE_INSENSITIVE)
                    val bookNameMatcher = bookNamePattern.matcher(bookAndChapter)
                    if (bookNameMatcher.find()) {
                        bookName = bookNameMatcher.group()
                    }
                    val chapterPattern = Pattern.compile("(?<=[\\x20])([0-9]+)", Pattern.CASE_INSENSITIVE)
                    val chapterMatcher = chapterPattern.matcher(bookAndChapter)
                    if (chapterMatcher.find()) {
                        // toIntOrNull returns null for digit runs too large for Int, so the
                        // earlier chapter value is kept.
                        chapterNum = chapterMatcher.group().toIntOrNull() ?: chapterNum
                    }
                    val verNumPattern = Pattern.compile("(?<=:)([0-9]+)", Pattern.CASE_INSENSITIVE)
                    val verNumMatcher = verNumPattern.matcher(bookAndChapter)
                    if (verNumMatcher.find()) {
                        verNum = verNumMatcher.group().toIntOrNull() ?: verNum
                    }
                }
            }
            val searchVerses = BibleRepository.getInstanceLazy().searchVerses(
                keyword, bookName, chapterNum, bookNumber, verNum, onlyBook
            )
            XLog.d("result size:" + searchVerses.size)

            searchVerses.forEach {
                // Fills htmlVerse on each returned Verse so observers receive markup ready to
                // render.
                it.htmlVerse = VerseRepository.instance.toHtml(it.verse)
            }

            mSearchLiveData.postValue(searchVerses)
            mDialogActionMutableLiveData.postValue(BaseViewModel.DialogAction.DISMISS)
        }
    }

    fun saveSearchHistory(keyword: String) {
        AppExecutors.getInstance().runInBackground {
            val searchHistoryBox = BoxStoreHolder.getBoxStore().boxFor(BibleSearchHistory::class.java)
            searchHistoryBox.put(BibleSearchHistory(keyword))
            // Queries the whole box after the insert, so observers receive the full history and
            // not just the new keyword.
            val query = searchHistoryBox.query().build()
            mSearchHistoryLiveData.postValue(query.find())
        }
    }

    fun delete(searchHistory: BibleSearchHistory) {
        AppExecutors.getInstance().runInBackground {
            val searchHistoryBox = BoxStoreHolder.getBoxStore().boxFor(BibleSearchHistory::class.java)
            searchHistoryBox.remove(searchHistory)
            mSearchHistoryLiveData.postValue(searchHistoryBox.query().build().find())
        }
    }

    fun getSearchHistory() {
        val searchHistoryBox = BoxStoreHolder.getBoxStore().boxFor(BibleSearchHistory::class.java)
        // Orders by ID; the queries in saveSearchHistory and delete set no order.
        val query = searchHistoryBox.query().order(BibleSearchHistory_.__ID_PROPERTY).build()

        mSearchHistoryLiveData.setValue(query.find())
    }
}
