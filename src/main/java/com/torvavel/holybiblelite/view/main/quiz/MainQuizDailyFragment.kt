/*
 * Shows the week's puzzle card for the daily quiz. Each time the fragment resumes, it asks its own
 * QuizViewModel for the current week's puzzle, and the LiveData observer redraws the theme, verse,
 * covered pieces and one of four overlay layers from the result. When today's piece is done, a
 * countdown to tomorrow runs, and its finish reloads the data, which closes the loop. The start
 * and retry buttons open the answer screen through an activity-result launcher, and a RESULT_OK
 * return may award a badge. mQuizPuzzleData keeps the last observed puzzle for the click handlers
 * and for detecting the week-finished transition.
 */
package com.torvavel.holybiblelite.view.main.quiz

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.quiz.QuizPuzzleData
import com.torvavel.holybiblelite.databinding.MainQuizDailyFragmentBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.CountDownTimerComponent
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.view.quiz.QuizActivity
import com.torvavel.holybiblelite.view.quiz.QuizAnswerDailyActivity
import com.torvavel.holybiblelite.view.quiz.QuizPuzzleListActivity
import com.torvavel.holybiblelite.view.quiz.QuizViewModel
import java.util.Calendar

class MainQuizDailyFragment : BaseViewModelFragment<MainQuizDailyFragmentBinding, QuizViewModel>() {
    var mDateStr = ""
    var mQuizPuzzleData: QuizPuzzleData? = null
    lateinit var mTimeComponent: CountDownTimerComponent
    lateinit var mHandlerCompat: HandlerComponent
    private lateinit var quizLoginLauncher: ActivityResultLauncher<Intent>


