/*
 * Loads the Bible reading history from the database one page at a time and publishes each page
 * through historyLiveData as a HistoryData. loadFirstHistory restarts at page 1 and
 * loadMoreHistory continues from mPage. A page of exactly 30 entries sets hasData and advances
 * mPage, while a shorter or null result clears hasData.
 */
package com.torvavel.holybiblelite.view.bible

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity
import com.torvavel.holybiblelite.model.db.DbHelper
import com.torvavel.holybiblelite.model.db.DbHelperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookHistoryViewModel : BaseViewModel() {
    private var mOldDbHelper: DbHelper = DbHelperImpl()
    val historyLiveData = MutableLiveData<HistoryData>()
    var hasData = false
    /**
     * Holds the next page to request. It only advances after a full page, so a short page is
     * fetched again as the same page number.
     */
    var mPage = 1


    private fun loadHistory(loadMore: Boolean) = viewModelScope.launch {
        try {
            val list = mOldDbHelper.queryBibleHistory(mPage)
            if (isActive) {
                withContext(Dispatchers.Main) {
                    // a full page of 30 means there may be more to load
                    if (list != null && list.size == 30) {
                        hasData = true
                        mPage++
                    } else {
                        hasData = false
                    }
                    // The loadMore flag lets the observer tell a fresh first page from a page to
                    // append, and hasData tells it whether to offer further loading.
                    historyLiveData.value = HistoryData(list, loadMore, hasData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Exception:${e.message}"
        }
    }

    fun deleteHistory() {
        mOldDbHelper.deleteBibleHistory()
    }

    fun loadFirstHistory() {
        mPage = 1
        loadHistory(false)
    }

    fun loadMoreHistory() {
        loadHistory(true)
    }

    data class HistoryData(
        val result: List<BibleHistoryEntity>,
        val loadMore: Boolean,
        val hasData: Boolean
    )

}
