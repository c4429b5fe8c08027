/*
 * Three UI entry points with no shared state. The first is a blocking notice that ends the app.
 * The second is a rating prompt that sends high ratings to the Play in-app review flow and lower
 * ones to the support email. The third is a popup with a font-size seek bar that reports the
 * chosen step, and each method builds its own dialog or popup and shows it at once.
 */
package com.torvavel.holybiblelite.utils.extra

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import com.torvavel.holybiblelite.databinding.VerseFontDialogBinding
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.dialog.PreReviewDialog
import com.torvavel.holybiblelite.widget.FontSeekBar
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.system.exitProcess

object ExtraDialogs {

    fun showUnavailableDialog() {
        // With no tracked top activity the dialog is silently skipped.
        val activity = ActivityTracker.getTopActivity() ?: return
        // Cancelling is disabled for both back and outside touches, so Ok is the only way out; it
        // finishes the activity and then ends the process with status 0.
        val dialog = AlertDialog.Builder(activity).setTitle("Tips")
                .setMessage("Temporarily unavailable, please contact: info@support.example")
                .setCancelable(false).setPositiveButton("Ok")
                { _, _ ->
                    activity.finish()
                    exitProcess(0)
                }.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun requestReview(activity: Activity) {
        // Only a rating of 5 or more starts the review flow; any lower rating opens the support
        // email instead.
        PreReviewDialog(activity) { rating ->
            if (rating >= 5f) {
                val reviewManager = ReviewManagerFactory.create(activity)
                val request = reviewManager.requestReviewFlow()
                // launchReviewFlow needs the ReviewInfo from a successful requestReviewFlow task,
                // so it can only run inside this completion listener.
                request.addOnCompleteListener { task ->
                    // The status texts below are built but not output anywhere
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnSuccessListener { }
                        flow.addOnFailureListener { }
                        flow.addOnCompleteListener { reviewTask ->
                            "review complete:$reviewTask"
                        }
                        "review getReviewInfo success:$reviewInfo"
                    } else {
                        "review getReviewInfo error:${task.exception}"
                    }
                }
            } else {
                activity.sendSupportEmail()
            }
        }.show()
    }

    fun showFontSizePopup(view: View, currentStep: Int, func: (Int) -> Unit) {
        val dialogBinding = VerseFontDialogBinding.inflate(LayoutInflater.from(view.context))
        // The popup is 250 dp wide and its height wraps the content.
        val dialog = PopupWindow(dialogBinding.root, ScreenUtils.dp2px(view.context, 250f), LinearLayout.LayoutParams.WRAP_CONTENT)
        dialogBinding.seekFont.setStepChange(object : FontSeekBar.StepChangeListener {
            override fun onStepChanged(step: Int) {
            }

            // func is called only when a step change finishes; onStepChanged, fired while the step
            // is still moving, does nothing.
            override fun onStepFinished(step: Int) {
                func.invoke(step)
            }
        })
        dialogBinding.seekFont.setCurrentStep(currentStep)
        // A background drawable together with isOutsideTouchable lets a touch outside close the
        // popup, and focusable lets it take key events such as back.
        dialog.setBackgroundDrawable(BitmapDrawable())
        dialog.isFocusable = true
        dialog.isOutsideTouchable = true
        // Shown below the anchor view, shifted 40 px toward the start and 20 px up, and aligned to
        // the anchor's start edge.
        dialog.showAsDropDown(view, -40, -20, GravityCompat.START)
    }
}
