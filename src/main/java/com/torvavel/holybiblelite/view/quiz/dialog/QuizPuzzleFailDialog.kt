/*
 * Shows a dimmed, non-cancellable panel for a failed puzzle: the puzzle's verse over the
 * background and border chosen by its theme and border indexes, with the uncollected pieces
 * covered. Close and retry notify the PuzzleFailListener and then dismiss; study only notifies.
 */
package com.torvavel.holybiblelite.view.quiz.dialog

import android.content.Context
import android.view.View
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle
import com.torvavel.holybiblelite.databinding.QuizPuzzleFailAnimDialogBinding
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.garmevik.maser.lib.BibleRepository

class QuizPuzzleFailDialog(context: Context, private val puzzle: QuizPuzzle, private var action: PuzzleFailListener) : BaseBindingDialog<QuizPuzzleFailAnimDialogBinding>(context) {
    override fun createBinding(): QuizPuzzleFailAnimDialogBinding {
        return QuizPuzzleFailAnimDialogBinding.inflate(layoutInflater)
    }

    override val widthRatio: Float get() {
        return 1f
    }

    override val dimAmount: Float get() {
        return 0.7f
    }

    override val isCancelable: Boolean get() {
        return false
    }

    override val isCanceledOnTouchOutside: Boolean get() {
        return false
    }

    override fun populateViews() {
        super.populateViews()
        // The theme supplies both the background image and the text colour used for the verse and
        // its reference.
        val theme = QuizHelper.getThemeByIndex(puzzle.themeIndex)
        val borderRes = QuizHelper.getBorderRes(puzzle.borderIndex)
        val section = BibleRepository.getInstanceLazy().getSection(puzzle.verseId)

        binding.ivQuizBg.setImageResource(theme.bg)
        binding.ivQuizBorder.setImageResource(borderRes)
        binding.tvVerse.setTextColor(theme.txtColor)
        binding.tvFrom.setTextColor(theme.txtColor)
        // When no section is found for verseId, the two text views keep the layout's text and only
        // their colour changes.
        if (section != null) {
            binding.tvVerse.text = VerseRepository.stripVerseMarkup(section.section)
            binding.tvFrom.text = VerseRepository.formatSectionReference(section.bookName, section.chapterId.toString(), section.sectionId.toString())
        }
        // Only pieces with state 1 count as collected. groupPuzzleN stays visible while fewer than
        // N are collected: with 2 collected, groups 3 and 4 show and groups 1 and 2 hide; with 4
        // or more, all four hide.
        val collectedPieces = puzzle.pieces.filter { it.state == 1 }
        val collectedCount = collectedPieces.size
        binding.groupPuzzle4.visibility = if (collectedCount < 4) View.VISIBLE else View.GONE
        binding.groupPuzzle3.visibility = if (collectedCount < 3) View.VISIBLE else View.GONE
        binding.groupPuzzle2.visibility = if (collectedCount < 2) View.VISIBLE else View.GONE
        binding.groupPuzzle1.visibility = if (collectedCount < 1) View.VISIBLE else View.GONE
    }
    override fun bindListeners() {
        super.bindListeners()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.tvRetry.setOnClickListener { onRetryClick(it) }
        binding.tvStudy.setOnClickListener { onStudyClick(it) }
    }

    /**
     * The listener is called before dismiss(), so it runs while this dialog is still showing.
     */
    private fun onCloseClick(view: View) {
        action.onClose()
        dismiss()
    }

    private fun onRetryClick(view: View) {
        action.onRetry()
        dismiss()
    }

    /**
     * There is no dismiss() here, so closing the dialog is left to the listener.
     */
    private fun onStudyClick(view: View) {
        action.onStudy()
    }

    interface PuzzleFailListener {
        fun onClose()
        fun onRetry()
        fun onStudy()
    }
}
