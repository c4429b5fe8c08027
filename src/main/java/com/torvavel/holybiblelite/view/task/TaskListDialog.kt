/*
 * Shows today's task list as a full-width bottom sheet, with a tick per task and a progress count
 * out of three. populateViews first wires the five rows to click handlers, then starts a
 * main-thread coroutine that reads the task list and today's finish count from TaskRepository and
 * updates the views. The quiz row can be hidden depending on this week's puzzle state from
 * QuizHelper. Every row's handler logs an event, starts its screen and dismisses the dialog.
 */
package com.torvavel.holybiblelite.view.task

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.MainTaskListDialogBinding
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.pray.VerseDetailActivity
import com.torvavel.holybiblelite.view.quiz.QuizActivity
import com.torvavel.holybiblelite.view.you.BlessFriendListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

class TaskListDialog(context: Context) : BaseBindingDialog<MainTaskListDialogBinding>(context) {

    override val windowAnimations: Int get() = R.style.Dialog_Alpha_Bottom_Anim

    override fun populateViews() {
        super.populateViews()
        AdEvents.logEvent2(context, "TodayTabTaskPopUp_View")
        // Rows one to five map to verse, devotion, pastor, quiz and bless, and the same numbering
        // is used for the ivCheck views below.
        binding.llTask1.setOnClickListener {
            onVerseClicked(it)
        }
        binding.llTask2.setOnClickListener {
            onDevotionClicked(it)
        }
        binding.llTask3.setOnClickListener {
            onPastorClicked(it)
        }
        binding.llTask4.setOnClickListener {
            onQuizClicked(it)
        }
        binding.llTask5.setOnClickListener {
            onBlessClicked(it)
        }
        // Launched on the main dispatcher, so every binding write inside this block happens on the
        // UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            val list = TaskRepository.getAllTaskList()
            val finishCount = TaskRepository.getTodayFinishCount()
            // The shown count is capped at three, so five finished tasks read as "3/3".
            binding.tvFinish.text = "${finishCount.coerceAtMost(3)}/3"
            // Any count of three or more takes the else branch, showing the done image and
            // changing the title; a negative count would land there as well.
            when (finishCount) {
                0 -> binding.ivTaskCount.setImageResource(R.mipmap.bg_task_dialog_0)
                1 -> binding.ivTaskCount.setImageResource(R.mipmap.bg_task_dialog_1)
                2 -> binding.ivTaskCount.setImageResource(R.mipmap.bg_task_dialog_2)
                else -> {
                    binding.ivTaskCount.setImageResource(R.mipmap.bg_task_dialog_done)
                    binding.tvTitle.text = "Completed Blessings Day"
                }
            }
            // Each task sets the tick of its own row; ids that match none of the five types are
            // skipped.
            for (task in list) {
                if (task.taskId == TaskRepository.TaskType.Verse.taskId) {
                    binding.ivCheck1.setImageResource(if (task.finish) R.mipmap.ic_checked_task else R.mipmap.ic_check_task)
                } else if (task.taskId == TaskRepository.TaskType.Devotion.taskId) {
                    binding.ivCheck2.setImageResource(if (task.finish) R.mipmap.ic_checked_task else R.mipmap.ic_check_task)
                } else if (task.taskId == TaskRepository.TaskType.Pastor.taskId) {
                    binding.ivCheck3.setImageResource(if (task.finish) R.mipmap.ic_checked_task else R.mipmap.ic_check_task)
                } else if (task.taskId == TaskRepository.TaskType.Quiz.taskId) {
                    // A finished quiz always keeps its row visible, whatever the puzzle state is.
                    if (task.finish) {
                        binding.groupQuiz.visibility = View.VISIBLE
                    } else {
                        // The puzzle is looked up by the week-based year and the week number of
                        // the current date.
                        val instance = Calendar.getInstance()
                        val weeklyPuzzle = QuizHelper.getWeeklyPuzzle(
                            QuizHelper.weekYear(instance),
                            instance[Calendar.WEEK_OF_YEAR]
                        )
                        // Stops before touching any views if the coroutine was cancelled while the
                        // puzzle lookup ran.
                        if (!isActive) return@launch
                        // When either the puzzle or its last piece has state 1, the quiz row is
                        // hidden and the bless line is re-anchored to the top of ivCheck3, so the
                        // bless row moves up into the space the quiz row leaves.
                        if (weeklyPuzzle.puzzle.state == 1 || weeklyPuzzle.lastPiece.state == 1) {
                            binding.groupQuiz.visibility = View.GONE
                            val layoutParams = binding.lineBless.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topToTop = R.id.ivCheck3
                            binding.lineBless.layoutParams = layoutParams
                        } else {
                            binding.groupQuiz.visibility = View.VISIBLE
                        }
                    }
                    // The quiz tick is set even when the row was just hidden.
                    binding.ivCheck4.setImageResource(if (task.finish) R.mipmap.ic_checked_task else R.mipmap.ic_check_task)
                } else if (task.taskId == TaskRepository.TaskType.Bless.taskId) {
                    binding.ivCheck5.setImageResource(if (task.finish) R.mipmap.ic_checked_task else R.mipmap.ic_check_task)
                }
            }
        }
    }

    /**
     * Each click handler dismisses only this dialog, so the screen that opened it stays in the
     * back stack under the started one.
     */
    private fun onVerseClicked(view: View) {
        AdEvents.logEvent2(context, "TodayTabTaskPopUpVerse_Click")
        VerseDetailActivity.start(context)
        dismiss()
    }

    private fun onDevotionClicked(view: View) {
        AdEvents.logEvent2(context, "TodayTabTaskPopUpDevotion_Click")
        DevotionActivity.start(context)
        dismiss()
    }

    private fun onPastorClicked(view: View) {
        AdEvents.logEvent2(context, "TodayTabTaskPopUpPastor_Click")
        // The pastor task has no screen of its own here; it opens MainActivity on its pastor tab.
        MainActivity.start(context, MainActivity.Tab.TAB_PASTOR.tag)
        dismiss()
    }

    private fun onQuizClicked(view: View) {
        AdEvents.logEvent2(context, "TodayTabTaskPopUpQuiz_Click")
        QuizActivity.startWithTab(context)
        dismiss()
    }

    private fun onBlessClicked(view: View) {
        AdEvents.logEvent2(context, "TodayTabTaskPopUpBless_Click")
        BlessFriendListActivity.launch(context)
        dismiss()
    }

    override fun createBinding(): MainTaskListDialogBinding {
        return MainTaskListDialogBinding.inflate(layoutInflater)
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override val widthRatio: Float get() = 1.0f

}
