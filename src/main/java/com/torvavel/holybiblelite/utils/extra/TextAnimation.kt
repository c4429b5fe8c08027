/*
 * Reveals a string in a TextView word by word over a set duration: the extension runs a 0-to-1
 * ValueAnimator, and on each frame the private helper rebuilds the shown text from the split words
 * and the current fraction.
 */
package com.torvavel.holybiblelite.utils.extra

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView

fun TextView.animateTextWords(text: String?, duration: Long = 6000, onEnd: (() -> Unit)? = null) {
    // A null text starts no animation, so onEnd is never called for it.
    text?.let {
        val wordArr: List<String> = it.split(" ")
        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.duration = duration
        animator.addUpdateListener { animateValue ->
            applyWordProgress(wordArr, this, animateValue)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
    }
}

private fun applyWordProgress(wordArr: List<String>, textView: TextView, animateValue: ValueAnimator) {
    val value = animateValue.animatedValue as Float
    // The text keeps words 0 through showIndex, capped at the list size; with three words at
    // fraction 0.5, showIndex is 1 and the first two words show.
    val showIndex = (wordArr.size * value).toInt()
    // Only the words up to the current animation progress are shown
    textView.text = wordArr.reduceRightIndexed { index, s, acc ->
        if (index < showIndex) {
            s + " " + acc
        } else {
            s
        }
    }
}
