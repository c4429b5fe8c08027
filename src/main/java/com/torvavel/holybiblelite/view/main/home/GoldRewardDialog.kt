/*
 * Shows the user's gold total in a full-width bottom sheet and offers a rewarded ad to earn more,
 * disabling that action while the ad manager reports a cooldown. populateViews wires the click and
 * then calls updateViews, which reads the repository total and the remaining cooldown. While a
 * cooldown runs, updateViews starts a one-second countdown whose finish calls it again. An earned
 * reward is reported to RewardRepository, and its completion refreshes the dialog only if it is
 * still showing; dismiss cancels the shared timer so ticks stop writing to the views.
 */
package com.torvavel.holybiblelite.view.main.home

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.RewardedAdManager
import com.torvavel.holybiblelite.databinding.GoldDialogBinding
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.CountDownTimerComponent
import com.torvavel.holybiblelite.utils.logEvent2
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog

class GoldRewardDialog(val activity: FragmentActivity) :
    BaseBindingDialog<GoldDialogBinding>(activity) {

    override val windowAnimations: Int
        get() = R.style.Dialog_Alpha_Bottom_Anim

    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun createBinding(): GoldDialogBinding {
        return GoldDialogBinding.inflate(layoutInflater)
    }

    override val widthRatio: Float
        get() = 1.0f

    /**
     * Created on first use and tied to the activity's lifecycle; this one instance serves every
     * countdown the dialog runs.
     */
    val countDownTimer by lazy {
        CountDownTimerComponent(activity.lifecycle)
    }

    override fun dismiss() {
        countDownTimer.cancel()
        super.dismiss()
    }

    override fun populateViews() {
        super.populateViews()
        binding.llAction.setOnClickListener {
            logEvent2(context, "GraceTokenWindowRewardAd_Click")

            // The ad opens over whatever activity ActivityTracker reports on top, not necessarily
            // the one that owns this dialog.
            val currentActivity = ActivityTracker.getTopActivity()
            val callback = RewardAdCallback(this@GoldRewardDialog)
            RewardedAdManager.showWithLoading(currentActivity, callback)
        }
        updateViews()
    }

    private class RewardAdCallback(private val dialog: GoldRewardDialog) : RewardedAdManager.RewardedCallback {
        override fun onRewardEarned(amount: Int, rewardType: String) {
            // The refresh waits for the report to complete and reads the new total from the
            // repository, not from amount; a dismissed dialog is left untouched.
            RewardRepository.reportAction(RewardRepository.adRewardAction) {
                if (dialog.isShowing) {
                    dialog.updateViews()
                }
            }
        }

        override fun onAdFinished(success: Boolean) {
        }
    }

    private fun updateViews() {
        binding.tvGold.text = RewardRepository.totalGold.toString()
        // Cooldown is in milliseconds, so 45500 shows as 45 because the division to seconds
        // truncates.
        val cooldown = RewardedAdManager.getRemainingCooldown()
        if (cooldown > 0) {
            binding.llAction.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_bdbdbd
                )
            )
            binding.llAction.isEnabled = false
            binding.ivVideo.visibility = View.GONE
            binding.tvContent.text = context.getString(
                R.string.pastor_ai_runout_action_format,
                cooldown / 1000
            )
        } else {
            binding.llAction.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_primary_color
                )
            )
            binding.llAction.isEnabled = true
            binding.ivVideo.visibility = View.VISIBLE
            binding.tvContent.text =
                context.getString(R.string.pastor_ai_runout_action)
        }

        if (cooldown > 0) {
            // Cancelling first keeps repeated updateViews calls from running two timers on the
            // same label.
            countDownTimer.cancel()
            countDownTimer.start(cooldown, 1000, object : com.torvavel.holybiblelite.utils.CountDownTimerComponent.CountDownListener {
                override fun onStart() {}
                override fun onTick2(millisUntilFinished: Long) {
                    binding.tvContent.text = context.getString(
                        R.string.pastor_ai_runout_action_format,
                        millisUntilFinished / 1000
                    )
                }
                // Re-reading the cooldown here re-enables the button once it reaches zero, or
                // starts a fresh countdown if time remains.
                override fun onFinish() {
                    updateViews()
                }
            })
        }
    }
}
