/*
 * Shows one quiz question with its answer choices, takes exactly one pick, colours that row green
 * or red and reports the result to the hosting activity. newInstance stores the quiz and index in
 * the bundle, and initArguments reads them before initView builds the answer list. initLifeCycles
 * creates a handler from the lifecycle, which is used for the delayed follow-ups. After a pick,
 * selectedIndex blocks further taps and the chosen row pulses. After a delay, a right answer opens
 * the dialog and a wrong one calls the activity's handleAnswer. The host must be a
 * BaseQuizAnswerActivity, because the click listener and showAnimDialog both cast to it.
 */
package com.torvavel.holybiblelite.view.quiz

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.QuizQuestionFragmentBinding
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.view.quiz.dialog.QuizAnimDialog
import com.flyco.roundview.RoundRelativeLayout
import com.garmevik.maser.lib.Quiz

class QuizQuestionFragment : BaseViewModelFragment<QuizQuestionFragmentBinding, QuizViewModel>() {
    /**
     * Zero-based position of this question in the set, read from the bundle.
     */
    var index: Int = 0

    lateinit var quiz: Quiz

    lateinit var answerAdapter: AnswerAdapter

     lateinit var handlerCompat: HandlerComponent

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        if (bundle != null) {
            index = bundle.getInt(ARGUMENT_INT_INDEX)
            // The !! throws if the bundle has no quiz; newInstance always puts one in.
            quiz = bundle.getParcelable(ARGUMENT_CLASS_QUIZ)!!
        }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        handlerCompat = HandlerComponent(lifecycle)
    }

    override fun initView() {
        // The total is hard-coded, so index 2 shows "3/5" whatever the set size is.
        binding.tvQuestionIndex.text = "${index + 1}/5"
        binding.tvQuestion.text = quiz.title
        answerAdapter = AnswerAdapter()
        binding.rvAnswer.adapter = answerAdapter
        answerAdapter.setList(quiz.splitAnswers())

        answerAdapter.setOnItemClickListener { _, _, position ->
            if (answerAdapter.selectedIndex >= 0) {
                return@setOnItemClickListener
            }
            answerAdapter.selectedIndex = position
            // A full rebind makes convert repaint the chosen row in its right or wrong colours.
            answerAdapter.notifyDataSetChanged()

            val choiceAnswer = answerAdapter.data[position]
            // Correctness is plain string equality between the tapped choice and quiz.rightAnswer.
            val isRight = quiz.rightAnswer == choiceAnswer

            (activity as BaseQuizAnswerActivity<*, *>).checkAnswer(choiceAnswer, isRight)
            answerAdapter.animate()

            // A right answer waits 450 ms, the pulse length, before the dialog opens; a wrong one
            // waits 1000 ms before the activity moves on.
            if (isRight) {
                //对了，弹窗
                handlerCompat.postDelay(ADAPTER_ANIMATE_DURATION) { showAnimDialog() }
            } else {
                //答错了
                handlerCompat.postDelay(ADAPTER_ANIMATE_PENDING_DURATION) { (activity as BaseQuizAnswerActivity<*, *>).handleAnswer() }
            }
        }
    }

    private fun showAnimDialog() {
        val quizActivity = requireActivity()
        val quizAnimDialog = QuizAnimDialog(quizActivity, (activity as BaseQuizAnswerActivity<*, *>).continueRightCount)
        // When the dialog closes, the title is refreshed first and the puzzle animation starts
        // after it.
        quizAnimDialog.setOnDismissListener {
            (activity as BaseQuizAnswerActivity<*, *>).updateTitle()
            (activity as BaseQuizAnswerActivity<*, *>).startPuzzleAnim()
        }
        quizAnimDialog.show()
    }

    inner class AnswerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.quiz_answer_item_view) {
        /**
         * -1 means nothing is chosen yet; both the click guard and convert rely on this value.
         */
        var selectedIndex = -1

        private fun startAnim(view: View) {
            // Scales 1 → 1.05 → 1 on both axes over ADAPTER_ANIMATE_DURATION, giving a short
            // pulse.
            val pVHX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f, 1f)
            val pVHY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f, 1f)
            val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pVHX, pVHY)
            objectAnimator.interpolator = AccelerateDecelerateInterpolator()
            objectAnimator.duration = ADAPTER_ANIMATE_DURATION
            objectAnimator.start()
        }

        fun animate() {
            data.forEachIndexed { index, _ ->
                val viewByPosition = getViewByPosition(index, R.id.rlContent)
                if (selectedIndex == index) {
                    // Only the selected row pulses; its content view is looked up by adapter
                    // position.
                    startAnim(viewByPosition!!)
                }
            }
        }

        /**
         * Every bind first resets the row to neutral colours with the state icon hidden, because
         * recycled holders may still show an earlier result.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvAnswer, item)

            val rvContent = holder.getView<RoundRelativeLayout>(R.id.rlContent)
            rvContent.delegate.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white_F5F5F5, null))
            holder.setTextColor(
                R.id.tvAnswer,
                ResourcesCompat.getColor(resources, R.color.black_282828, null)
            )
            holder.setVisible(R.id.ivState, false)

            // Only the chosen row is restyled; when the pick is wrong, the correct answer is not
            // highlighted.
            if (selectedIndex >= 0 && selectedIndex == holder.adapterPosition) {
                if (quiz.rightAnswer == item) {

                    //显示正确的UI
                    rvContent.delegate.setBackgroundColor(
                        ResourcesCompat.getColor(resources, R.color.green_3BCA8C, null))
                    holder.setTextColor(
                        R.id.tvAnswer,
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    )
                    holder.setVisible(R.id.ivState, true)
                    holder.setImageResource(R.id.ivState, R.mipmap.ic_quiz_answer_right)
                } else {
                    rvContent.delegate.setBackgroundColor(Color.parseColor("#D96E57"))
                    holder.setTextColor(
                        R.id.tvAnswer,
                        ResourcesCompat.getColor(resources, R.color.white, null)
                    )
                    holder.setVisible(R.id.ivState, true)
                    holder.setImageResource(R.id.ivState, R.mipmap.ic_quiz_answer_wrong)
                }
            }
        }
    }

    override fun initViewBinding(): QuizQuestionFragmentBinding {
        return QuizQuestionFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel() = ViewModelProvider(this).get(QuizViewModel::class.java)

    override fun ignoreCountPage() = true

    companion object {
        /**
         * 拼图闯关
         */
        const val PUZZLE_FLING_ANIMATE_DURATION: Long = 800

        /**
         * 答对的动画时间
         */
        const val ADAPTER_ANIMATE_DURATION: Long = 450

        /**
         * 答错的执行延迟
         */
        const val ADAPTER_ANIMATE_PENDING_DURATION: Long = 1000

        const val ARGUMENT_CLASS_QUIZ = "Quiz"
        const val ARGUMENT_INT_INDEX = "index"

        /**
         * Packs the quiz and index under the two keys that initArguments reads back.
         */
        fun newInstance(quiz: Quiz, index: Int) = QuizQuestionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_CLASS_QUIZ, quiz)
                putInt(ARGUMENT_INT_INDEX, index)
            }
        }
    }
}
