/*
 * Shows a dimmed, non-cancellable end-of-level panel whose title image, content image, extra text
 * and action label all depend on passed. The action button sends onNext when passed is true and
 * onRetry when it is false. Close also dismisses and then notifies, while study notifies without
 * dismissing.
 */
package com.torvavel.holybiblelite.view.quiz.dialog

import android.content.Context
import android.view.View
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.QuizLevelResultDialogBinding
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog

class QuizResultDialog(
    private val passed: Boolean,
    context: Context, private var action: QuizResultListener): BaseBindingDialog<QuizLevelResultDialogBinding>(context) {
    override fun createBinding(): QuizLevelResultDialogBinding {
        return QuizLevelResultDialogBinding.inflate(layoutInflater)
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

    override fun bindListeners() {
        super.bindListeners()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        // passed is fixed at construction, so the views are set up once and the same flag later
        // decides which callback onActionClick sends.
        if (passed) {
            binding.textView.visibility = View.VISIBLE
        } else {
            binding.textView.visibility = View.GONE
        }
        binding.tvAction.text = if (passed) "Next Level" else "Try Again"

        binding.imageView.setImageResource(if (passed) R.mipmap.ic_quiz_level_title else R.mipmap.ic_quiz_level_fail_title)
        binding.ivContent.setImageResource(if (passed) R.mipmap.ic_quiz_level_complete_reward else R.mipmap.ic_quiz_level_complete_fail)
        binding.tvAction.setOnClickListener { onActionClick(it) }
        binding.tvStudy.setOnClickListener { onStudyClick(it) }
    }

    /**
     * Here dismiss() comes before the callback, the reverse of QuizPuzzleFailDialog, so the
     * listener runs after this dialog has been asked to close.
     */
    private fun onCloseClick(view:View){
        dismiss()
        action.onClose()
    }

    private fun onActionClick(view: View) {
        if (!passed) {
            // try again
            dismiss()
           action.onRetry()
        } else {
            // next level
            dismiss()
            action.onNext()
        }
    }

    /**
     * Study leaves the dialog open; closing it is up to the listener.
     */
    private fun onStudyClick(view: View) {
        action.onStudy()
    }

    interface QuizResultListener {
        fun onClose()
        fun onNext()
        fun onRetry()
        fun onStudy()
    }
}
