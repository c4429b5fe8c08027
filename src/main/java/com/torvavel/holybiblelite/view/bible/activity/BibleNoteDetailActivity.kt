/*
 * Shows one saved note with its verse text, reference, note body and date, and offers opening the
 * verse, sharing it, and a popup to edit or delete it. The note id arrives as an Intent extra read
 * in initArgument, and initData asks BibleViewModel to load it. The mMyNoteLiveData observer then
 * fills the views and caches the note in the note field, and the click handlers act on that cached
 * copy. An edit ends in mMyNoteChangeLiveData, which reloads the same id, while a delete ends in
 * mMyNoteDeleteLiveData, which closes the screen.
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
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.databinding.BibleNoteMoreDialogBinding
import com.torvavel.holybiblelite.databinding.NoteDetailActivityBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.getLongParam
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.dialog.BibleNoteEditDialog
import com.torvavel.holybiblelite.view.dialog.ConfirmDialog
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.elvishew.xlog.XLog
import java.text.SimpleDateFormat

class BibleNoteDetailActivity :
    BaseViewModelActivity<NoteDetailActivityBinding, BibleViewModel>() {

    companion object {
        /**
         * Intent extra key under which start stores the note id that initArgument reads back.
         */
        const val ARGUMENT_LONG_NOTE_ID = "note_id"

        fun start(
            context: Context,
            noteId: Long,
        ) {
            val intent = Intent(context, BibleNoteDetailActivity::class.java)
            intent.putExtra(ARGUMENT_LONG_NOTE_ID, noteId)
            context.startActivity(intent)
        }
    }

    /**
     * The popup's inflated binding is created once and reused across showNoteDialog calls, while a
     * new PopupWindow wraps it on each call.
     */
    private var bibleNoteDialog: BibleNoteMoreDialogBinding? = null

    var noteId = 0L
    /**
     * Null until the first load is delivered, so every click handler checks it before acting.
     */
    var note: BibleNoteData? = null

    private fun showNoteDialog(
        view: View,
        position: Int = 0,
        data: BibleNoteData
    ) {
        if (bibleNoteDialog == null) {
            bibleNoteDialog = BibleNoteMoreDialogBinding.inflate(
                LayoutInflater.from(mActivity)
            )
        }
        bibleNoteDialog?.run {
            val pop = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setBackgroundDrawable(BitmapDrawable())
                isFocusable = true
            }
            // The listeners are reassigned on every call so they capture this call's pop and data,
            // not those of an earlier call.
            tvEdit.setOnClickListener {
                pop.dismiss()
                BibleNoteEditDialog(
                    mActivity,
                    viewModel,
                    AppLoginHelper.getInstance().findInnerForActivity(this@BibleNoteDetailActivity)
                ).run {
                    setNoteData(data)
                    show()
                }
            }
            tvDelete.setOnClickListener {
                pop.dismiss()
                ConfirmDialog(mActivity)
                    .setContent("Are you sure you want to delete this Note？")
                    .setListener(object : ConfirmDialog.ClickListener() {
                        override fun onCancel(dialog: ConfirmDialog) {
                            super.onCancel(dialog)
                            dialog.dismiss()
                            // position falls back to 0 because this screen has no list. The
                            // mMyNoteDeleteLiveData observer then finishes the activity.
                            viewModel.deleteNote(data.id, position)
                        }
                    }).show()
            }
            // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, and
            // the offsets below depend on that size.
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Center the popup horizontally on the anchor and place it above it
            val xOffset = view.measuredWidth / 2 - root.measuredWidth / 2
            XLog.d("view.measuredWidth:${view.measuredWidth}")
            XLog.d("it.root.measuredWidth:${root.measuredWidth}")
            XLog.d("xOffset:$xOffset")
            // showAsDropDown places the popup below the anchor, so the y offset lifts it by the
            // anchor's height plus its own. For example, an anchor 48 wide and 48 tall with a
            // popup 200 wide and 120 tall gives x = 24 - 100 = -76 and y = -48 - 120 = -168. The
            // popup's bottom then meets the anchor's top, centred on it.
            pop.showAsDropDown(
                view,
                xOffset,
                -view.measuredHeight - root.measuredHeight
            )
        }
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        noteId = intent.getLongParam(ARGUMENT_LONG_NOTE_ID)
    }

    override fun initData() {
        super.initData()
        // Loads the note by the id read in initArgument. The result reaches the mMyNoteLiveData
        // observer set up in initLife.
        viewModel.loadMyNote(noteId)
        //banner ad
        mAdNativeControl.loadNativeAd(
            this,
            AdSlot.BANNER_OTHER.id,
            binding.adView
        )
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Runs before any edit can start, because showNoteDialog later passes findInnerForActivity
        // for this activity to BibleNoteEditDialog.
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)

        viewModel.mMyNoteLiveData.observe(this) {
            note = it
            binding.tvContent.text =
                VerseRepository.getInstance()
                    .toSpanned(it.displayVerse)
            binding.tvNoteContent.text = it.note
            // When there are no section IDs, tvFrom keeps its earlier text. Otherwise the first
            // and last IDs bound the reference.
            if (it.sectionIDs.isNotEmpty()) {
                binding.tvFrom.text = VerseRepository.getInstance()
                    .formatVerseRange(
                        it.bookName,
                        it.chapterId,
                        it.sectionIDs.first(),
                        it.sectionIDs.last()
                    )
            }

            binding.tvTime.text = SimpleDateFormat("dd-MM-yyyy").format(it.timeInMillis)
        }

        viewModel.mMyNoteDeleteLiveData.observe(this) {
            finish()
        }

        // After an edit the note is fetched again by noteId, which fires mMyNoteLiveData again and
        // refreshes the views and the cached note.
        viewModel.mMyNoteChangeLiveData.observe(this) {
            viewModel.loadMyNote(noteId)
        }
    }

    override fun initView() {
        initTitleView(binding.titleLayout)

        binding.llContent.setOnClickListener {
            // Navigation needs a starting verse, so tapping a note that has no section IDs does
            // nothing.
            note?.takeIf { it.sectionIDs.isNotEmpty() }?.let {
                MainActivity.start(
                    this,
                    param = BibleParam(it.bookId, it.chapterId, it.sectionIDs.first())
                )
            }
        }
        binding.llShare.setOnClickListener {
            note?.let {
                var fromLabel = ""
                if (it.sectionIDs.isNotEmpty()) {
                    fromLabel = VerseRepository.getInstance()
                        .formatVerseRange(
                            it.bookName,
                            it.chapterId,
                            it.sectionIDs.first(),
                            it.sectionIDs.last()
                        )
                }
                val bibleContent = it.displayVerse
                val shareData = ShareData(
                    bibleContent,
                    fromLabel,
                    ""
                )
                shareData.note = true
                shareData.noteStr = it.note
                // The user's name, photo and a slash-separated date are added only when a user is
                // logged in. Otherwise those ShareData fields keep their defaults.
                if (UserManager.getInstance().isLoggedIn()) {
                    shareData.userName = UserManager.getInstance().userData.displayName
                    shareData.userHeadUrl = UserManager.getInstance().userData.photoUrl
                    shareData.userTime =
                        SimpleDateFormat("dd/MM/yyyy").format(it.timeInMillis)
                }

                VerseShareActivity.start(
                    mActivity,
                    shareData,
                    AppPrefs.getRandomImageRes(),
                    false
                )
            }
        }
        binding.ivMore.setOnClickListener {
            note?.let { showNoteDialog(binding.ivMore, data = it) }
        }
    }

    override fun initViewBinding(): NoteDetailActivityBinding {
        return NoteDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        return ViewModelProvider(this).get(BibleViewModel::class.java)
    }

}
