/*
 * Shows the user's bookmarked verses in a list where each one can be opened, shared or deleted.
 * loadContentData asks BibleViewModel for the marks, and the mMarkListLiveData observer set in
 * initLife hands the result to the inner Adapter, which renders the text, the verse range and the
 * date. A row click opens MainActivity at the mark's position. A child click either confirms and
 * calls deleteMarks with the row position, or builds a ShareData for VerseShareActivity. A
 * finished delete returns that same position through mMarkDeleteLiveData, so only that row is
 * removed and the list is not reloaded.
 */
package com.torvavel.holybiblelite.view.bible.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.data.bible.BibleMarkData
import com.torvavel.holybiblelite.databinding.BibleMarkListActivityBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.dialog.ConfirmDialog
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import java.text.SimpleDateFormat

class BibleMarkListActivity :
    BaseViewModelActivity<BibleMarkListActivityBinding, BibleViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BibleMarkListActivity::class.java))
        }
    }


    /**
     * Assigned in initView, but the observers registered in initLife read it when they fire, so it
     * must be set before either of them delivers data.
     */
    lateinit var markAdapter: Adapter

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)

        viewModel.mMarkListLiveData.observe(this) { list ->
            markAdapter.setList(list)
        }
        viewModel.mMarkDeleteLiveData.observe(this) {
            // The emitted value is the adapter position captured when delete was tapped. Removing
            // it from data and calling notifyItemRemoved with the same index animates just that
            // row.
            markAdapter.data.removeAt(it)
            markAdapter.notifyItemRemoved(it);
        }
    }

    override fun initView() {
        initTitleView(binding.titleLayout)
        initMultiPageView(binding.multiView)
        initRefreshLayout(binding.refreshLayout, false)
        initListView(binding.rvList)
        markAdapter = Adapter()
        binding.rvList.adapter = markAdapter

        // Only the views registered through addChildClickViewIds in Adapter reach this listener,
        // so these two branches cover every id it can receive.
        markAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = markAdapter.getItem(position)
            if (view.id == R.id.llDelete) {
                ConfirmDialog(mActivity)
                    .setContent("Are you sure you want to delete this Bookmark？")
                    .setListener(object : ConfirmDialog.ClickListener() {
                        override fun onCancel(dialog: ConfirmDialog) {
                            dialog.dismiss()
                            // The deletion is requested from this callback after the dialog is
                            // dismissed. The row position goes with it so the result can name the
                            // row to drop.
                            viewModel.deleteMarks(item.verseIDs, position)
                        }
                    }).show()
            } else if (view.id == R.id.llShare) {


                // With no section IDs the reference label is empty. Otherwise the first and last
                // IDs bound the range, and a single ID gives equal bounds. The third ShareData
                // argument is always empty here.
                val data = ShareData(
                    item.displayVerse,
                    if (item.sectionIDs.isEmpty()) "" else VerseRepository.getInstance()
                        .formatVerseRange(
                            item.bookName,
                            item.chapterId,
                            item.sectionIDs.first(),
                            item.sectionIDs.last()
                        ),
                    ""
                )
                VerseShareActivity.start(
                    mActivity,
                    data,
                    AppPrefs.getRandomImageRes(),
                    false
                )
            }

        }
        markAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = markAdapter.getItem(position)
            MainActivity.start(
                this,
                param = BibleParam(
                    item.bookId,
                    item.chapterId,
                    item.sectionID
                )
            )
        }

    }

    override fun loadContentData() {
        super.loadContentData()
        viewModel.loadMyMarks()
    }

    override fun initViewBinding(): BibleMarkListActivityBinding {
        return BibleMarkListActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        return ViewModelProvider(this).get(BibleViewModel::class.java)
    }

    inner class Adapter :
        BaseQuickAdapter<BibleMarkData, BaseViewHolder>(R.layout.bible_mark_item_view) {

        init {
            // Registering these ids is what routes taps on the delete and share views to
            // setOnItemChildClickListener instead of the row click.
            addChildClickViewIds(R.id.llDelete, R.id.llShare)
        }

        override fun convert(holder: BaseViewHolder, item: BibleMarkData) {

            holder.setText(
                R.id.tvContent,
                VerseRepository.getInstance().toSpanned(item.displayVerse)
            )

            // tvFrom is written only when the mark has at least one section ID.
            if (item.sectionIDs.isNotEmpty()) {
                holder.setText(
                    R.id.tvFrom,
                    VerseRepository.getInstance()
                        .formatVerseRange(
                            item.bookName,
                            item.chapterId,
                            item.sectionIDs.first(),
                            item.sectionIDs.last()
                        )
                )
            }

            holder.setText(
                R.id.tvTime,
                SimpleDateFormat("dd-MM-yyyy").format(item.timeInMillis)
            )

        }
    }

}
