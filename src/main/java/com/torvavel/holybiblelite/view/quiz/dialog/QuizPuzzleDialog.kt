/*
 * Shows a full-width quiz puzzle dialog that can't be canceled. It styles the card from the
 * puzzle's theme and border indexes and fills in the verse text and its reference. It then counts
 * the pieces in state 1 to choose one of four image and shrink-view pairs and to decide which
 * piece groups stay shown. The chosen image scales up and fades out, and its shrink view animates
 * once that ends. Both buttons report back through ActionListener.
 */
package com.torvavel.holybiblelite.view.quiz.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torvavel.holybiblelite.data.quiz.QuizPuzzle
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.databinding.QuizPuzzleAnimDialogBinding
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.widget.anim.QuizPuzzleShrinkView
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Section

class QuizPuzzleDialog(
    context: Context,
    private val puzzle: QuizPuzzle,
    private val action: ActionListener
) : BaseBindingDialog<QuizPuzzleAnimDialogBinding>(context) {

    override fun createBinding(): QuizPuzzleAnimDialogBinding {
        return QuizPuzzleAnimDialogBinding.inflate(layoutInflater)
    }

    /**
     * Both cancel flags are false, so back presses and outside touches are not meant to close the
     * dialog; the close icon is the path that also reports onClose.
     */
    override val isCancelable get() = false

    override val isCanceledOnTouchOutside get() = false

    /**
     * A ratio of 1 asks for the full width, and 0.7 dims the screen behind the dialog.
     */
    override val widthRatio: Float get() {
        return 1F
    }

    override val dimAmount: Float get() {
        return 0.7F
    }

    override fun populateViews() {
        super.populateViews()
        val theme = QuizHelper.getThemeByIndex(puzzle.themeIndex)
        val borderRes = QuizHelper.getBorderRes(puzzle.borderIndex)
        // This is null when no section matches verseId; the verse and reference views then keep
        // whatever text the layout gives them.
        val section: Section? = BibleRepository.getInstanceLazy().getSection(puzzle.verseId)
        // Dismiss is requested first, then onClose is called.
        binding.ivClose.setOnClickListener {
            dismiss()
            action.onClose()
        }

        binding.ivQuizBg.setImageResource(theme.bg)
        binding.ivQuizBorder.setImageResource(borderRes)
        binding.tvVerse.setTextColor(theme.txtColor)
        binding.tvFrom.setTextColor(theme.txtColor)

        if (section != null) {
            binding.tvVerse.setText(VerseRepository.stripVerseMarkup(section.section))
            binding.tvFrom.setText(
                VerseRepository.formatSectionReference(
                    section.bookName, section.chapterId.toString(), section.sectionId.toString()
                )
            )
        }

        // Only pieces whose state is 1 count, kept in the order of puzzle.pieces.
        val validPieces: List<QuizPuzzlePiece> = ArrayList<QuizPuzzlePiece>().also {
            puzzle.pieces.forEach { piece ->
                if (piece.state == 1) {
                    it.add(piece)
                }
            }
        }
        val puzzleImageView: View
        val puzzleShrinkView: QuizPuzzleShrinkView
        // The index is the count minus one. Two valid pieces give 1 and pick ivPuzzle2 with
        // shrinkView2. Zero pieces give -1 and one piece gives 0; both fall to the else branch, as
        // does any count of five or more.
        when (validPieces.size - 1) {
            1 -> {
                puzzleImageView = binding.ivPuzzle2
                puzzleShrinkView = binding.shrinkView2
            }

            2 -> {
                puzzleImageView = binding.ivPuzzle3
                puzzleShrinkView = binding.shrinkView3
            }

            3 -> {
                puzzleImageView = binding.ivPuzzle4
                puzzleShrinkView = binding.shrinkView4
            }

            else -> {
                puzzleImageView = binding.ivPuzzle1
                puzzleShrinkView = binding.shrinkView1
            }
        }
        // Group k is visible only while the count minus one is below k. With 3 valid pieces the
        // index is 2, so groups 4 and 3 show and groups 2 and 1 are gone; with no pieces all four
        // show.
        binding.groupPuzzle4.visibility = if ((validPieces.size - 1 < 4)) View.VISIBLE else View.GONE
        binding.groupPuzzle3.visibility = if ((validPieces.size - 1 < 3)) View.VISIBLE else View.GONE
        binding.groupPuzzle2.visibility = if ((validPieces.size - 1 < 2)) View.VISIBLE else View.GONE
        binding.groupPuzzle1.visibility = if ((validPieces.size - 1 < 1)) View.VISIBLE else View.GONE
        animateShrink(puzzleImageView, puzzleShrinkView)
    }

    override fun bindListeners() {
        super.bindListeners()
        // Unlike the close icon, this doesn't dismiss the dialog; the listener decides what
        // happens next.
        binding.tvAction.setOnClickListener {
            action.onAction()
        }
    }

    /**
     * Scales the view from 1 to 1.2 on both axes and fades alpha from 1 to 0 over 600 ms with
     * ease-in-out, then hands off to the shrink view.
     */
    private fun animateShrink(imageView: View, shrinkView: QuizPuzzleShrinkView) {
        val size = 1f
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofFloat("scaleX", size, size * 1.2f),
            PropertyValuesHolder.ofFloat("scaleY", size, size * 1.2f),
            PropertyValuesHolder.ofFloat("alpha", size, 0F),
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 600
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Android also calls onAnimationEnd after a cancel, so the shrink animation starts
            // either way.
            override fun onAnimationEnd(animation: Animator) {
                shrinkView.startAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    interface ActionListener {
        fun onAction()

        fun onClose()
    }

}
