/*
 * Loads the book list on an IO coroutine, attaches each book's chapters and its saved reading
 * position, and hands the result to the home view on the main thread. The launched job is passed
 * to addJob. Any exception is printed and reported to the view as an error.
 */
package com.torvavel.holybiblelite.presenter.home

import android.content.Context
import com.torvavel.holybiblelite.base.presenter.BasePresenter
import com.torvavel.holybiblelite.http.CompositeDataHelper
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity
import com.garmevik.maser.lib.BibleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadingProgressPresenter(val dataClient: CompositeDataHelper) :
    BasePresenter<HomeView>(dataClient) {

    fun initBookData(context: Context) {
        addJob(CoroutineScope(Dispatchers.IO).launch {
            try {
                val readingProgress = dataClient.readingProgress
                val bookData = BibleRepository.getInstance().bookList.map {
                    it.chapterList = BibleRepository.getInstance().getChapterList(it.id)
                    // Progress is looked up by book name, not id; a book with no saved entry
                    // starts at index 0.
                    val index = readingProgress[it.bookName] ?: 0
                    BookProgressEntity(it, index)
                }
                withContext(Dispatchers.Main) {
                    if (isActive) {
                        mView.showBookListSuccess(bookData)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    mView.showError()
                }
            }
        })
    }
}
