/*
 * Shows Bible verse search results for a keyword, optionally narrowed by book, chapter and
 * testament. initArguments reads these filters from the bundle, initData runs the first search if
 * a keyword was passed, and search lets the host rerun it with a new keyword. Results arrive
 * through the view model's mSearchLiveData and replace the adapter's list. Tapping a result opens
 * MainActivity at that verse. resultAdapter is lateinit, so initView must run before initData or
 * search.
 */
package com.torvavel.holybiblelite.view.bible.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.databinding.AppListFragmentBinding
import com.torvavel.holybiblelite.view.bible.BibleSearchViewModel
import com.torvavel.holybiblelite.view.bible.adapter.BibleSearchResultAdapter
import com.torvavel.holybiblelite.view.main.MainActivity
import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.Verse

class BibleSearchChildFragment : BaseViewModelFragment<AppListFragmentBinding, BibleSearchViewModel>() {

    var bookID = 0

    var chapterID = 0

    var keyword = ""
    /**
     * Stays null unless the bundle's new_ament value is 1 (false) or 2 (true); this value is
     * passed unchanged to every search.
     */
    var oldAment: Boolean? = null
    lateinit var resultAdapter: BibleSearchResultAdapter

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        if (bundle != null) {
            // getInt returns 0 when a key is absent, so missing book or chapter ids reach the
            // search as 0.
            bookID = bundle.getInt("book_id")
            chapterID = bundle.getInt("chapter_id")
            keyword = bundle.getString("keyword", "")
            // A missing key reads as 0, and any value other than 1 or 2 (for example 3) also
            // leaves oldAment null.
            when (bundle.getInt("new_ament", 0)) {
                1 -> oldAment = false
                2 -> oldAment = true
            }
        }
    }

    override fun initData() {
        super.initData()
        XLog.d("initData keyword:$keyword")
        // An empty keyword skips the search, so the list stays empty until search is called.
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is set on the adapter before the search starts, so the adapter already
            // holds it when results arrive.
            resultAdapter.setKeyWord(keyword)
            viewModel.search(keyword, bookID, chapterID, oldAment)
        }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.mSearchLiveData.observe(this) { data: List<Verse> ->
            resultAdapter.setList(data)
        }
    }

    override fun initView() {
        resultAdapter = BibleSearchResultAdapter()
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.bible_search_empty_view, null)
        resultAdapter.setEmptyView(emptyView)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = resultAdapter
        // Builds the navigation target from the tapped verse's bookId, chapterId and preSectionId.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val item = resultAdapter.getItem(position)
            MainActivity.start(
                this@BibleSearchChildFragment.requireContext(),
                null,
                BibleParam(item.bookId, item.chapterId, item.preSectionId),
                null
            )
        }
    }

    /**
     * Unlike initData, this searches even when the keyword is empty. It also stores the keyword,
     * so later reads of keyword see this value.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        XLog.d("search keyword:$keyword $resultAdapter")
        resultAdapter.setKeyWord(keyword)
        viewModel.search(keyword, bookID, chapterID, oldAment)
    }

    override fun initViewBinding(): AppListFragmentBinding {
        return AppListFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleSearchViewModel {
        // Scoped to this fragment, so each search child keeps its own results.
        return ViewModelProvider(this).get(BibleSearchViewModel::class.java)
    }

}
