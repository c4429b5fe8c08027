/*
 * Lists the user's notes for a set of selected verses and lets the user open, share, edit or
 * delete each one. Assigning selectedList asks BibleViewModel for notes, but only after the
 * fragment is initialised. Results come back through three LiveData observers: one replaces the
 * list, one removes a deleted row by position, and one reloads after a change. The delete and
 * change observers also tell the optional operateAction to clear its selection. A popup placed
 * above each item's more button offers edit and delete, and delete is confirmed through
 * ConfirmDialog.
 */
package com.torvavel.holybiblelite.view.bible.fragment

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.helper.widget.Layer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.databinding.BibleMyNoteFragmentBinding
import com.torvavel.holybiblelite.databinding.BibleNoteMoreDialogBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.activity.BibleNoteDetailActivity
import com.torvavel.holybiblelite.view.bible.adapter.BibleNoteAdapter
import com.torvavel.holybiblelite.view.bible.dialog.BibleNoteEditDialog
import com.torvavel.holybiblelite.view.bible.dialog.BibleOperateFragment
import com.torvavel.holybiblelite.view.dialog.ConfirmDialog
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import java.text.SimpleDateFormat

class BibleMyNoteFragment : BaseViewModelFragment<BibleMyNoteFragmentBinding, BibleViewModel>() {

    /**
     * Set by the host and told to clear its selection after a delete or a change; while it is
     * null, no one is told.
     */
    var operateAction: BibleOperateFragment.OperateAction? = null

    /**
     * Supplied by the host; the floating add button forwards its click to this Layer, so the
     * button does nothing while it is null.
     */
    var llNoteAdd: Layer? = null

    private lateinit var adapter: BibleNoteAdapter

    /**
     * Inflated on the first popup and reused for every later one, so each showing sets the edit
     * and delete listeners again for the note it was opened on.
     */
    private var bibleNoteDialog: BibleNoteMoreDialogBinding? = null

    /**
     * Every assignment, even of an equal list, calls updateView and so reloads the notes keyed by
     * the verse ids of the selection.
     */
    var selectedList: List<BibleSectionData> = ArrayList()
        set(value) {
            field = value
            updateView()
        }

