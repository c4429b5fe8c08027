/*
 * Runs one journey quiz level and decides what happens after it ends. The launcher builds an
 * intent carrying a QuizLevel, initArgument reads its group index, and initView titles the screen
 * with it. When answering ends, onAnswerSuccess or onAnswerFail reports the group index to the
 * view model, and the view model's level success and fail live data then open a result dialog
 * through onResult. From that dialog the user can move to the next group, retry or study after an
 * interstitial, or close the screen.
 */
package com.torvavel.holybiblelite.view.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.ad.InterstitialAdManager.InterstitialShowCallback
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.quiz.QuizLevel
import com.torvavel.holybiblelite.data.quiz.QuizStudyData
import com.torvavel.holybiblelite.databinding.QuizAnswerActivityBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.view.quiz.dialog.QuizResultDialog
import com.torvavel.holybiblelite.view.quiz.dialog.QuizResultDialog.QuizResultListener
import com.garmevik.maser.lib.Quiz

/**
 *  @description  测试答案页面
 */
class QuizAnswerJourneyActivity :
    BaseQuizAnswerActivity<QuizAnswerActivityBinding, QuizViewModel>() {

    /**
     * Level passed in through the intent; it is set in initArgument, and reading it earlier makes
     * the lateinit access throw.
     */
    private lateinit var mQuizLevel: QuizLevel

    /**
     * Reloads the current group straight away when the retry interstitial is not shown, or once a
     * shown ad is dismissed, so the quiz restarts after the ad and not beneath it.
     */
    private fun goToRetry() {
        InterstitialAdManager.getInstance()
            .showAd(AdSlot.JOURNEY_QUIZ_RETRY.getId(), this, true, object : InterstitialShowCallback {
                override fun onShowResult(success: Boolean) {
                    if (!success) reloadData()
                }

                override fun onDismissed() {
                    reloadData()
                }
            })
    }

    private fun goToStudy() {
        InterstitialAdManager.getInstance()
            .showAd(AdSlot.JOURNEY_QUIZ_STUDY.getId(), this, true, object : InterstitialShowCallback {
                override fun onShowResult(success: Boolean) {
                    if (!success) {
                        // Pairs each question with the answer at the same index, so
                        // answerResultList must hold at least as many entries as quizList; three
                        // questions yield three QuizStudyData items.
                        var list = quizList.mapIndexed { i: Int, quiz: Quiz ->
                            QuizStudyData(
                                quiz,
                                answerResultList[i].yourAnswer
                            )
                        }
                        QuizStudyActivity.start(mActivity, list)
                    }
                }

                // Same study launch as the not-shown path, run after a shown ad closes.
                override fun onDismissed() {
                    var list = quizList.mapIndexed { i: Int, quiz: Quiz ->
                        QuizStudyData(
                            quiz,
                            answerResultList[i].yourAnswer
                        )
                    }
                    QuizStudyActivity.start(mActivity, list)
                }
            })
    }

    override fun initData() {
        super.initData()
        // Both slots are preloaded here so an ad can be ready when the result dialog offers retry
        // or study.
        InterstitialAdManager.getInstance().preload(AdSlot.JOURNEY_QUIZ_RETRY.getId())
        InterstitialAdManager.getInstance().preload(AdSlot.JOURNEY_QUIZ_STUDY.getId())
    }

    private fun nextLevelData() {
        // Moves on by one group, e.g. from group 3 to 4, loads that group's questions and retitles
        // the screen "Level 4".
        groupIndex++
        viewModel.loadQuestionGroup(groupIndex)
        title = "Level $groupIndex"
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Each emission opens a result dialog, and success and fail are logged under separate
        // event names before it shows.
        viewModel.quizLevelLiveData.observe(this) {
            AdEvents.logEvent2(this, "Journey_JourneyLevelSuccess")
            onResult(true)
        }
        viewModel.quizLevelFailLiveData.observe(this) {
            AdEvents.logEvent2(this, "Journey_JourneyLevelFail")
            onResult(false)
        }
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        // The extra is required, and a missing QuizLevel makes the non-null assertion throw;
        // createIntent always puts it.
        mQuizLevel = intent.getParcelableExtra(ARGUMENT_CLASS_QUIZ)!!
        groupIndex = mQuizLevel.groupIndex
    }

    private fun onResult(passed: Boolean) {
        QuizResultDialog(passed, this, object : QuizResultListener {
            override fun onNext() {
                LogUtils.sendActionLog("quiz")
                nextLevelData()
            }

            override fun onStudy() {
                AdEvents.logEvent2(mActivity, "Journey_QuizStudyClick")
                goToStudy()
            }

            override fun onRetry() {
                AdEvents.logEvent2(mActivity, "Journey_TryAgainClick")
                LogUtils.sendActionLog("quiz")
                goToRetry()
            }

            override fun onClose() {
                finish()
            }
        }).show()
    }

    override fun onAnswerFail() {
        super.onAnswerFail()
        viewModel.finishQuizJourneyFail(groupIndex)
    }

    override fun onAnswerSuccess() {
        super.onAnswerSuccess()
        viewModel.finishQuizJourneySuccess(groupIndex)
        // Marks the activity result OK so a caller that started it for a result can tell that a
        // level was passed.
        setResult(Activity.RESULT_OK)
    }

    override fun initView() {
        super.initView()
        initTitleView(binding.titleLayout)
        title = "Level $groupIndex"
    }

    override fun initViewBinding(): QuizAnswerActivityBinding {
        return QuizAnswerActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        return ViewModelProvider(this).get(QuizViewModel::class.java)
    }

    companion object Launcher {
        const val ARGUMENT_CLASS_QUIZ = "journey_quiz"

        fun start(context: Context) {
            // Opens the level after the stored one: a saved quiz_level of 4 gives QuizLevel(5),
            // and with nothing saved the default 0 gives QuizLevel(1).
            context.startActivity(createIntent(context, QuizLevel(AppPrefs.getIntPref("quiz_level", 0) + 1)))
        }

        fun createIntent(context: Context, quizLevel: QuizLevel) =
            Intent(context, QuizAnswerJourneyActivity::class.java).apply {
                putExtra(ARGUMENT_CLASS_QUIZ, quizLevel)
            }
    }
}
