/*
 * Shows the user's Bible notes in a list backed by BibleViewModel: loadContentData asks the view
 * model to load the notes, and the observers set in initLife push results into the adapter.
 * Tapping a row opens the note's detail screen. The row's more icon opens a popup with edit and
 * delete actions, and the share area builds a ShareData for the verse share screen. Deleting goes
 * through a confirm dialog whose callback asks the view model to delete by note id and row
 * position, and the delete observer removes the row at the index it receives.
 */
package com.torvavel.holybiblelite.view.bible.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.databinding.BibleMarkListActivityBinding
import com.torvavel.holybiblelite.databinding.BibleNoteMoreDialogBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.dialog.BibleNoteEditDialog
import com.torvavel.holybiblelite.view.dialog.ConfirmDialog
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.elvishew.xlog.XLog

import java.text.SimpleDateFormat

class BibleNoteListActivity : BaseViewModelActivity<BibleMarkListActivityBinding, BibleViewModel>() {
    override fun initData() {
        super.initData()
        // The edit action later calls findInnerForActivity with this activity, so this setup in
        // initData has to come first.
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel!!.mMyNoteListLiveData.observe(
            this
        ) { bibleNoteData: MutableList<BibleNoteData>? ->
            noteAdapter.setList(bibleNoteData)
        }

        viewModel!!.mMyNoteDeleteLiveData.observe(
            this
        ) { index: Int? ->
            noteAdapter.data.removeAt(index!!)
            noteAdapter.notifyItemRemoved(index)
        }
        // The emitted value is ignored: any change signal reloads the whole list.
        viewModel!!.mMyNoteChangeLiveData.observe(this) { _: Long? -> viewModel!!.loadMyNote() }
    }

    /**
     * Assigned in initView; the observers in initLife read it, so it must be set before any
     * LiveData value is delivered.
     */
    lateinit var noteAdapter: Adapter

