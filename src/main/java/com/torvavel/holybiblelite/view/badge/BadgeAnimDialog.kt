/*
 * Shows a full-width dialog that announces a badge. bindListeners fills the icon, name and
 * description from badgeData. It also sets the scale of the icon and light, and the alpha of the
 * content, to 0. startAnimation then plays an AnimatorSet that grows and fades them back in while
 * the light keeps spinning. The set is kept in badgeAnimatorSet so both buttons can cancel it
 * before dismissing, and the set's end listener dismisses the dialog too.
 */
package com.torvavel.holybiblelite.view.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.databinding.BadgeAnimDialogBinding
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.widget.anim.ElasticInterpolator

class BadgeAnimDialog(context: Context, private val badgeData: BadgeData) :
    BaseBindingDialog<BadgeAnimDialogBinding>(context) {

    /**
     * Lets the click handlers stop the running set; null until startAnimation runs.
     */
    private var badgeAnimatorSet: AnimatorSet? = null

    private fun onClaimClicked(view: View) {
        // Cancelling stops the endlessly repeating light rotation before the dialog closes.
        badgeAnimatorSet?.cancel()
        dismiss()
    }

    private fun onDetailClicked(view: View) {
        // Passes this badge's id so the detail screen opens for the same badge; the dialog then
        // closes.
        BadgeDetailActivity.start(context, badgeData.badgeId)
        badgeAnimatorSet?.cancel()
        dismiss()
    }

    private fun startAnimation() {
        // ic background
        val bgAlpha = PropertyValuesHolder.ofFloat("alpha", 1f)
        val bgAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.ivBackground, bgAlpha).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 600
            startDelay = 0
        }

        // ic badge
        val badgeScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val badgeScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val badgeAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.ivIcon, badgeScaleX, badgeScaleY).apply {
            interpolator = ElasticInterpolator(0.5f)
            duration = 600
            startDelay = 300
        }

        // ic light
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val lightScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.icLight, scaleX, scaleY).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 600
            startDelay = 300
        }

        // One full turn every 4000 ms, restarting forever from 300 ms on, so the light keeps
        // spinning after the other animations have finished.
        val rotationPropertyValues = PropertyValuesHolder.ofFloat("rotation", 360f)
        val lightRotationAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.icLight, rotationPropertyValues).apply {
            duration = 4000
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            startDelay = 300
        }

        // content
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f)
        val contentAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.llContent, alpha).apply {
            interpolator = LinearInterpolator()
            duration = 600
            // Resulting timeline: icon and light scale up over 300–900 ms, and the content fades
            // in over 600–1200 ms.
            startDelay = 600
        }

        // play badge, light and content animations
        badgeAnimatorSet = AnimatorSet().apply {
            playTogether(badgeAnimator, lightScaleAnimator, contentAnimator, lightRotationAnimator)
            // Because the rotation repeats indefinitely, the set never finishes on its own; this
            // listener runs when the set is cancelled or ended, as the click handlers do.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@BadgeAnimDialog.dismiss()
                }
            })
            start()
        }
    }

    override fun populateViews() {
        super.populateViews()
        startAnimation()
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.tvClaim.setOnClickListener(this::onClaimClicked)
        binding.tvDetail.setOnClickListener(this::onDetailClicked)
        // With a null badge, the icon, name and description stay as the layout defines them.
        badgeData.badge?.let {
            binding.ivIcon.setImageResource(it.img)
            binding.textView.setText(it.badgeName)
            val descFormat = context.getString(it.animDes)
            // The resource string is used as a format that finishCount fills, so a format such as
            // "Blessed %d times" with a count of 5 shows "Blessed 5 times".
            binding.tvDesc.text = String.format(descFormat, badgeData.finishCount)
        }
        // Start values for the animators in startAnimation, which only give end values of 1.
        binding.apply {
            icLight.scaleX = 0f
            icLight.scaleY = 0f
            ivIcon.scaleX = 0f
            ivIcon.scaleY = 0f
            llContent.alpha = 0f
        }
    }

    override fun createBinding(): BadgeAnimDialogBinding {
        return BadgeAnimDialogBinding.inflate(layoutInflater)
    }

    override val isCancelable: Boolean get() = false

    override val isCanceledOnTouchOutside: Boolean get() = false

    override val widthRatio: Float get() = 1f

    override val dimAmount: Float get() = 0.8f
}
