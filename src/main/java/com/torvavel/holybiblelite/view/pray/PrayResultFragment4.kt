/*
 * Shows the page that follows a finished prayer. A rotating light, a background fade, a star
 * animation and a day counter play first. Then the daily task list is filled in, the lower content
 * fades in, and a badge or task dialog and a native ad appear. Setup runs in a fixed order:
 * initView calls initAnimView, which sets the starting alpha and scale. initData then schedules
 * startAnim 600 ms later. When the pray-day count arrives, the callback given to setNumberRange
 * runs initTaskView, and initTaskView's block runs startAnim1, which ends in showView.
 * initTaskView and showView share tempShowTask and isQuizShow.
 */
package com.torvavel.holybiblelite.view.pray

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.task.BibleTask
import com.torvavel.holybiblelite.databinding.PrayResultFragment3Binding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.service.FloatNotifier
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.SystemIntents
import com.torvavel.holybiblelite.view.church.SimpleUserAdapter
import com.torvavel.holybiblelite.view.church.UserAdapter
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.dialog.LoginTipDialog
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.quiz.QuizActivity
import com.torvavel.holybiblelite.view.task.TaskFinishDialog
import com.torvavel.holybiblelite.view.you.BlessFriendListActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PrayResultFragment4 :
    BaseViewModelFragment<PrayResultFragment3Binding, PrayViewModel>() {

    companion object {
        /**
         * Argument key read in initArguments. When true, showView does not try to award either
         * weekly badge.
         */
        const val ARGUMENT_BOOLEAN_DUPLICATE = "is_duplicate_operate"

        /**
         * The flag goes into the fragment arguments rather than a field, so it is available again
         * through initArguments when the fragment is recreated from its arguments.
         */
        fun newInstance(isDuplicateOperate: Boolean): PrayResultFragment4 {
            val fragment = PrayResultFragment4()
            fragment.arguments = Bundle().apply {
                putBoolean(ARGUMENT_BOOLEAN_DUPLICATE, isDuplicateOperate)
            }
            return fragment
        }
    }

    override fun initViewBinding(): PrayResultFragment3Binding {
        return PrayResultFragment3Binding.inflate(layoutInflater)
    }

    override fun initViewModel(): PrayViewModel {
        // Passing the fragment as owner scopes this PrayViewModel to this fragment alone, not to
        // its activity.
        return ViewModelProvider(this)[PrayViewModel::class.java]
    }

    /**
     * Stays false when no argument bundle is supplied.
     */
    private var mIsDuplicateOperate = false

    /**
     * Lazy, so requireActivity is first called from initView, when an activity is attached.
     */
    private val mUserAdapter by lazy {
        SimpleUserAdapter(requireActivity())
    }

    /**
     * Sets the start state that startAnim animates from: the background and lower content are
     * transparent, and the light has scale 0. The rotation starts at once but cannot be seen until
     * startAnim scales the light up.
     */
    private fun initAnimView() {
        binding.viewBg.alpha = 0f
        binding.llOtherView.alpha = 0f

        binding.ivLight.scaleX = 0f
        binding.ivLight.scaleY = 0f
        // 创建 ObjectAnimator
        val rotateAnimator = ObjectAnimator.ofFloat(binding.ivLight, "rotation", 360f)
        rotateAnimator.interpolator = LinearInterpolator()
        // One full turn every 6000 ms, which is 60 degrees per second, repeating until cancelled.
        rotateAnimator.duration = 6000 // 动画持续时间，单位为毫秒
        rotateAnimator.repeatMode = ObjectAnimator.RESTART
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        // 启动动画
        rotateAnimator.start()
        // Kept so onDestroyView can stop the infinite rotation.
        mLightAnimator = rotateAnimator
    }

    private var mLightAnimator: ObjectAnimator? = null

    /**
     * Cancels the endless rotation when the view goes away, before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        mLightAnimator?.cancel()
        mLightAnimator = null
        super.onDestroyView()
    }

    /**
     * The first unfinished task among Verse, Devotion and Pastor, in the order getAllTaskList
     * returns them. showView passes it to TaskFinishDialog. It stays null when all three are
     * finished or when three or more tasks are already done today, because the loop is then
     * skipped.
     */
    private var tempShowTask: BibleTask? = null
    /**
     * Read when tvMore is tapped, to decide whether the quiz row is revealed with the bless row.
     */
    private var isQuizShow: Boolean = false

    /**
     * Runs on the main dispatcher in its own scope, and the job is handed to viewModel.runJob.
     * Every task row logs where needed, opens its screen and finishes the host activity. block
     * runs last in both branches. If an isActive check fails first, block is skipped, so
     * startAnim1 and showView never run.
     */
    fun initTaskView(block: () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch {
            binding.llTask1.setOnClickListener {
                AdEvents.logEvent2(context, "AmenFinishPageVerse_Click")
                VerseDetailActivity.start(requireContext())
                requireActivity().finish()
            }
            binding.llTask2.setOnClickListener {
                AdEvents.logEvent2(context, "AmenFinishPageDevotion_Click")
                DevotionActivity.start(requireContext())
                requireActivity().finish()
            }

            binding.llTask3.setOnClickListener {
                AdEvents.logEvent2(context, "AmenFinishPagePastor_Click")
                MainActivity.start(
                    context = requireContext(),
                    tab = MainActivity.Tab.TAB_PASTOR.tag
                )
                requireActivity().finish()
            }

            binding.llTask4.setOnClickListener {
                QuizActivity.startWithTab(requireContext())
                requireActivity().finish()
            }

            binding.llTask5.setOnClickListener {
                BlessFriendListActivity.launch(requireContext())
                requireActivity().finish()
            }
            // Reveals the extra rows. The quiz group uses the isQuizShow value left by the loop
            // below, so a tap before the loop has run leaves the quiz row hidden.
            binding.tvMore.setOnClickListener {
                binding.tvMore.isVisible = false
                binding.groupQuiz.isVisible = isQuizShow
                binding.groupBless.isVisible = true
            }

            val allTaskList = TaskRepository.instance.getAllTaskList()
            val todayFinishCount = TaskRepository.instance.getTodayFinishCount()
            // The shown count is capped at 3. For example, 5 finished tasks shows "3/3" and 2
            // finished tasks shows "2/3".
            binding.tvFinishCount.text =
                "${todayFinishCount.coerceAtMost(3)}/3"
            if (!isActive)
                return@launch
            // A count of 3 or more hides the task list and skips the per-task loop. Any lower
            // count shows the list.
            if (todayFinishCount >= 3) {
                binding.llTask.visibility = View.GONE
                block.invoke()
            } else {
                binding.llTask.visibility = View.VISIBLE
                for (task in allTaskList) {
                    when (task.taskId) {
                        TaskRepository.TaskType.Verse.taskId -> {
                            binding.ivCheck1.setImageResource(
                                if (task.finish)
                                    R.mipmap.ic_checked_task
                                else
                                    R.mipmap.ic_check_task
                            )
                            // Only the first unfinished task claims tempShowTask; later unfinished
                            // ones leave it unchanged.
                            if (tempShowTask == null && !task.finish)
                                tempShowTask = task
                        }

                        TaskRepository.TaskType.Devotion.taskId -> {
                            binding.ivCheck2.setImageResource(
                                if (task.finish)
                                    R.mipmap.ic_checked_task
                                else
                                    R.mipmap.ic_check_task
                            )
                            if (tempShowTask == null && !task.finish)
                                tempShowTask = task
                        }

                        TaskRepository.TaskType.Pastor.taskId -> {
                            binding.ivCheck3.setImageResource(
                                if (task.finish)
                                    R.mipmap.ic_checked_task
                                else
                                    R.mipmap.ic_check_task
                            )
                            if (tempShowTask == null && !task.finish)
                                tempShowTask = task
                        }

                        TaskRepository.TaskType.Quiz.taskId -> {
                            // A finished quiz is always revealed. An unfinished one depends on
                            // this week's puzzle, looked up by week-based year and week of year.
                            if (task.finish) {
                                isQuizShow = true
                            } else {
                                val calendar = Calendar.getInstance()
                                val data = QuizHelper.getWeeklyPuzzle(
                                    QuizHelper.weekYear(calendar),
                                    calendar[Calendar.WEEK_OF_YEAR]
                                )
                                // Stops before touching the views if the job was cancelled during
                                // the lookup. This also skips block.
                                if (!isActive) return@launch
                                // When either the puzzle state or the last-piece state equals 1,
                                // the quiz row stays hidden. The bless divider is then pinned to
                                // the top of ivCheck3 instead.
                                if (data.puzzle.state == 1 || data.lastPiece.state == 1) {
                                    isQuizShow = false
                                    // The layout params are assigned back so the view picks up the
                                    // new constraint.
                                    val params = binding.lineBless.layoutParams as ConstraintLayout.LayoutParams
                                    params.topToTop = R.id.ivCheck3
                                    binding.lineBless.layoutParams = params
                                } else {
                                    isQuizShow = true
                                }
                            }

                            binding.ivCheck4.setImageResource(
                                if (task.finish)
                                    R.mipmap.ic_checked_task
                                else
                                    R.mipmap.ic_check_task
                            )
                        }

                        TaskRepository.TaskType.Bless.taskId -> {
                            binding.ivCheck5.setImageResource(
                                if (task.finish)
                                    R.mipmap.ic_checked_task
                                else
                                    R.mipmap.ic_check_task
                            )
                        }
                    }
                }
                block.invoke()
            }
        }
        viewModel.runJob(job)
    }

    /**
     * A null bundle leaves mIsDuplicateOperate at false.
     */
    override fun initArguments(argument: Bundle?) {
        super.initArguments(argument)
        argument?.let {
            mIsDuplicateOperate = it.getBoolean(ARGUMENT_BOOLEAN_DUPLICATE, false)
        }
    }

    /**
     * Requests the pray-day count and user list, whose LiveData are observed in initLifeCycles.
     * The login_tip3 counter rises on every call, but the tip shows only when it read exactly 1.
     * Trace: the first visit reads 0 and stores 1, and the second reads 1, shows the tip if online
     * and logged out, and stores 2. After that the tip never shows again, even if the second visit
     * was offline.
     */
    override fun initData() {
        super.initData()
        viewModel.getPrayDayCount()
        viewModel.loadNobodyUserList()
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        if (NetworkUtils.isNetworkConnected(requireActivity()) && !UserManager.getInstance().isLoggedIn()
            && AppPrefs.getIntPref("login_tip3", 0) == 1
        ) {
            LoginTipDialog(
                requireActivity(), "Sign in to sync and save Amen data",
                R.mipmap.ic_login_tip2
            ).show()
        }
        AppPrefs.setIntPref("login_tip3", AppPrefs.getIntPref("login_tip3", 0) + 1)
        // Waits 600 ms before the entrance animations start.
        HandlerComponent(lifecycle).postDelay(600) {
            startAnim()
        }
    }

    /**
     * True when there is no activity or it is finishing or destroyed. Dialogs and delayed
     * callbacks check it first because they need a live activity.
     */
    private fun isFragmentNotAttach(): Boolean {
        val activity: Activity = activity ?: return true
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * Runs from onResume, so the tip is checked again after the user comes back from system
     * settings. Only one tip shows at a time, and overlay permission is checked before
     * notifications. When both are granted, the tip is hidden.
     */
    private fun showTip() {
        binding.permissionBtn.isClickable = false
        when {
            !FloatNotifier.canShowFloat() -> {
                binding.tvTip.text = "Open Daily Verse Reminder"
                binding.llTip.visibility = View.VISIBLE
                binding.llTip.setOnClickListener {
                    AdEvents.logEvent2(requireContext(), "AmenFinishDoNextPagePopUpSwitch_Click")
                    SystemIntents.requestOverlayPermission(requireActivity())
                }
            }

            !NotificationUtils.areNotificationsEnabled(requireContext()) -> {
                binding.tvTip.text = "Open Notification"
                binding.llTip.visibility = View.VISIBLE
                binding.llTip.setOnClickListener {
                    AdEvents.logEvent2(requireContext(), "AmenFinishDoNextPagePushSwitch_Click")
                    SystemIntents.openAppSettings(requireContext())
                }
            }

            else -> {
                binding.llTip.visibility = View.GONE
            }
        }
    }

    /**
     * Runs after the lower content finishes fading in. Faithful_Week is tried first. Perfect_Week
     * is tried only when Faithful_Week is not awarded, so one visit awards at most one badge. When
     * a badge is shown, the task dialog moves into the badge callback so the two do not show
     * together.
     */
    private fun showView() {
        if (isFragmentNotAttach()) return
        binding.ivClose.setOnClickListener {
            requireActivity().finish()
        }
        var needShow = false
        if (!mIsDuplicateOperate && BadgeManager.awardBadge(BadgeManager.BadgeScene.Faithful_Week)) {
            needShow = true
            BadgeManager.showBadgeDelayed(BadgeManager.BadgeScene.Faithful_Week.id) {
                if (isFragmentNotAttach()) return@showBadgeDelayed
                tempShowTask?.let {
                    TaskFinishDialog(requireActivity(), it).show()
                }
            }
        } else if (!mIsDuplicateOperate && BadgeManager.awardBadge(BadgeManager.BadgeScene.Perfect_Week)) {
            needShow = true
            BadgeManager.showBadgeDelayed(BadgeManager.BadgeScene.Perfect_Week.id) {
                if (isFragmentNotAttach()) return@showBadgeDelayed
                tempShowTask?.let {
                    TaskFinishDialog(requireActivity(), it).show()
                }
            }
        }
        // With no badge, the task dialog opens at once and the native ad loads straight away.
        if (!needShow) {
            if (isFragmentNotAttach()) return
            tempShowTask?.let {
                TaskFinishDialog(requireActivity(), it).show()
            }
            mAdNativeControl.loadNativeAd(
                requireActivity(),
                AdSlot.BANNER_OTHER.getId(), binding.adView
            )
        } else {
            // Give the badge dialog time to show before loading the ad
            HandlerComponent(lifecycle).postDelay(2000) {
                mAdNativeControl.loadNativeAd(
                    requireActivity(),
                    AdSlot.BANNER_OTHER.getId(), binding.adView
                )
            }
        }
    }

    /**
     * Starts four property animations together. The background and light fade to full alpha over
     * 600 ms, and the light grows from scale 0 to 1 over 1000 ms. The star animation and the day
     * counter start at the same moment, and the counter uses the range set by setNumberRange.
     */
    private fun startAnim() {
        val fadeAnimator = ObjectAnimator.ofFloat(binding.viewBg, "alpha", 1f)
        fadeAnimator.interpolator = LinearInterpolator()
        fadeAnimator.duration = 600 // 动画持续时间，单位为毫秒
        fadeAnimator.start()

        val fadeAnimator1 = ObjectAnimator.ofFloat(binding.ivLight, "alpha", 1f)
        fadeAnimator1.interpolator = LinearInterpolator()
        fadeAnimator1.duration = 600 // 动画持续时间，单位为毫秒
        fadeAnimator1.start()

        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivLight, "scaleX", 1f)
        scaleXAnimator.interpolator = LinearInterpolator()
        scaleXAnimator.duration = 1000 // 动画持续时间，单位为毫秒
        scaleXAnimator.start()

        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivLight, "scaleY", 1f)
        scaleYAnimator.interpolator = LinearInterpolator()
        scaleYAnimator.duration = 1000 // 动画持续时间，单位为毫秒
        scaleYAnimator.start()

        binding.animStar.playAnimation()

        binding.tvPrayDay.startNumberAnim()
    }

    /**
     * Passed as the block of initTaskView. It fades the lower content from the alpha 0 set in
     * initAnimView to 1 over 600 ms. Only onAnimationEnd does work, and it chains into showView.
     * On Android, cancelling an animator also calls onAnimationEnd.
     */
    fun startAnim1() {
        val fadeAnimator1 = ObjectAnimator.ofFloat(binding.llOtherView, "alpha", 1f)
        fadeAnimator1.interpolator = LinearInterpolator()
        fadeAnimator1.duration = 600 // 动画持续时间，单位为毫秒

        // 添加动画监听器
        fadeAnimator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // 动画结束时的处理逻辑
                showView()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        // 启动动画
        fadeAnimator1.start()
    }

    /**
     * Logs the page view, then sets up the starting animation state before the user list is
     * attached.
     */
    override fun initView() {
        AdEvents.logEvent2(requireContext(), "AmenFinishPage_View")
        initAnimView()
        binding.rvUserList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvUserList.adapter = mUserAdapter
        mUserAdapter.setViewListener {
            AdEvents.logEvent2(
                requireActivity(),
                "AmenFinishDoNextPageBlessBlockBless_Click"
            )
        }
        // Registers an empty action, so the adapter's user dialog does nothing extra here.
        mUserAdapter.setUserDialogAction(object : UserAdapter.UserDialogAction {
            override fun onAction() {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        showTip()
    }

    /**
     * Each pray-day count sets the counter range from count minus 1 to count, with the count
     * raised to at least 1. For example, 0 gives 0 to 1 and 7 gives 6 to 7. Every new count also
     * runs initTaskView again, which launches a new job.
     */
    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        viewModel.mPrayDayCountLiveData.observe(this@PrayResultFragment4) {
            val max = it.coerceAtLeast(1)
            binding.tvPrayDay.setNumberRange(max - 1, max) {
                initTaskView {
                    startAnim1()
                }
            }
        }
        // Replaces the adapter's list with each emitted user list.
        viewModel.mChurchUserListLiveData.observe(this@PrayResultFragment4) {
            mUserAdapter.setList(it)
        }
        viewModel.mBlessUserLiveData.observe(this@PrayResultFragment4) {
            mUserAdapter.blessUser(it!!)
        }
    }
}