    /**
     * Both lifecycle components are created before the observer is registered, because the
     * observer uses mTimeComponent and mHandlerCompat on its first emission.
     */
    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)

        mTimeComponent = CountDownTimerComponent(lifecycle)
        mHandlerCompat = HandlerComponent(lifecycle)

        // needShrinkAnimation compares the previous puzzle with the new one before mQuizPuzzleData
        // is overwritten. It is true only when an earlier puzzle existed with a state other than 1
        // and the new one has state 1. On the first emission mQuizPuzzleData is null, so no
        // animation runs.
        viewModel.quizPuzzleDataLiveData.observe(this) { puzzleData ->
            val needShrinkAnimation = mQuizPuzzleData?.let { it.puzzle.state != 1 } == true && puzzleData.puzzle.state == 1

            // The 500 ms fade is scheduled before any view changes, so every text and visibility
            // update below animates as one transition.
            TransitionManager.beginDelayedTransition(
                binding.root, Fade().apply {
                    duration = 500
                })

            mQuizPuzzleData = puzzleData

            val themeSet = QuizHelper.getThemeByIndex(puzzleData.puzzle.themeIndex)
            val borderRes = QuizHelper.getBorderRes(puzzleData.puzzle.borderIndex)
            val section = puzzleData.section
            // 入口
            binding.ivQuizBg.setImageResource(themeSet.bg)
            binding.ivQuizBorder.setImageResource(borderRes)
            // 卡片
            binding.tvVerse.setTextColor(themeSet.txtColor)
            binding.tvVerse.text = VerseRepository.stripVerseMarkup(section.section)
            binding.tvVerse.requestLayout()
            binding.tvFrom.setTextColor(themeSet.txtColor)
            binding.tvFrom.text = VerseRepository.formatSectionReference(
                section.bookName,
                section.chapterId.toString(),
                section.sectionId.toString()
            )

            // groupPuzzleN stays visible while step < N. For example, step 2 hides groups 1 and 2
            // and keeps groups 3 and 4 shown, and a step of 4 or more hides all four.
            binding.groupPuzzle4.visibility = if (puzzleData.step < 4) View.VISIBLE else View.GONE
            binding.groupPuzzle3.visibility = if (puzzleData.step < 3) View.VISIBLE else View.GONE
            binding.groupPuzzle2.visibility = if (puzzleData.step < 2) View.VISIBLE else View.GONE
            binding.groupPuzzle1.visibility = if (puzzleData.step < 1) View.VISIBLE else View.GONE

            // All layers are reset first so that at most one is shown below. A lastPiece.state
            // other than 0, 1 or 2 leaves none of them visible.
            binding.layerStart.visibility = View.GONE
            binding.layerDayFinish.visibility = View.GONE
            binding.layerRetry.visibility = View.GONE
            binding.layerWeekFinish.visibility = View.GONE


            // A puzzle state of 1 overrides the piece state, so the week-finished layer wins
            // regardless of lastPiece.
            if (puzzleData.puzzle.state == 1) {
                //周结束
                binding.layerWeekFinish.visibility = View.VISIBLE
                binding.tvNextWeek.text = DateUtils.formatStartOfNextWeek(System.currentTimeMillis(), "MM/dd")
            } else {

                when (puzzleData.lastPiece.state) {
                    0 -> { //无
                        binding.layerStart.visibility = View.VISIBLE
                    }

                    1 -> { //今天完成 下一片拼图时间
                        binding.layerDayFinish.visibility = View.VISIBLE
                        val tomorrowStartMillis = DateUtils.getTomorrowStartMillis()
                        // The countdown runs to the start of tomorrow. At 23:59:00 it is 60000 ms
                        // and ticks every 1000 ms. onStart shows the full value at once, and
                        // onFinish reloads the puzzle so the next emission picks the layer again.
                        val timeDownMillis = tomorrowStartMillis - System.currentTimeMillis()
                        mTimeComponent.start(timeDownMillis, 1000L, object : CountDownTimerComponent.CountDownListener {
                            override fun onTick2(millisUntilFinished: Long) {
                                binding.tvNextPiece.setText(DateUtils.formatDuration(millisUntilFinished))
                            }

                            override fun onFinish() {
                                loadPuzzleData()
                            }

                            override fun onStart() {
                                binding.tvNextPiece.setText(DateUtils.formatDuration(timeDownMillis))
                            }

                        })

                    }

                    2 -> {//失败
                        // The ad for the retry slot is preloaded here so it can be ready when
                        // tvRetry is clicked with the same slot id.
                        binding.layerRetry.visibility = View.VISIBLE
                        //预加载
                        InterstitialAdManager.getInstance().preload(AdSlot.DAILY_QUIZ_RETRY1.id)
                    }
                }
            }

            // The 500 ms delay matches the fade duration, so the shrink starts after the fade has
            // run.
            if (needShrinkAnimation) {
                mHandlerCompat.postDelay(500) {
                    //延迟一点点
                    binding.shrinkView4.startAnimation()
                }
            }
        }
    }

    override fun initView() {
        AdEvents.logEvent2(requireContext(), "QuizDailyPage_View")

        binding.ivHistory.setOnClickListener {
            QuizPuzzleListActivity.start(requireContext())
        }

        binding.tvStart.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "DailyQuizPage_StartDailyQuizClick")
            LogUtils.sendActionLog("quiz")

            // Clicks that come before the first puzzle emission do nothing, because
            // mQuizPuzzleData is still null.
            mQuizPuzzleData?.apply {
                val intent = QuizAnswerDailyActivity.createIntent(requireContext(), mQuizPuzzleData!!.lastPiece)
                quizLoginLauncher.launch(intent)
            }
        }

        binding.tvRetry.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "DailyQuiz_TryAgainClick")
            LogUtils.sendActionLog("quiz")

            // The answer screen opens either when the ad fails to show (success is false) or after
            // a shown ad is dismissed. A successful show therefore delays the launch until
            // dismissal.
            InterstitialAdManager.getInstance().showAd(
                AdSlot.DAILY_QUIZ_RETRY1.id,
                requireActivity(),
                true,
                object : InterstitialAdManager.InterstitialShowCallback {
                    override fun onShowResult(success: Boolean) {
                        if (!success) {
                            mQuizPuzzleData?.apply {
                                val intent =
                                    QuizAnswerDailyActivity.createIntent(requireContext(), mQuizPuzzleData!!.lastPiece)
                                quizLoginLauncher.launch(intent)
                            }
                        }
                    }

                    override fun onDismissed() {
                        mQuizPuzzleData?.apply {
                            val intent = QuizAnswerDailyActivity.createIntent(requireContext(), mQuizPuzzleData!!.lastPiece)
                            quizLoginLauncher.launch(intent)
                        }
                    }
                })
        }

        binding.tvStudyMore.setOnClickListener {
            QuizActivity.startWithTab(requireContext(), 1)
        }


        // Only a RESULT_OK return from the answer screen can award the Quiz_Study badge. The popup
        // is shown only when awardBadge reports true.
        quizLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val scene = BadgeManager.BadgeScene.Quiz_Study
                //成功领取后弹窗
                if (BadgeManager.awardBadge(scene)) {
                    BadgeManager.showBadgeDelayed(scene.id)
                }
            }
        }
    }

    fun loadPuzzleData() {
        // 获取当前日期
        val calendar = Calendar.getInstance()
        // 更新月份和日期显示
        binding.tvMonth.text = DateUtils.getMonthShortName(calendar.get(Calendar.MONTH) + 1)
        binding.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()

        // The puzzle is keyed by the year the week belongs to and WEEK_OF_YEAR, using the default
        // locale's week rules.
        viewModel.loadPuzzle(QuizHelper.weekYear(calendar), calendar.get(Calendar.WEEK_OF_YEAR))

    }

    /**
     * The puzzle is reloaded on every resume, so coming back from the answer screen or the list
     * screen shows the updated state.
     */
    override fun onResume() {
        super.onResume()
        loadPuzzleData()
        AdEvents.logEvent2(requireContext(), "QuizDailyQuizPage_View")
    }

    override fun initViewBinding(): MainQuizDailyFragmentBinding {
        return MainQuizDailyFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        // ViewModelProvider(this) scopes this QuizViewModel to this fragment, separate from the
        // instance in MainQuizFragment.
        return ViewModelProvider(this).get(QuizViewModel::class.java)
    }
}
