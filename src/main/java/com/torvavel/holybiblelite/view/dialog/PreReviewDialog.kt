/*
 * Shows a bottom-anchored, full-width rating sheet with five star images. Tapping a star stores
 * its position as the rating, redraws the stars, and swaps the title, the message and which action
 * button is visible. The feedback and rate buttons both pass the stored rating to the
 * constructor's callback as a Float, then dismiss. A wobble on the fifth star starts when
 * listeners are bound. It is cancelled by the first star tap or when the dialog leaves the window,
 * and its cancel listener resets the star's rotation to zero.
 */
package com.torvavel.holybiblelite.view.dialog

import android.content.Context
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.PreReviewDialogBinding

class PreReviewDialog (context: Context,
                       private val ratingCallback: (Float) -> Unit) :
    BaseBindingDialog<PreReviewDialogBinding>(context) {

    private var rotateAnimator: ObjectAnimator? = null
    /**
     * The last tapped star position, 0 until a star is tapped, so a callback fired before any tap
     * reports 0f.
     */
    private var rating = 0

    override fun createBinding(): PreReviewDialogBinding {
        return PreReviewDialogBinding.inflate(layoutInflater)
    }

    override val windowAnimations: Int get() {
        return R.anim.anim_bottom_in
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }

    override val widthRatio: Float get() {
        return 1.0f
    }

    override fun bindListeners() {
        super.bindListeners()

        // Closing here skips ratingCallback entirely, unlike the two action buttons below.
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvFeedback.setOnClickListener {
            ratingCallback(rating.toFloat())
            dismiss()
        }
        binding.tvRateGoogle.setOnClickListener {
            ratingCallback(rating.toFloat())
            dismiss()
        }

        // Each star sets the rating to its position (1-based)
        binding.flowRate.referencedIds
            .forEachIndexed { index, id ->
                findViewById<ImageView>(id)!!.setOnClickListener {
                    // Any star tap stops the wobble, and the cancel listener then turns rate5 back
                    // to 0 degrees so it is not left tilted mid-swing.
                    rotateAnimator?.let {
                        it.cancel()
                    }
                    updateRating(index + 1)
                }
            }

        // The keyframes swing rate5 by shrinking angles (15, 10, 5 degrees each side) back to 0
        // over 1500 ms, after a 750 ms start delay, and restart until cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(binding.rate5, "rotation",
            0f, 15f, -15f, 10f, -10f, 5f, -5f, 0f).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            duration = 1500
            startDelay = 750
        }?.apply {
            // The listener is registered before start, so even an early cancel leaves rate5
            // upright.
            setOnCancelListener {
                binding.rate5.rotation = 0f
            }
        }?.also {
            it.start()
        }
    }

    /**
     * The wobble repeats without end, so it stops when the dialog goes away.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.cancel()
    }

    /**
     * Picks one of three states: 0 shows tvRate, 1 to 4 show tvFeedback, and 5 shows tvRateGoogle.
     * The other two buttons become INVISIBLE, so they keep their layout space.
     */
    private fun updateRating(rating: Int) {
        this.rating = rating
        if (rating == 0) {
            binding.tvRate.visibility = View.VISIBLE
            binding.tvFeedback.visibility = View.INVISIBLE
            binding.tvRateGoogle.visibility = View.INVISIBLE
            binding.textView.text = "Praise be to God!"
            binding.textView1.text = "Your rating will help us better spread the Gospel of God. May God bless you!"
        } else if (rating < 5) {
            binding.tvRate.visibility = View.INVISIBLE
            binding.tvFeedback.visibility = View.VISIBLE
            binding.tvRateGoogle.visibility = View.INVISIBLE
            binding.textView.text = "Thanks for Your rating!"
            binding.textView1.text = "If you have other suggestions, you can feedback to us, God bless you!"
        } else {
            binding.textView.text = "Much Appreciated!"
            binding.textView1.text = "Your support is our biggest motivation."
            binding.tvRate.visibility = View.INVISIBLE
            binding.tvFeedback.visibility = View.INVISIBLE
            binding.tvRateGoogle.visibility = View.VISIBLE
        }

        // Star n is filled with ic_preview_rate3 when rating > n-1. For example, rating 3 fills
        // rate1 to rate3, leaves rate4 on ic_preview_rate1, and leaves rate5 on its own unfilled
        // image, ic_preview_rate2.
        binding.rate1.setImageResource(if (rating > 0) R.mipmap.ic_preview_rate3 else R.mipmap.ic_preview_rate1)
        binding.rate2.setImageResource(if (rating > 1) R.mipmap.ic_preview_rate3 else R.mipmap.ic_preview_rate1)
        binding.rate3.setImageResource(if (rating > 2) R.mipmap.ic_preview_rate3 else R.mipmap.ic_preview_rate1)
        binding.rate4.setImageResource(if (rating > 3) R.mipmap.ic_preview_rate3 else R.mipmap.ic_preview_rate1)
        binding.rate5.setImageResource(if (rating > 4) R.mipmap.ic_preview_rate3 else R.mipmap.ic_preview_rate2)
    }
}
