/*
 * Shows the public notes list. initView builds the BibleNoteAdapter and the RecyclerView,
 * initLifeCycles makes each value from the view model's public-note LiveData replace the adapter's
 * list, and initData asks the view model to load the notes. The adapter is lateinit, so initView
 * must assign it before the LiveData first delivers.
 */
package com.torvavel.holybiblelite.view.bible.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.AppListFragmentBinding
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.adapter.BibleNoteAdapter

class BiblePublicNoteFragment : BaseViewModelFragment<AppListFragmentBinding, BibleViewModel>() {

    companion object {
        /**
         * An empty Bundle is set so the fragment always has a non-null arguments object.
         */
        fun newInstance() = BiblePublicNoteFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var adapter: BibleNoteAdapter

    override fun initViewBinding(): AppListFragmentBinding {
        return AppListFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        // Scoped to this fragment, so the view model and its loaded notes are not shared with the
        // activity or sibling fragments.
        return ViewModelProvider(this)[BibleViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        viewModel.loadPublicNote()
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)

        viewModel.mBiblePublicNoteLiveData.observe(this) {
            adapter.setList(it)
        }
    }

    override fun initView() {

        initMultiPageView(binding.multiView)
        adapter = BibleNoteAdapter(false)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter

        // Child clicks are routed by view id; each of the three handled ids only shows a short
        // toast, and any other id does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.llLike -> {
                    ToastUtils.showToast("点赞")
                }
                R.id.llShare -> {
                    ToastUtils.showToast("分享")
                }
                R.id.ivMore -> {
                    ToastUtils.showToast("更多")
                }
            }
        }

    }
}