    override fun initView() {
        initTitleView(
            binding!!.titleLayout
        )
        initMultiPageView(binding!!.multiView)
        initRefreshLayout(binding!!.refreshLayout, false)
        initListView(binding!!.rvList)
        noteAdapter = Adapter()
        binding!!.rvList.adapter = noteAdapter
        noteAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val note: BibleNoteData = noteAdapter.getItem(position)
            BibleNoteDetailActivity.start(mActivity, note.id)
        }
        // Fires only for the view ids registered in the Adapter's init block.
        noteAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val note: BibleNoteData = noteAdapter.getItem(position)
            if (view.id == R.id.ivMore) {
                showNoteDialog(view, position, note)
            } else if (view.id == R.id.llShare) {
                var des = ""
                // With no verse ids, des stays empty. Otherwise the range runs from the first to
                // the last id, so ids [3, 4, 5] pass 3 and 5.
                if (!note.sectionIDs.isEmpty()) {
                    val repository: VerseRepository = VerseRepository.instance
                    des = repository.formatVerseRange(
                        note.bookName,
                        note.chapterId,
                        note.sectionIDs.first(),
                        note.sectionIDs.last()
                    )
                }
                val shareData = ShareData(note.displayVerse, des, "")
                shareData.note = true
                shareData.noteStr = note.note
                val userManager = UserManager.Companion
                // The user's name, photo and date are filled in only when logged in; otherwise
                // ShareData keeps its defaults.
                if (userManager.getInstance().isLoggedIn()) {
                    shareData.userName = userManager.getInstance().userData.displayName
                    shareData.userHeadUrl = userManager.getInstance().userData.photoUrl
                    shareData.userTime = SimpleDateFormat("dd/MM/yyyy").format(note.timeInMillis)
                }
                VerseShareActivity.Companion.start(mActivity, shareData, AppPrefs.getRandomImageRes(), false)
            }
        }
    }

    /**
     * Inflated once and reused. Each call wraps the same root in a new PopupWindow and replaces
     * the click listeners, so they capture the current note and position.
     */
    private var bibleNoteDialog: BibleNoteMoreDialogBinding? = null

    private fun showNoteDialog(view: View, position: Int, note: BibleNoteData) {
        if (bibleNoteDialog == null) {
            bibleNoteDialog = BibleNoteMoreDialogBinding.inflate(LayoutInflater.from(mActivity))
        }
        if (bibleNoteDialog != null) {
            val popupWindow = PopupWindow(bibleNoteDialog!!.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A non-null background together with focusable lets an outside touch or the back key
            // dismiss the popup.
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.setFocusable(true)
            bibleNoteDialog!!.tvEdit.setOnClickListener { v: View? ->
                popupWindow.dismiss()
                val editDialog = BibleNoteEditDialog(
                    mActivity, viewModel,
                    AppLoginHelper.getInstance().findInnerForActivity(this)
                )
                editDialog.setNoteData(note)
                editDialog.show()
            }
            bibleNoteDialog!!.tvDelete.setOnClickListener { v: View? ->
                popupWindow.dismiss()
                ConfirmDialog(mActivity)
                    .setContent("Are you sure you want to delete this Note？")
                    .setListener(DeleteNoteCallback(this, note, position))
                    .show()
            }
            // Passing UNSPECIFIED for both specs measures unconstrained, giving the popup's natural
            // size before it is shown so the offsets can be computed.
            bibleNoteDialog!!.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Center the popup horizontally above the anchor view
            val xOffSet = view.measuredWidth / 2 - bibleNoteDialog!!.root.measuredWidth / 2
            XLog.d("view.measuredWidth:" + view.measuredWidth)
            XLog.d("it.root.measuredWidth:" + bibleNoteDialog!!.root.measuredWidth)
            XLog.d("xOffset:" + xOffSet)
            // showAsDropDown places the popup below the anchor's bottom edge, so subtracting both
            // heights lifts it above. For example, an anchor 48 high and a popup 120 high give
            // -168, and with widths 48 and 200 the x offset is 24 - 100 = -76.
            val yOffSet = -view.measuredHeight - bibleNoteDialog!!.root.measuredHeight
            popupWindow.showAsDropDown(view, xOffSet, yOffSet)
        }
    }

    /**
     * A nested class rather than an inner one, so it holds the activity explicitly. The note and
     * position are fixed when the delete action is tapped.
     */
    private class DeleteNoteCallback(
        private val activity: BibleNoteListActivity,
        private val note: BibleNoteData,
        private val position: Int
    ) : ConfirmDialog.ClickListener() {
        /**
         * Deletion is triggered from onCancel. The dialog is dismissed first, then the view model
         * receives the note id and row position.
         */
        override fun onCancel(dialog: ConfirmDialog) {
            super.onCancel(dialog)
            dialog.dismiss()
            activity.viewModel!!.deleteNote(note.id, position)
        }
    }

    /**
     * Starts the first load; the result reaches the adapter through the mMyNoteListLiveData
     * observer.
     */
    override fun loadContentData() {
        super.loadContentData()
        viewModel!!.loadMyNote()
    }

    override fun initViewBinding(): BibleMarkListActivityBinding {
        return BibleMarkListActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun initViewModel(): BibleViewModel {
        return ViewModelProvider(this).get(BibleViewModel::class.java)
    }

    /**
     * Binds each note row: the verse text through toSpanned, the note text, the verse range when
     * there are ids, and the date.
     */
    inner class Adapter : BaseQuickAdapter<BibleNoteData, BaseViewHolder>(
        R.layout.bible_note_item_view1
    ) {
        init {
            // Without registering these ids, the item child click listener in initView would never
            // fire for them.
            addChildClickViewIds(R.id.ivMore, R.id.llShare)
        }

        override fun convert(holder: BaseViewHolder, item: BibleNoteData) {
            val repository: VerseRepository = VerseRepository.instance
            holder.setText(
                R.id.tvContent,
                repository.toSpanned(item.displayVerse)
            )
            holder.setText(
                R.id.tvNoteContent, item.note
            )
            if (!item.sectionIDs.isEmpty()) {
                holder.setText(
                    R.id.tvFrom, repository.formatVerseRange(
                        item.bookName,
                        item.chapterId,
                        item.sectionIDs.first(),
                        item.sectionIDs.last()
                    )
                )
            }
            // The list shows dates with dashes, while the share path uses slashes.
            holder.setText(
                R.id.tvTime,
                SimpleDateFormat("dd-MM-yyyy").format(item.timeInMillis)
            )
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; the list comes from the view model, not from the
         * intent.
         */
        fun start(context: Context) {
            val starter = Intent(context, BibleNoteListActivity::class.java)
            context.startActivity(starter)
        }
    }
}
