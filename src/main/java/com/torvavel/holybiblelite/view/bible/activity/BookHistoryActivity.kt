/*
 * Shows reading history as a paged list with pull-to-refresh and manual load-more. The view
 * model's historyLiveData emits pages that carry result, loadMore and hasData. The observer
 * appends a page when loadMore is set and replaces the list otherwise, then closes the matching
 * indicator. loadFirstHistory runs at startup, on refresh and after clearing, and loadMoreHistory
 * runs when the user pulls up. Tapping an entry opens MainActivity at that entry's book, chapter
 * and section and closes this screen.
 */
package com.torvavel.holybiblelite.view.bible.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.databinding.ListActivityBinding
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity
import com.torvavel.holybiblelite.view.bible.BookHistoryViewModel
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.adapter.BookHistoryAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BookHistoryActivity : BaseViewModelActivity<ListActivityBinding, BookHistoryViewModel>(),
    View.OnClickListener {
    /**
     * Set in initAdapter. The observer calls it with ?., so an emission that arrives before the
     * adapter exists is dropped.
     */
    var mHistoryAdapter: BookHistoryAdapter? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BookHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewModel(): BookHistoryViewModel {
        return ViewModelProvider(this).get(BookHistoryViewModel::class.java)
    }

    override fun initViewBinding(): ListActivityBinding {
        return ListActivityBinding.inflate(layoutInflater)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.historyLiveData.observe(this) { history ->
            binding.refreshLayout.setEnableLoadMore(history.hasData)
            if (history.loadMore) {
                mHistoryAdapter?.addData(history.result)
                binding.refreshLayout.finishLoadMore()
            } else {
                mHistoryAdapter?.setList(history.result)
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun initView() {
        setSupportActionBar(binding.title.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.title.ivExit.visibility = View.VISIBLE
        binding.title.tvExit.visibility = View.VISIBLE
        binding.title.tvExit.text = "History"
        // Looked up by id rather than through the binding, and !! throws if the layout has no such
        // view.
        val rightOption = findViewById<ImageView>(R.id.iv_right)!!
        rightOption.visibility = View.VISIBLE
        rightOption.setImageResource(R.mipmap.ic_history_delete)
        rightOption.contentDescription = "Clear"
        // Asks for deletion, then reloads the first page so the list shows the cleared state.
        rightOption.setOnClickListener {
            viewModel.deleteHistory()
            viewModel.loadFirstHistory()
        }
        initRecyclerView()
        binding.title.ivExit.setOnClickListener(this)
        binding.title.tvExit.setOnClickListener(this)
        viewModel.loadFirstHistory()
    }

    private fun initRecyclerView() {
        // Turns off automatic load-more, so more rows load only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.rvList.setHasFixedSize(true)
        // With no item animator, setList and addData do not animate changes.
        binding.rvList.itemAnimator = null
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvList.layoutManager = layoutManager
        initAdapter()
        initListener()
    }

    private fun initAdapter() {
        mHistoryAdapter = BookHistoryAdapter()
        mHistoryAdapter!!.animationEnable = false
        binding.rvList.adapter = mHistoryAdapter
        setItemClickListener()
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            viewModel.loadFirstHistory()
            refreshLayout.autoRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreHistory() }
    }


    private fun setItemClickListener() {
        val currentAdapter = mHistoryAdapter!!
        currentAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val history = mHistoryAdapter!!.getItem(position) as BibleHistoryEntity
            // Only the book, chapter and section go to MainActivity, and the other arguments are
            // null. finish() keeps this screen off the back stack.
            MainActivity.start(this, null, BibleParam(history.bookId, history.chapterId, history.sectionId), null)
            finish()
        }
    }

    /**
     * The back icon and the title text both close the screen.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_exit, R.id.tv_exit -> finish()
            else -> {}
        }
    }
}
