/*
 * Lists all badges in a two-column grid and opens BadgeDetailActivity for the tapped one. initView
 * sets up the base class's list, multi-page and refresh helpers and attaches BadgeListAdapter.
 * loadContentData asks BadgeViewModel for the list, and the badgeListLiveData observer passes each
 * result to the adapter.
 */
package com.torvavel.holybiblelite.view.badge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.databinding.AppListActivityBinding

class BadgeListActivity : BaseViewModelActivity<AppListActivityBinding, BadgeViewModel>() {

    override fun initViewBinding(): AppListActivityBinding {
        return AppListActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BadgeViewModel {
        return ViewModelProvider(this).get(BadgeViewModel::class.java)
    }

    /**
     * Assigned in initView and read by the badgeListLiveData observer, so it must be set before
     * the first list arrives.
     */
    lateinit var adapter: BadgeListAdapter
    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.badgeListLiveData.observe(this) {
            adapter.setList(it)
        }
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        initListView(binding.rvList)
        initMultiPageView(binding.multiView)
        initRefreshLayout(binding.refreshLayout, false)

        binding.multiView.setBackgroundColor(Color.WHITE)
        adapter = BadgeListAdapter()
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = adapter
        // Looks up the item by adapter position and passes only its badgeId to the detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            BadgeDetailActivity.start(this, data.badgeId)
        }
    }

    override fun loadContentData() {
        super.loadContentData()
        // Runs through the base class's content-loading path. Results come back through the
        // observer in initLife, not from this call.
        viewModel.loadBadgeList()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BadgeListActivity::class.java))
        }
    }
}
