/*
 * Runs a quiz round: QuizViewModel loads a question group, and a ViewPager2 shows one question per
 * page. checkAnswer records each answer, and startPuzzleAnim flies a puzzle icon to ivPuzzle. When
 * the flight ends, handleAnswer either turns the page or, once every question is answered, calls
 * onAnswerSuccess or onAnswerFail. Each group delivered to the observer resets the answers, streak
 * and title, so reloadData restarts the round.
 */
package com.torvavel.holybiblelite.view.quiz

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.quiz.QuizAnswer
import com.torvavel.holybiblelite.databinding.QuizAnswerActivityBinding
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.garmevik.maser.lib.Quiz

abstract class BaseQuizAnswerActivity<VB, VM> :
    BaseViewModelActivity<QuizAnswerActivityBinding, QuizViewModel>() {
    var quizList = listOf<Quiz>()
    /**
     * Right answers needed to succeed; also the denominator of the progress text.
     */
    val answerStandardCount = 3
    /**
     * Set in initView; the group observer uses it, so initView has to run before the first group
     * arrives.
     */
    lateinit var fragmentAdapter: FragmentAdapter2
    var groupIndex = 0
    var groupCount = 0
    /**
     * Streak of consecutive right answers: right, right, wrong, right gives 1, 2, 0, 1.
     */
    var continueRightCount = 0
    var answerResultList = mutableListOf<QuizAnswer>()
    /**
     * Call this once per question before handleAnswer, which ends the round only when
     * answerResultList's size equals groupCount.
     */
    fun checkAnswer(yourAnswer: String, answerIsRight: Boolean) {
        answerResultList.add(QuizAnswer(answerIsRight, yourAnswer))
        if (answerIsRight) continueRightCount++
        else continueRightCount = 0
    }

    override fun initData() {
        super.initData()
        viewModel.loadQuestionGroup(groupIndex)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.quizQuestionGroupLiveData.observe(this) { list ->
            quizList = list
            continueRightCount=0
            answerResultList.clear()
            groupCount = quizList.size
            fragmentAdapter.list = quizList.mapIndexed { index, quiz ->
                QuizQuestionFragment.newInstance(quiz, index)
            }
            fragmentAdapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(0, false)
            updateTitle()
        }
    }

    override fun initView() {
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = fragmentAdapter
        // With swiping off, handleAnswer is the only way to reach the next question.
        binding.viewPager.isUserInputEnabled = false
        binding.tvCompleteIndex.text = "0/$answerStandardCount"
    }

    open fun onAnswerSuccess() {
        // Subclasses that override this must call super to keep the reward report.
        RewardRepository.instance.reportAction(RewardRepository.instance.quizAction)
    }

    open fun onAnswerFail() {

    }

    fun reloadData() {
        viewModel.loadQuestionGroup(groupIndex)
    }

    fun startPuzzleAnim() {
        val src = ImageView(this)
        val params = FrameLayout.LayoutParams(
            ScreenUtils.dp2px(mActivity, 32f), ScreenUtils.dp2px(mActivity, 32f)
        ).also {
            it.gravity = Gravity.CENTER
        }
        src.setImageResource(R.mipmap.ic_quiz_puzzle)
        // 添加到 activity 根视图（最上层）
        val rootView = window.decorView as FrameLayout
        rootView.addView(src, params)
        // Positions are read in post, after the icon is laid out; the animator moves the icon's x
        // and y from there to ivPuzzle's window position.
        src.post {
            val startPos = IntArray(2)
            val endPos = IntArray(2)
            src.getLocationInWindow(startPos)
            binding.ivPuzzle.getLocationInWindow(endPos)
            val translationX = PropertyValuesHolder.ofFloat("x", startPos[0].toFloat(), endPos[0].toFloat())
            val translationY = PropertyValuesHolder.ofFloat("y", startPos[1].toFloat(), endPos[1].toFloat())
            val animator = ObjectAnimator.ofPropertyValuesHolder(src, translationX, translationY)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = QuizQuestionFragment.PUZZLE_FLING_ANIMATE_DURATION
            animator.addListener(PuzzleAnimListener(this@BaseQuizAnswerActivity, src))
            animator.start()
        }
    }

    /**
     * A nested, not inner, class, so it holds the activity it is given; only the end callback
     * works, removing the icon and then advancing the quiz.
     */
    class PuzzleAnimListener(val activity: BaseQuizAnswerActivity<*, *>, val imageView: ImageView) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            val rootView = activity.window.decorView as FrameLayout
            rootView.removeView(imageView)
            activity.handleAnswer()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }

    }

    fun updateTitle() {
        // With 2 right answers the text reads "2/3", tvStep1 and tvStep2 are fully opaque and
        // tvStep3 stays at 0.2 alpha.
        val rightCount = answerResultList.count { it.isRight }
        binding.tvCompleteIndex.text = "$rightCount/$answerStandardCount"
        binding.tvStep1.alpha = if (rightCount > 0) 1f else 0.2f
        binding.tvStep2.alpha = if (rightCount > 1) 1f else 0.2f
        binding.tvStep3.alpha = if (rightCount > 2) 1f else 0.2f
    }

    fun handleAnswer() {
        val rightCount = answerResultList.count { it.isRight }
        // With a 5-question group, after the fifth answer 3 or more right calls onAnswerSuccess
        // and fewer calls onAnswerFail; before that the pager moves one page on without animation.
        val isFinish = answerResultList.size == groupCount
        val isSuccess = rightCount >= answerStandardCount
        if (isFinish) {
            if (isSuccess)
                onAnswerSuccess()
            else
                onAnswerFail()
        } else {
            val curPos = binding.viewPager.currentItem
            binding.viewPager.setCurrentItem(curPos + 1, false)
        }
    }
}
