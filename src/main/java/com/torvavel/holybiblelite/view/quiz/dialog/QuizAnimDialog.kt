/*
 * Plays a full-width, undimmed, non-cancellable reward animation and then closes itself.
 * bindListeners picks one of three image sets from style and sets all four images to zero scale.
 * populateViews runs playAnimations, where one AnimatorSet grows the images back in a staggered
 * order, spins the light and finally shrinks the whole root. Its end listener holds the only
 * dismiss() call here, so the caller only has to show the dialog.
 */
package com.torvavel.holybiblelite.view.quiz.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.QuizAnimViewBinding
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog
import com.torvavel.holybiblelite.widget.anim.ElasticInterpolator

class QuizAnimDialog(context: Context, private val style: Int) : BaseBindingDialog<QuizAnimViewBinding>(context) {
    override fun createBinding(): QuizAnimViewBinding {
        return QuizAnimViewBinding.inflate(layoutInflater)
    }

    override val widthRatio: Float get() {
        return 1f
    }

    override val dimAmount: Float get() {
        return 0f
    }

    override val isCancelable: Boolean get() {
        return false
    }

    override val isCanceledOnTouchOutside: Boolean get() {
        return false
    }

    override fun populateViews() {
        super.populateViews()
        playAnimations()
    }

    /**
     * Each PropertyValuesHolder is given only an end value, so ObjectAnimator reads the view's
     * current scale or rotation as the start value. The zero scales set in bindListeners are why
     * the images grow from nothing. Start delays step by 150 ms (bg 0, hands 150, light 300, star
     * 450), so the layers appear one after another.
     */
    private fun playAnimations() {
        // bg anim
        val scaleXBg =PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleYBg = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val animBg = ObjectAnimator.ofPropertyValuesHolder(binding.ivBg, scaleXBg, scaleYBg)
        animBg.interpolator = ElasticInterpolator(0.5f)
        animBg.duration = 800
        animBg.startDelay = 0

        // hands anim
        val scaleXHands =PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleYHands = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val animHands = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivHands,
            scaleXHands,
            scaleYHands
        )
        animHands.interpolator = ElasticInterpolator(0.5f)
        animHands.duration = 800
        animHands.startDelay = 150

        // light anim
        val scaleXLight = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleYLight =PropertyValuesHolder.ofFloat("scaleY", 1f)
        val animLight = ObjectAnimator.ofPropertyValuesHolder(binding.ivLight, scaleXLight, scaleYLight)
        // No interpolator is set here, so the light's scale uses ObjectAnimator's default easing
        // rather than the elastic one. It runs from 300 to 1100 ms.
        animLight.duration = 800
        animLight.startDelay = 300

        // 64 is an absolute target, not an increment: starting from rotation 0, the light turns 64
        // degrees between 300 and 1900 ms.
        val rotate = PropertyValuesHolder.ofFloat("rotation", 64f)
        val animLightRotate = ObjectAnimator.ofPropertyValuesHolder(binding.ivLight, rotate)
        animLightRotate.duration = 1600
        animLightRotate.startDelay = 300

        // star anim
        val scaleXStar = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleYStar = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val animStar = ObjectAnimator.ofPropertyValuesHolder(binding.ivStar, scaleXStar, scaleYStar)
        animStar.interpolator = ElasticInterpolator(0.5f)
        animStar.duration = 800
        animStar.startDelay = 450


        // Scaling binding.root to zero shrinks every child at once, from 1400 to 1900 ms, which is
        // after the star's growth ends at 1250 ms.
        val scaleXAll = PropertyValuesHolder.ofFloat("scaleX", 0f)
        val scaleYAll = PropertyValuesHolder.ofFloat("scaleY", 0f)
        val animDismiss = ObjectAnimator.ofPropertyValuesHolder(binding.root, scaleXAll, scaleYAll)
        animDismiss.duration = 500
        animDismiss.startDelay = 1400

        // playTogether starts all six animators at once, so only their delays set the order. The
        // set ends with its last child at 1900 ms, where both the rotation (300 + 1600) and the
        // shrink (1400 + 500) finish.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animBg, animHands, animLight, animStar, animLightRotate, animDismiss)
        animatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                dismiss()
            }
        })
        animatorSet.start()
    }

    override fun bindListeners() {
        super.bindListeners()
        // Style 1 and style 2 each have their own images, and every other value, including 0 or a
        // negative, falls through to the third set.
        when (style) {
            1 -> {
                binding.ivBg.setImageResource(R.mipmap.ic_quiz_anim_bg)
                binding.ivHands.setImageResource(R.mipmap.ic_quiz_anim_hands)
                binding.ivLight.setImageResource(R.mipmap.ic_quiz_anim_light)
                binding.ivStar.setImageResource(R.mipmap.ic_quiz_anim_star)
            }
            2 -> {
                binding.ivBg.setImageResource(R.mipmap.ic_quiz_anim_bg1)
                binding.ivHands.setImageResource(R.mipmap.ic_quiz_anim_hands1)
                binding.ivLight.setImageResource(R.mipmap.ic_quiz_anim_light1)
                binding.ivStar.setImageResource(R.mipmap.ic_quiz_anim_star1)
            }
            else -> {
                binding.ivBg.setImageResource(R.mipmap.ic_quiz_anim_bg2)
                binding.ivHands.setImageResource(R.mipmap.ic_quiz_anim_hands2)
                binding.ivLight.setImageResource(R.mipmap.ic_quiz_anim_light2)
                binding.ivStar.setImageResource(R.mipmap.ic_quiz_anim_star2)
            }
        }

        // reset scale
        binding.ivBg.scaleX = 0f
        binding.ivBg.scaleY = 0f
        binding.ivHands.scaleX = 0f
        binding.ivHands.scaleY = 0f
        binding.ivLight.scaleX = 0f
        binding.ivLight.scaleY = 0f
        binding.ivStar.scaleX = 0f
        binding.ivStar.scaleY = 0f
    }

    companion object
}
