/*
 * Plays a full-screen amen overlay over an activity's window in three chained AnimatorSet phases:
 * the background and a random verse fade in, then the text swaps to a closing line, then
 * everything fades out and the overlay hides. Each phase starts the next from its end or cancel
 * listener, and animatorSet is reassigned at each phase so cancel() reaches the running one. The
 * destroyed flag, set by a back press or the activity's ON_DESTROY, stops that chain. endCallback
 * fires when the text phase starts, and finishCallback reports true for a natural end or false for
 * a back press.
 */
package com.torvavel.holybiblelite.view.pray

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.VerseAmenAnimLayoutBinding
import com.torvavel.holybiblelite.utils.DateUtils

class VerseAmenAnimHolder(
    private val activity: AppCompatActivity,
    // 3, 4 or 8: picks the background and the closing text
    val amenType: Int,
    private val finishCallback: (isOpenPray: Boolean) -> Unit,
    val endCallback: (() -> Unit)? = null
) {

    /**
     * Evaluated once when the holder is built, so passing 18:00 while the animation runs does not
     * change the background; it is read only when amenType is 8.
     */
    private val isNightTime = DateUtils.isTimeBeforeNow("18:00")

    val binding = VerseAmenAnimLayoutBinding.inflate(LayoutInflater.from(activity))

    /**
     * Always the current phase, because each phase method replaces it; the private setter keeps
     * outside code from swapping it, while the back handler and ON_DESTROY can still cancel it.
     */
    var animatorSet: AnimatorSet? = null
        private set

    /**
     * Once true, every end and cancel listener stops chaining. cancel() on an AnimatorSet reports
     * end as well, which would otherwise start the next phase.
     */
    var destroyed = false

    /**
     * Set when the text phase starts and invokes endCallback, so the back handler only invokes
     * endCallback itself if that has not happened yet, keeping it to one call per run.
     */
    var callbackFired = false

    /**
     * Enabled from construction, so the back key is captured as soon as the holder exists, even
     * before show(). The handler stops the chain first, then hides the overlay with finish(false).
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            destroyed = true
            animatorSet?.cancel()
            if (!callbackFired) {
                endCallback?.invoke()
            }
            finish(false)
        }
    }

    init {
        // On ON_DESTROY the chain is stopped, but the overlay is not hidden and no callback is
        // called.
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    destroyed = true
                    animatorSet?.cancel()
                }
                else -> {}
            }
        })

        // Registered with the activity as lifecycle owner, so the dispatcher drops this callback
        // when the activity is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, backCallback)
    }

    private val verseText =
        "God be with you\nEnjoying God always\nBe with God always\nStart your peace time\nYou never walk alone\nEverything will be fine\nGod is great\nFor we live by faith\nBe strong and courageous\nFaith is the road to peace\nAmen Lord help your life\nAll we need is JESUS\nGod is your strength\nGod is my provider\nYou display God's glory\nPray for the soul\nPrayer is powerful\nGet closer to God\nConnection with God\nAll will be well\nLord will hear you\nGo forward bravely\nGlory to our mighty God\nMay God Bless You\nMay your day be blessed\nBetter days are coming\nYour God will come\nBelieve in the power of prayer\nGod is with you as you grieve\nEvery day is a blessing\nGod gives the gifts\nGive glory to God\nEverything will be possible\nGod is great and glorious\nWe praise the Lord\nHe love us with a perfect love\nGod will protect you\nGod inhabits our praises\nSalvation is from God\nPraise the Lord, my soul\nPut your hope in God\nHis praise will always be on my lips\nSave me and I will be saved\nIn God we trust"

    private fun createBgFadeIn(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.bgView, "alpha", 1f).apply {
            duration = 2000
        }
    }

    private fun createContentFadeIn(): ObjectAnimator {
        // As a side effect, picks a random line of verseText when show() builds phase one, before
        // the fade-in starts.
        binding.tvContent.text =
            verseText.split("\n").random()
        return ObjectAnimator.ofFloat(binding.tvContent, "alpha", 1f).apply {
            duration = 1600
        }
    }

    private fun createContentFadeOutShort(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.tvContent, "alpha", 0f).apply {
            duration = 300
        }
    }

    private fun createContentShow(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.tvContent, "alpha", 1f).apply {
            duration = 300
            // Starts right after the 300 ms fade to alpha 0, so the text swap below happens while
            // tvContent is invisible. An amenType other than 8, 3 or 4 keeps the verse text.
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                    when {
                        amenType == 8 -> {
                            binding.tvContent.text =
                                "See you tomorrow"
                        }
                        amenType == 3 -> {
                            binding.tvContent.text =
                                "See you tonight"
                        }
                        amenType == 4 -> {
                            binding.tvContent.text =
                                "See you next morning"
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun createContentFadeOut(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.tvContent, "alpha", 0f).apply {
            duration = 800
            // Runs from 1400 ms to 2200 ms, the same end as the background fade-out (1600 + 600),
            // so text and background vanish together.
            startDelay = 1400
        }
    }

    private fun createBgFadeOut(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.bgView, "alpha", 0f).apply {
            duration = 600
            startDelay = 1600
        }
    }

    private fun runTextSequence() {
        // Waits 2200 ms after phase one so the verse stays readable, then fades out and back in
        // over 600 ms in total. Whether it ends or is cancelled, the exit phase follows unless
        // destroyed.
        animatorSet = AnimatorSet().apply {
            playSequentially(createContentFadeOutShort(), createContentShow())
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    if (!destroyed) {
                        runExitAnimations()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (!destroyed) {
                        // Marked before invoking, so a later back press does not invoke
                        // endCallback a second time.
                        callbackFired = true
                        // when reach play text animation, auto call first time
                        endCallback?.invoke()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!destroyed) {
                        runExitAnimations()
                    }
                }
            })
            startDelay = 2200
            start()
        }
    }

    private fun runExitAnimations() {
        animatorSet = AnimatorSet().apply {
            playTogether(createContentFadeOut(), createBgFadeOut())
            addListener(object : AnimatorListenerAdapter() {
                // Cancel only comes from the back handler or ON_DESTROY, which set destroyed
                // first. The end that follows a cancel is therefore also skipped, and the back
                // handler hides the overlay itself.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    // ignore cancel
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!destroyed) {
                        this@VerseAmenAnimHolder.finish(true)
                    }
                }
            })
            start()
        }
    }

    private fun finish(isEndLoad: Boolean) {

        // Starting a Fade transition before setting GONE animates the hide instead of cutting it.
        // Disabling backCallback returns the back key to the activity.
        TransitionManager.beginDelayedTransition(binding.root, Fade())
        binding.root.visibility = View.GONE
        backCallback.isEnabled = false
        finishCallback(isEndLoad)
        com.gyf.immersionbar.ImmersionBar.showStatusBar(activity.window)
    }

    fun show() {

        // && binds tighter than ||, so type 4 always gets the night assets, type 8 gets them only
        // when isNightTime is true, and type 3 always gets the day assets.
        if (amenType == 8 && isNightTime || amenType == 4) {
            // set night bg
            binding.bgView.setBackgroundResource(R.drawable.bg_anim_night_amen)
            binding.animView.setImageAssetsFolder("anim_amen_night/images")
            binding.animView.setAnimation("anim_amen_night/amen.json")
        } else {
            binding.bgView.setBackgroundResource(R.drawable.bg_anim_amen)
            binding.animView.setImageAssetsFolder("anim_amen/images")
            binding.animView.setAnimation("anim_amen/amen.json")
        }

        // Adding the overlay to the window's decor view, not to the activity's layout, makes it
        // cover the whole content view.
        val decorView = activity.window.decorView as ViewGroup
        decorView.addView(
            binding.root,
        )
        com.gyf.immersionbar.ImmersionBar.hideStatusBar(activity.window)
        // The empty click listener makes the overlay consume taps, so they do not reach the views
        // underneath.
        binding.root.setOnClickListener {
        }
        // play top anim
        binding.animView.playAnimation()
        // Phase one fades in the background over 2000 ms and the verse over 1600 ms in parallel.
        // Whether it ends or is cancelled, the text phase follows unless destroyed.
        animatorSet = AnimatorSet().apply {
            playTogether(createBgFadeIn(), createContentFadeIn())
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    if (!destroyed) {
                        runTextSequence()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!destroyed) {
                        runTextSequence()
                    }
                }
            })
            start()
        }
    }
}
