/*
 * A bottom-anchored dialog for writing a note on a range of verses, either editing an existing
 * note or creating a new one. The title and noteData are read in populateViews, so setNoteData
 * (edit) or setSections (create) must be called before the views are populated. On save, an
 * existing note is updated through viewModel.changeNote by its id; otherwise viewModel.saveNote
 * receives the chosen sections and a badge may be awarded. The back key and Cancel both compare
 * the typed text with the original note and ask for confirmation only when they differ. The public
 * flag starts from a stored preference and can be switched on only while a user is logged in.
 */
package com.torvavel.holybiblelite.view.bible.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.bible.BibleNoteData
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.databinding.BibleNoteEditDialogBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.view.dialog.ConfirmDialog
import com.garmevik.maser.lib.BibleRepository

class BibleNoteEditDialog(
    context: Context,
    private val viewModel: BibleViewModel,
    private val loginHelper: AppLoginHelper.Inner?
) : BaseBindingDialog<BibleNoteEditDialogBinding>(context) {
    override val windowAnimations: Int get() = R.style.Dialog_Alpha_Bottom_Anim
    override val gravity: Int get() = Gravity.BOTTOM
    override val widthRatio: Float get() = 1f

    /**
     * Null means the dialog creates a new note; non-null means it edits this note. Both the save
     * path and the unsaved-change checks depend on it.
     */
    private var noteData: BibleNoteData? = null
    /**
     * The current public choice, passed to both save paths. It is initialised from the
     * "note_public" preference in bindListeners, and toggling it does not write back to that
     * preference.
     */
    private var publicNote = false
    /**
     * Verses for a new note, used only on the create path. setSections stores the caller's list
     * object rather than a copy.
     */
    private var sections = mutableListOf<BibleSectionData>()
    private var title: String = ""

    /**
     * Hides the soft keyboard first so it does not stay open after the dialog closes.
     */
    override fun dismiss() {
        AndroidUtils.hideEditTextKeyboard(binding.etContent)
        super.dismiss()
    }

    override fun populateViews() {
        super.populateViews()

        binding.tvTitle.text = title
        noteData?.let {
            binding.etContent.setText(it.note)
            // Puts the cursor at the end of the existing text. For example, a note "Amen" gets
            // selection 4.
            binding.etContent.setSelection(it.note.length)
        }

        // 延迟获取焦点
        binding.etContent.postDelayed({
            binding.etContent.run {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                AndroidUtils.showKeyboard(this)
            }
        }, 200)
    }

    override fun bindListeners() {
        super.bindListeners()
        // Returns true for the back key so the default handling does not close the dialog
        // directly. Every other key returns false and is handled normally.
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                val content = binding.etContent.text.toString()
                val noteContent = noteData?.note ?: ""
                // The original text is "" for a new note, so any typed text triggers the
                // confirmation. For an existing note, any difference from the saved text does.
                if (content != noteContent) {
                    ConfirmDialog(context)
                        .setContent("Are you sure you want to cancel editing")
                        .setListener(object : ConfirmDialog.ClickListener() {
                            // Confirming here keeps this dialog open and restores focus and the
                            // keyboard after 200 ms. Cancelling closes both dialogs and discards
                            // the edit.
                            override fun onConfirm(dialog: ConfirmDialog) {
                                super.onConfirm(dialog)
                                binding.etContent.postDelayed({
                                    binding.etContent.run {
                                        isFocusable = true
                                        isFocusableInTouchMode = true
                                        requestFocus()
                                        AndroidUtils.showKeyboard(this)
                                    }
                                }, 200)
                            }

                            override fun onCancel(dialog: ConfirmDialog) {
                                dialog.dismiss()
                                this@BibleNoteEditDialog.dismiss()
                            }
                        })
                        .show()
                } else {
                    this@BibleNoteEditDialog.dismiss()
                }
                true
            } else {
                false
            }
        }

        publicNote = AppPrefs.getBooleanPref("note_public", false)
        binding.ivPublic.setImageResource(if (publicNote) R.mipmap.ic_checked else R.mipmap.ic_check_2)

        binding.tvCancel.setOnClickListener {
            AndroidUtils.hideEditTextKeyboard(binding.etContent)
            val content = binding.etContent.text.toString()
            val noteContent = noteData?.note ?: ""
            // Same unsaved-change check as the back key. Only onCancel is overridden here, so
            // confirming leaves the note open without refocusing the field.
            if (content != noteContent) {
                ConfirmDialog(context)
                    .setContent("Are you sure you want to cancel editing")
                    .setListener(object : ConfirmDialog.ClickListener() {
                        override fun onCancel(dialog: ConfirmDialog) {
                            dialog.dismiss()
                            this@BibleNoteEditDialog.dismiss()
                        }
                    })
                    .show()
            } else {
                this@BibleNoteEditDialog.dismiss()
            }
        }

        binding.tvSave.setOnClickListener {
            AndroidUtils.hideEditTextKeyboard(binding.etContent)
            val text = binding.etContent.text.toString()
            // Only an empty string is rejected, and the dialog stays open; whitespace-only text is
            // saved.
            if (text.isEmpty()) {
                ToastUtils.showToast("Note Cannot be Empty")
            } else {
                // With existing noteData the note is updated by id. Otherwise a new note is
                // created from sections, and the Bible_Study badge is shown, after a delay, only
                // when awardBadge reports it was granted.
                noteData?.let { data ->
                    viewModel.changeNote(data.id, text, publicNote)
                } ?: run {
                    // 创建
                    viewModel.saveNote(sections, text, publicNote)

                    val scene = BadgeManager.BadgeScene.Bible_Study
                    if (BadgeManager.awardBadge(scene)) {
                        BadgeManager.showBadgeDelayed(scene.id)
                    }
                }
                // Reached after either save path, so the dialog closes once the view model has
                // been called.
                this@BibleNoteEditDialog.dismiss()
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Save is enabled and green only while the field has text, and gray and disabled when
            // it is empty.
            override fun afterTextChanged(s: Editable?) {
                binding.tvSave.setTextColor(
                    if (s.isNullOrEmpty()) ContextCompat.getColor(context, R.color.gray_E3E3E3)
                    else ContextCompat.getColor(context, R.color.green_3BCA8C)
                )
                binding.tvSave.isEnabled = !s.isNullOrEmpty()
            }
        })
        // 是否Public
        binding.ivPublic.setOnClickListener {
            // When the toggle turns the flag on without a logged-in user, it is reverted to false
            // and Google login starts if a helper was given. The icon is left unchanged because
            // the state is back to off.
            publicNote = !publicNote
            if (publicNote && UserManager.getInstance().isLoggedIn().not()) {
                publicNote = false
                val loginHelper = loginHelper ?: return@setOnClickListener
                loginHelper.loginGoogle()
                return@setOnClickListener
            }

            binding.ivPublic.setImageResource(if (publicNote) R.mipmap.ic_checked else R.mipmap.ic_check_2)
        }

    }

    override fun createBinding() = BibleNoteEditDialogBinding.inflate(layoutInflater)

    /**
     * When noteData is null or has no sectionIDs, the title keeps its previous value ("" by
     * default). Otherwise the first and last section ids form the range passed to
     * formatVerseRange.
     */
    fun setNoteData(noteData: BibleNoteData?) {
        this.noteData = noteData
        if (noteData != null && noteData.sectionIDs.isNotEmpty()) {
            val verseStart = noteData.sectionIDs.first()
            val verseEnd = noteData.sectionIDs.last()
            title = VerseRepository.formatVerseRange(
                noteData.bookName, noteData.chapterId, verseStart, verseEnd
            )
        }
    }

    /**
     * sections must not be empty, because first() throws on an empty list. Book and chapter come
     * from the first section only. Sections 3 to 5 of chapter 2 give "<bookName> 2:3-5", and a
     * single section 3 gives "<bookName> 2:3".
     */
    fun setSections(sections: MutableList<BibleSectionData>) {
        this.sections = sections
        val first = sections.first()
        val last = sections.last()
        val bookId = first.section.bookId
        val chapterId = first.section.chapterId
        val sectionText = if (first == last) {
            "${first.section.sectionId}"
        } else {
            "${first.section.sectionId}-${last.section.sectionId}"
        }
        title =
            "${BibleRepository.getInstanceLazy().getBook(bookId).bookName} $chapterId:$sectionText"
    }

}
