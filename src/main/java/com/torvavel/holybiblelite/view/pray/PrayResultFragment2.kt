/*
 * Plays a staged stats screen: a weekly pray list, a pray-day counter and a coin tally, then a
 * continue button that opens PrayResultActivity3. initView hides the animated views and spins the
 * light without end. initData asks the view model for week and day-count data and starts the first
 * stage after 600 ms. Each later stage starts from the end of the one before: the day-count
 * callback fades in the list, the list's end shows the gold panel, the panel's end counts coins,
 * and that count's end reveals the button. gainGold and gainWord are companion state shared across
 * instances.
 */
package com.torvavel.holybiblelite.view.pray

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.databinding.PrayResultFragment1Binding
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.view.main.home.AmenInfoWeekAdapter

class PrayResultFragment2 : BaseViewModelFragment<PrayResultFragment1Binding, PrayViewModel>() {

  val adapter: AmenInfoWeekAdapter by lazy {
    AmenInfoWeekAdapter(R.layout.amen_info_weekday_item_view1)
  }
  private var mIsDuplicateOperate = false

  override fun initArguments(bundle: Bundle?) {
    super.initArguments(bundle)
    bundle?.apply {
      mIsDuplicateOperate = bundle.getBoolean(ARGUMENT_BOOLEAN_DUPLICATE, false)
    }
  }

  override fun initData() {
    super.initData()
    viewModel.getPrayWeek()
    viewModel.getPrayDayCount()
    // Only this first stage runs on a timer; each later stage is started by the end of an
    // animation.
    HandlerComponent(lifecycle).postDelay(600L) { startAnim() }
  }

  override fun initViewModel(): PrayViewModel=ViewModelProvider(this).get(PrayViewModel::class.java)

  override fun initViewBinding(): PrayResultFragment1Binding
    =PrayResultFragment1Binding.inflate(layoutInflater)

  override fun initLifeCycles(lifecycle: Lifecycle) {
    super.initLifeCycles(lifecycle)
    viewModel.mWeekListLiveData.observe(this) {
      adapter.setList(it)
    }
    viewModel.mPrayDayCountLiveData.observe(this) {
      // Keeps the count at 1 or more so the counter range never goes below zero. A count of 0 runs
      // 0 to 1, and a count of 5 runs 4 to 5.
      val data = if (it < 1) {
        1
      } else {
        it
      }
      // The callback given here starts the list fade, so the whole rest of the chain depends on
      // this observer firing.
      binding.tvPrayDay.setNumberRange(data - 1,data) {
        startAnim1()
      }
    }
  }

  override fun initView() {
    AdEvents.logEvent2(requireContext(),"AmenFinishStatsPage_View")
    binding.tvGoldTip.text = gainWord
    binding.rvListWeek.adapter = adapter
    // Hands the duplicate flag to the next screen and finishes the host activity.
    binding.tvContinue.setOnClickListener {
      AdEvents.logEvent2(requireContext(),"AmenFinishStatsPageContinue_Click")
      PrayResultActivity3.start(requireContext(),mIsDuplicateOperate)
      requireActivity().finish()
    }
    initAnimView()
  }

  private fun initAnimView() {
    binding.viewBg.alpha = 0f
    binding.llList.alpha = 0f
    binding.llGold.alpha = 0f
    binding.tvContinue.alpha = 0f
    binding.ivLight.scaleX = 0f
    binding.ivLight.scaleY = 0f
    // A repeatCount of -1 is ObjectAnimator.INFINITE, so the light turns one full circle every 6
    // s.
    ObjectAnimator.ofFloat(binding.ivLight,"rotation",360f).apply {
      interpolator = LinearInterpolator()
      duration = 6000
      repeatMode = ObjectAnimator.RESTART
      repeatCount = -1
    }.start()
  }

  private fun startAnim() {
    ObjectAnimator.ofFloat(binding.viewBg,"alpha",1f).apply {
      interpolator = LinearInterpolator()
      duration = 600
    }.start()
    ObjectAnimator.ofFloat(binding.ivLight,"alpha",1f).apply {
      interpolator = LinearInterpolator()
      duration = 600
    }.start()
    ObjectAnimator.ofFloat(binding.ivLight,"scaleX",1f).apply {
      interpolator = LinearInterpolator()
      duration = 1000
    }.start()
    ObjectAnimator.ofFloat(binding.ivLight,"scaleY",1f).apply {
      interpolator = LinearInterpolator()
      duration = 1000
    }.start()
    binding.animStar.playAnimation()
    binding.tvPrayDay.startNumberAnim()
  }

  internal fun startAnim1() {
    ObjectAnimator.ofFloat(binding.llList,"alpha",1f).apply {
      interpolator = LinearInterpolator()
      duration = 600
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
          startAnim2()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

      })
    }.start()

  }

  private fun startAnim2() {
    // Shows the total from before this gain so the coin count in startAnim3 can climb back up to
    // the current total. For example, a total of 50 with a gainGold of 3 shows 47.
    if (gainGold==0){
      binding.tvGold.text = RewardRepository.instance.totalGold.toString()
    }else{
      binding.tvGold.text = (RewardRepository.instance.totalGold - gainGold).toString()
    }
    ObjectAnimator.ofFloat(binding.llGold,"alpha",1f).apply {
      interpolator = LinearInterpolator()
      duration = 600
      startDelay = 600
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
          startAnim3()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

      })
    }.start()
  }

  private fun startAnim3() {
    // Plays the coin animation gainGold times: the first run plus a repeatCount of gainGold - 1.
    // Each start or repeat lowers gainGold and shows total - gainGold. With a total of 50 and a
    // gainGold of 3, the text goes 48, 49, 50 and gainGold ends at 0.
    if (gainGold > 0) {
      // Each coin animation cycle counts one gained coin into the displayed total
      binding.animGold.addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          gainGold--
          binding.tvGold.text = (RewardRepository.instance.totalGold - gainGold).toString()
        }

        override fun onAnimationEnd(animation: Animator) {
          startAnim4()
        }

        override fun onAnimationRepeat(animation: Animator) {
          gainGold--
          binding.tvGold.text = (RewardRepository.instance.totalGold - gainGold).toString()
        }
      })
      // gainGold is read here before any decrement, so the repeat count covers the full gain.
      binding.animGold.repeatCount = gainGold -1
      binding.animGold.playAnimation()
    } else {
      startAnim4()
    }
  }

  private fun startAnim4() {
    ObjectAnimator.ofFloat(binding.tvContinue,"alpha",1f).apply {
      interpolator = LinearInterpolator()
      duration = 600
      startDelay = 200
    }.start()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Resets the shared gain so a later instance does not replay this instance's coins.
    gainGold = 0
  }

  companion object{
    const val ARGUMENT_BOOLEAN_DUPLICATE = "is_duplicate_operate"

    var gainWord = "Grace Tokens"
    var gainGold = 0
  }


}
