/*
 * Plays one daily quiz as a piece of a weekly puzzle. The piece comes from the intent; when there
 * is none, the last piece of the current week's puzzle from QuizHelper is used, unless the puzzle
 * or that piece has state 1, in which case the activity shows a toast and finishes. When answering
 * ends, the piece id goes to QuizViewModel as a success or a fail, and the view model's live data
 * then opens a success or fail dialog. From those dialogs the user can study the answers or retry,
 * and the study and retry paths from a fail wait behind interstitials that initData preloads.
 */
package com.torvavel.holybiblelite.view.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.data.quiz.QuizStudyData
import com.torvavel.holybiblelite.databinding.QuizAnswerActivityBinding
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.quiz.dialog.QuizPuzzleDialog
import com.torvavel.holybiblelite.view.quiz.dialog.QuizPuzzleFailDialog
import java.util.Calendar

class QuizAnswerDailyActivity : BaseQuizAnswerActivity<QuizAnswerActivityBinding, QuizViewModel>() {

    /**
     * The piece being answered; while it is null, onAnswerSuccess and onAnswerFail report nothing
     * to the view model.
     */
    private var mQuizPuzzlePiece: QuizPuzzlePiece? = null
    companion object {
        //day
        const val ARGUMENT_CLASS_QUIZ = "day_quiz"
        /**
         * Starts without a piece, so initArgument falls back to the weekly puzzle.
         */
        fun startDaily(context: Context) {
            val intent = Intent(context, QuizAnswerDailyActivity::class.java)
            context.startActivity(intent)
        }
        fun startWithPiece(context: Context, quizPuzzlePiece: QuizPuzzlePiece) {
            val intent = Intent(context, QuizAnswerDailyActivity::class.java)
            intent.putExtra(ARGUMENT_CLASS_QUIZ, quizPuzzlePiece)
            context.startActivity(intent)
        }
        /**
         * Builds the same intent as startWithPiece but returns it unstarted, so the caller can
         * choose how to launch it.
         */
        fun createIntent(context: Context, quizPuzzlePiece: QuizPuzzlePiece): Intent {
            val intent = Intent(context, QuizAnswerDailyActivity::class.java)
            intent.putExtra(ARGUMENT_CLASS_QUIZ, quizPuzzlePiece)
            return intent
        }
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        val bundle = intent.extras
        bundle?.apply {
            mQuizPuzzlePiece = getParcelable(ARGUMENT_CLASS_QUIZ)
            mQuizPuzzlePiece?.apply {
                // The qualified this is needed because inside apply a plain groupIndex would refer
                // to the piece's own field, and this line copies that field into the activity.
                this@QuizAnswerDailyActivity.groupIndex = groupIndex
            }
        }
        if(mQuizPuzzlePiece == null){
            // The week is worked out from the device's current time with a default Calendar.
            val calendar = Calendar.getInstance()
            val weeklyPuzzle = QuizHelper.getWeeklyPuzzle(
                QuizHelper.weekYear(calendar),
                calendar.get(Calendar.WEEK_OF_YEAR)
            )
            // For example, a puzzle with state 0 whose last piece has state 0 plays that piece,
            // but state 1 on either one ends the activity.
            if(weeklyPuzzle.puzzle.state != 1
                && weeklyPuzzle.lastPiece.state != 1){
                mQuizPuzzlePiece = weeklyPuzzle.lastPiece
                mQuizPuzzlePiece?.apply {
                    this@QuizAnswerDailyActivity.groupIndex = groupIndex
                }
            } else {
                ToastUtils.showToast("no quiz to play today")
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        val interstitialAdManager = InterstitialAdManager.getInstance()
        // Both slots are preloaded here so that the showAd calls in goToRetry and gotoStudy have
        // an ad ready.
        interstitialAdManager.preload(AdSlot.DAILY_QUIZ_RETRY.id)
        interstitialAdManager.preload(AdSlot.DAILY_QUIZ_STUDY.id)
    }

    internal fun goToRetry() {
        // reloadData runs either when no ad is shown or after the shown ad is dismissed, so the
        // retry happens in both cases.
        InterstitialAdManager.getInstance().showAd(
            AdSlot.DAILY_QUIZ_RETRY.id,
            this,
            true,
            object : InterstitialAdManager.InterstitialShowCallback {
                override fun onShowResult(isShowing: Boolean) {
                    if(!isShowing){
                        reloadData()
                    }
                }

                override fun onDismissed() {
                    reloadData()
                }
            }
        )
    }

    internal fun gotoStudy() {
        InterstitialAdManager.getInstance().showAd(
            AdSlot.DAILY_QUIZ_STUDY.id,
            this,
            true,
            object : InterstitialAdManager.InterstitialShowCallback {
                override fun onShowResult(isShowing: Boolean) {
                    if(!isShowing){
                        // Pairs each quiz with the answer at the same index, which requires
                        // answerResultList to be at least as long as quizList.
                        QuizStudyActivity.start(mActivity, quizList.mapIndexed { index, quiz ->
                            QuizStudyData(quiz, answerResultList[index].yourAnswer)
                        })
                    }
                }

                override fun onDismissed() {
                    QuizStudyActivity.start(mActivity, quizList.mapIndexed { index, quiz ->
                        QuizStudyData(quiz, answerResultList[index].yourAnswer)
                    })
                }
            }
        )
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // After a success the dialog's action opens the study screen directly, without the
        // interstitial used on the fail path.
        viewModel.quizPuzzleLiveData.observe(this) {
                AdEvents.logEvent2(this, "DailyQuiz_DailyQuizSuccess")
                QuizPuzzleDialog(this, it, object : QuizPuzzleDialog.ActionListener {
                    override fun onAction() {
                        AdEvents.logEvent2(mActivity, "DailyQuiz_QuizStudyClick")
                        QuizStudyActivity.start(mActivity, quizList.mapIndexed { index, quiz ->
                            QuizStudyData(quiz, answerResultList[index].yourAnswer)
                        })
                    }

                    override fun onClose() {
                        finish()
                    }
                }).show()
        }
        viewModel.quizPuzzleFailLiveData.observe(this) {
                AdEvents.logEvent2(this, "DailyQuiz_DailyQuizFail")
                // After a fail, study and retry both go through interstitials; close only finishes
                // the activity.
                QuizPuzzleFailDialog(this, it, object : QuizPuzzleFailDialog.PuzzleFailListener {
                    override fun onStudy() {
                        AdEvents.logEvent2(mActivity, "DailyQuiz_QuizStudyClick")
                        gotoStudy()
                    }

                    override fun onRetry() {
                        AdEvents.logEvent2(mActivity, "DailyQuiz_TryAgainClick")
                        // A retry also sends a "quiz" action log before the ad.
                        LogUtils.instance.sendActionLog("quiz")
                        goToRetry()
                    }

                    override fun onClose() {
                        finish()
                    }
                }).show()
        }
    }

    override fun initView() {
        super.initView()
        initTitleView(binding.titleLayout)
    }

    override fun onAnswerFail() {
        super.onAnswerFail()
        mQuizPuzzlePiece?.let {
            // The fail is recorded against the piece id, and the view model then emits
            // quizPuzzleFailLiveData, which shows the fail dialog.
            viewModel.finishQuizDailyFail(it.id)
        }
    }

    override fun onAnswerSuccess() {
        super.onAnswerSuccess()
        mQuizPuzzlePiece?.let {
            viewModel.finishQuizDailySuccess(it.id)
        }
        // Only a success sets RESULT_OK; after a fail the caller gets the default result.
        setResult(Activity.RESULT_OK)
    }

    override fun initViewBinding(): QuizAnswerActivityBinding {
        return QuizAnswerActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        // Scoped to this activity, so the live data observed in initLife comes from the same
        // instance that receives the finish calls.
        return ViewModelProvider(this)[QuizViewModel::class.java]
    }
}