    companion object {
        fun newInstance(): BibleMyNoteFragment {
            return BibleMyNoteFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun ignoreCountPage(): Boolean {
        return true
    }

    override fun initViewBinding(): BibleMyNoteFragmentBinding {
        return BibleMyNoteFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        return ViewModelProvider(this)[BibleViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        // This loads notes for any selection assigned before the view existed.
        updateView()
    }

    override fun initView() {
        initMultiPageView(binding.multiView)
        binding.ivAddNoteFloat.setOnClickListener {
            llNoteAdd?.performClick()
        }
        adapter = BibleNoteAdapter(true)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // Tapping a row opens that note's detail screen by its id.
        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.getItem(position)
            BibleNoteDetailActivity.start(requireContext(), data.id)
        }
        // Child clicks are dispatched on the view id; llLike does nothing in the when and is
        // handled by the toast check below it.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bibleNoteData = adapter.getItem(position)
            when (view.id) {
                R.id.llLike -> {}
                R.id.ivMore -> {
                    showNoteDialog(view, position, bibleNoteData)
                }
                R.id.llShare -> {
                     // The range is built only from the first and last section ids. For example,
                     // ids 3, 4 and 5 give a range from 3 to 5, and a note with no ids is shared
                     // with an empty range string.
                     var verseRange = ""
                    if (bibleNoteData.sectionIDs.isNotEmpty()) {
                        verseRange = VerseRepository.instance.formatVerseRange(bibleNoteData.bookName, bibleNoteData.chapterId, bibleNoteData.sectionIDs.first(),bibleNoteData.sectionIDs.last())
                    }
                    val verse = bibleNoteData.displayVerse
                    val data = ShareData(verse, verseRange, "")
                    // Marks the share as a note and sends the note text along with the verse.
                    data.note = true
                    data.noteStr = bibleNoteData.note
                    // The author name, photo and a day/month/year date from the note's timestamp
                    // are added only when a user is logged in.
                    if (UserManager.getInstance().isLoggedIn()) {
                        data.userName = UserManager.getInstance().userData.displayName
                        data.userHeadUrl = UserManager.getInstance().userData.photoUrl
                        data.userTime = SimpleDateFormat("dd/MM/yyyy").format(bibleNoteData.timeInMillis)
                    }
                    VerseShareActivity.start(requireContext(), data, AppPrefs.getRandomImageRes(), false)
                }
            }
            if (view.id == R.id.llLike) {
                ToastUtils.showToast("点赞")
            }
        }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // Each emission replaces the whole adapter list.
        viewModel.mMyNoteListLiveData.observe(this) { it ->
            adapter.setList(it)
        }
        // The emitted value is the row position given to deleteNote; that row is removed from the
        // adapter data and animated out without a reload.
        viewModel.mMyNoteDeleteLiveData.observe(this) {
            adapter.data.removeAt(it)
            adapter.notifyItemRemoved(it)
            operateAction?.onSelectionCleared()
        }
        // After a change, the list is loaded again for the current selection instead of being
        // patched in place.
        viewModel.mMyNoteChangeLiveData.observe(this){
            viewModel.loadMyNote(selectedList.map { it.section.verseId.toLong() }.toLongArray())
            operateAction?.onSelectionCleared()
        }
    }


    /**
     * Holds the fragment, the note and its row position so the delete can run once confirmed; it
     * calls the fragment's viewModel directly.
     */
    class DeleteNoteCallback(
        private val fragment: BibleMyNoteFragment,
        private val data: BibleNoteData,
        private val position: Int
    ) : ConfirmDialog.ClickListener() {
        /**
         * The delete runs from onCancel: the dialog closes first, then deleteNote gets the note id
         * and the row position that the delete observer will remove.
         */
        override fun onCancel(dialog: ConfirmDialog) {
            super.onCancel(dialog)
            dialog.dismiss()
            fragment.viewModel.deleteNote(data.id, position)
        }
    }

    /**
     * Builds a new PopupWindow around the shared binding on every call, sized to wrap its content.
     */
    private fun showNoteDialog(view: View, position: Int, data: BibleNoteData) {
        if (bibleNoteDialog == null) bibleNoteDialog =
            BibleNoteMoreDialogBinding.inflate(LayoutInflater.from(activity))
        bibleNoteDialog?.let { dataBinding ->
            val window = PopupWindow(
                dataBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A background drawable and focus let the popup close when the user touches outside
            // it.
            window.setBackgroundDrawable(BitmapDrawable())
            window.isFocusable = true
            dataBinding.tvEdit.setOnClickListener {
                window.dismiss()
                // The popup closes before BibleNoteEditDialog opens; the edit dialog gets this
                // fragment's view model and the login helper found for the host activity.
                BibleNoteEditDialog(requireContext(), viewModel, AppLoginHelper.getInstance().findInnerForActivity(requireActivity()))
                    .apply { setNoteData(data) }.show()
            }
            dataBinding.tvDelete.setOnClickListener {
                window.dismiss()
                ConfirmDialog(requireContext())
                    .setContent("Are you sure you want to delete this Note？")
                    .setListener(DeleteNoteCallback(this, data, position))
                    .show()
            }
            // Measuring with unspecified specs gives the popup its natural size before it is
            // shown. For example, a 40×40 anchor and a 120×60 popup give an x offset of 20 − 60 =
            // −40 and a y offset of −40 − 60 = −100 from the anchor's bottom-left corner.
            dataBinding.root.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            // Centre the popup horizontally over the anchor and place it above it
            window.showAsDropDown(
                view,
                view.measuredWidth / 2 - dataBinding.root.measuredWidth / 2,
                -view.measuredHeight - dataBinding.root.measuredHeight
            )
        }
    }

    /**
     * Called from initData and from the selectedList setter.
     */
    fun updateView() {
        // Until the view is made nothing is loaded. initData calls updateView, so a selection
        // set earlier is still loaded then.
        if (isInit) {
            viewModel.loadMyNote(selectedList.map { it.section.verseId.toLong() }.toLongArray())
        }
    }


}
