/*
 * Shows a bottom sheet for one finished task and offers to continue to a follow-up screen. On
 * show, populateViews logs a view event picked by the task's id and fills the title, description
 * and logo from the BibleTask. Tapping continue sends the same id through onActionClicked, which
 * logs a click event, starts the matching screen and finishes the host Activity. The base dialog
 * builds the view through createBinding and reads the animation, gravity and width overrides.
 */
package com.torvavel.holybiblelite.view.task

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.task.BibleTask
import com.torvavel.holybiblelite.databinding.MainTaskDoNextDialogBinding
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.pray.VerseDetailActivity

class TaskFinishDialog(
    private val activity: Activity,
    private val task: BibleTask
) : BaseBindingDialog<MainTaskDoNextDialogBinding>(activity) {

    /**
     * Any task id other than Verse, Devotion or Pastor logs no view event, but the texts, logo and
     * click listener are still set.
     */
    override fun populateViews() {
        super.populateViews()
        if (task.taskId == TaskRepository.TaskType.Verse.taskId) {
            AdEvents.logEvent2(context, "AmenFinishPagePopUpVerse_View")
        } else if (task.taskId == TaskRepository.TaskType.Devotion.taskId) {
            AdEvents.logEvent2(context, "AmenFinishPagePopUpDevotion_View")
        } else if (task.taskId == TaskRepository.TaskType.Pastor.taskId) {
            AdEvents.logEvent2(context, "AmenFinishPagePopUpPastor_View")
        }

        binding.tvTitle.text = task.title
        binding.tvDesc.text = task.desc
        binding.ivLogo.setImageResource(task.logo)
        binding.tvContinue.setOnClickListener {
            onActionClicked(it)
        }
    }

    /**
     * The when has no else branch, so for any other task id the continue tap does nothing and the
     * dialog stays open.
     */
    private fun onActionClicked(view: View) {
        when (task.taskId) {
            TaskRepository.TaskType.Verse.taskId -> {
                AdEvents.logEvent2(context, "AmenFinishPagePopUpVerse_Click")
                VerseDetailActivity.start(context)
                // The host Activity is finished rather than the dialog dismissed, so going back
                // from the new screen does not return to the page that showed this dialog.
                activity.finish()
            }
            TaskRepository.TaskType.Devotion.taskId -> {
                AdEvents.logEvent2(context, "AmenFinishPagePopUpDevotion_Click")
                DevotionActivity.start(context)
                activity.finish()
            }
            TaskRepository.TaskType.Pastor.taskId -> {
                AdEvents.logEvent2(context, "AmenFinishPagePopUpPastor_Click")
                MainActivity.start(context, MainActivity.Tab.TAB_PASTOR.tag)
                activity.finish()
            }
        }
    }

    override fun createBinding(): MainTaskDoNextDialogBinding {
        return MainTaskDoNextDialogBinding.inflate(layoutInflater)
    }

    /**
     * Slides in from the bottom and spans the full width, matching the gravity and width ratio
     * below.
     */
    override val windowAnimations: Int get() = R.style.Dialog_Alpha_Bottom_Anim

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override val widthRatio: Float get() = 1.0f

}
