/*
 * Shows the user's highlighted verses in a list backed by BibleViewModel, which is filled when
 * loadContentData calls loadMyHighlights. Three LiveData streams drive the adapter: the full list
 * replaces its data, a deleted index removes that row, and a changed index rebinds that row.
 * Tapping a row opens MainActivity at that verse. Tapping the share area opens VerseShareActivity
 * with the verse text, its formatted range and a random background image.
 */
package com.torvavel.holybiblelite.view.bible.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.data.bible.BibleHighLightData
import com.torvavel.holybiblelite.databinding.BibleMarkListActivityBinding
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.torvavel.holybiblelite.widget.RoundConstraintLayout
import java.text.SimpleDateFormat

class BibleHighlightListActivity :
    BaseViewModelActivity<BibleMarkListActivityBinding, BibleViewModel>() {
    /**
     * Assigned in initView, but the observers in initLife dereference it. An emission before
     * initView runs would throw UninitializedPropertyAccessException.
     */
    lateinit var colorAdapter: Adapter

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)

        viewModel.mHighlightListLiveData.observe(this) {
            colorAdapter.setList(it)
        }

        viewModel.mHighlightDeleteLiveData.observe(this) {
            // Removing the item from the backing list before notifying keeps the data and the
            // RecyclerView in step. For example, an emitted 2 drops the third entry, and the rows
            // below shift up by one.
            colorAdapter.data.removeAt(it)
            colorAdapter.notifyItemRemoved(it)
        }

        viewModel.mHighlightChangeLiveData.observe(this) {
            // Rebinds only the row at that position through convert; the data list itself is not
            // changed here.
            colorAdapter.notifyItemChanged(it)
        }
    }

    override fun initView() {
        initTitleView(binding.titleLayout)
        initMultiPageView(binding.multiView)
        initRefreshLayout(binding.refreshLayout, false)
        initListView(binding.rvList)

        colorAdapter = Adapter()
        binding.rvList.adapter = colorAdapter

        colorAdapter.setOnItemChildClickListener { _, view, position ->
            val item = colorAdapter.getItem(position)
            when (view.id) {
                R.id.llShare -> {
                    // The range below uses first() and last(), which throw NoSuchElementException
                    // on an empty list, so a highlight with no section ids is not shared.
                    if (item.sectionIDs.isEmpty()) return@setOnItemChildClickListener
                    // The range runs from the first to the last section id; for example, ids [3,
                    // 4, 5] are passed as 3 and 5.
                    val shareData = ShareData(
                        item.displayVerse,
                        VerseRepository
                            .formatVerseRange(
                                item.bookName,
                                item.chapterId,
                                item.sectionIDs.first(),
                                item.sectionIDs.last()
                            ),
                        ""
                    )
                    VerseShareActivity.start(mActivity, shareData, AppPrefs.getRandomImageRes(), false)
                }
            }
        }

        colorAdapter.setOnItemClickListener { _, _, position ->
            val item = colorAdapter.getItem(position)
            // Navigates using the item's single sectionID rather than the sectionIDs range.
            MainActivity.start(this, param = BibleParam(item.bookId, item.chapterId, item.sectionID))
        }
    }

    override fun loadContentData() {
        super.loadContentData()
        viewModel.loadMyHighlights()
    }

    override fun initViewBinding(): BibleMarkListActivityBinding {
        return BibleMarkListActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        return ViewModelProvider(this).get(BibleViewModel::class.java)
    }

    inner class Adapter :
        BaseQuickAdapter<BibleHighLightData, BaseViewHolder>(R.layout.bible_mark_item_view) {
        init {
            // Registering llShare here is what makes the child click listener in initView fire for
            // it.
            addChildClickViewIds(R.id.llShare)
        }

        override fun convert(holder: BaseViewHolder, item: BibleHighLightData) {
            // The delete control from the shared item layout is hidden in this list.
            holder.setGone(R.id.llDelete, true)
            val llContent = holder.getView<RoundConstraintLayout>(R.id.llContent)
            val entity = BibleSettings.findHighlightByValue(item.colorType)
            // If colorType matches no entry, the background is left as it was.
            entity?.let {
                llContent.delegate.setBackgroundColor(ContextCompat.getColor(context, it.colorRes))
            }
            holder.setText(
                R.id.tvContent,
                VerseRepository.toSpanned(item.displayVerse)
            )
            // Without section ids, tvFrom is not set and keeps its previous text.
            if (item.sectionIDs.isNotEmpty()) {
                holder.setText(
                    R.id.tvFrom,
                    VerseRepository.formatVerseRange(
                        item.bookName,
                        item.chapterId,
                        item.sectionIDs.first(),
                        item.sectionIDs.last()
                    )
                )
            }
            // The day-month-year pattern uses the default locale, and a new formatter is created
            // for every bound row.
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            holder.setText(R.id.tvTime, sdf.format(item.timeInMillis))
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BibleHighlightListActivity::class.java))
        }
    }
}
