/*
 * Drives the screen shown after an Amen finishes. It picks one next-step card (today's devotion,
 * the previous verse or a quiz), lists users who can be blessed, prompts for overlay or
 * notification permission, awards weekly badges and may ask for a store review. initData loads the
 * user list and starts the card-choosing coroutine. The first pray-count value runs showView once;
 * showView awards a badge, loads the native ad and may fetch the count again. Every count value
 * goes to handleReviewData.
 */
package com.torvavel.holybiblelite.view.pray

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.databinding.PrayResultFragment2Binding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.BadgeManager.BadgeScene
import com.torvavel.holybiblelite.repository.DevotionRepository
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.service.FloatNotifier
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.ExtraDialogs
import com.torvavel.holybiblelite.utils.extra.SystemIntents
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.view.church.SimpleUserAdapter
import com.torvavel.holybiblelite.view.church.UserAdapter
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.dialog.LoginTipDialog
import com.torvavel.holybiblelite.view.quiz.QuizAnswerDailyActivity
import com.torvavel.holybiblelite.view.quiz.QuizViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PrayResultFragment3: BaseViewModelFragment<PrayResultFragment2Binding, PrayViewModel>() {

    private val mUserAdapter: SimpleUserAdapter by lazy {
        SimpleUserAdapter(requireActivity())
    }

    private lateinit var mQuizViewModel: QuizViewModel

    /**
     * Read from the fragment arguments; when true, showView skips badge awarding entirely.
     */
    private var mIsDuplicateOperate: Boolean = false

    /**
     * The pray-count observer can fire many times, so this flag keeps showView to a single run per
     * fragment instance.
     */
    private var mViewShown: Boolean = false

    companion object {

        const val ARGUMENT_BOOLEAN_DUPLICATE = "is_duplicate_operate"

        /**
         * The flag is put in the arguments bundle rather than a field so Android restores it when
         * it recreates the fragment.
         */
        fun newInstance(isDuplicate: Boolean): PrayResultFragment3 {
            val fragment = PrayResultFragment3()
            val arguments = Bundle()
            arguments.putBoolean(ARGUMENT_BOOLEAN_DUPLICATE, isDuplicate)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initViewModel(): PrayViewModel {
        return ViewModelProvider(this)[PrayViewModel::class.java]
    }

    override fun initViewBinding(): PrayResultFragment2Binding {
        return PrayResultFragment2Binding.inflate(layoutInflater)
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        if (bundle != null) {
            // A missing key falls back to false, so a fragment created without newInstance behaves
            // as a first-time operation.
            mIsDuplicateOperate = bundle.getBoolean(ARGUMENT_BOOLEAN_DUPLICATE, false)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadNobodyUserList()
        showField()
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        // The counter is checked before it is incremented, so the dialog can appear only on the
        // second run. First run reads 0, shows nothing and writes 1; second run reads 1 and may
        // show it; later runs read 2 or more and never show it.
        if (NetworkUtils.isNetworkAvailable(requireActivity()) &&
            !UserManager.getInstance().isLoggedIn() && AppPrefs.getIntPref("login_tip3", 0) == 1) {
            LoginTipDialog(requireActivity(), "Sign in to sync and save Amen data", R.mipmap.ic_login_tip2).show()
        }
        AppPrefs.setIntPref("login_tip3", AppPrefs.getIntPref("login_tip3", 0) + 1)
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // showField's coroutine calls mQuizViewModel.getPuzzle, so this lateinit must be assigned
        // before that coroutine gets there, or the access throws.
        mQuizViewModel = ViewModelProvider(this)[QuizViewModel::class.java]
        viewModel.mPrayCountLiveData.observe(this){ count ->
            if (!mViewShown) {
                mViewShown = true
                showView()
            }
            handleReviewData(count)
        }
        viewModel.mChurchUserListLiveData.observe(this){ userList ->
            mUserAdapter.setList(userList)
        }
        // A null user id emitted here throws at the !! assertion.
        viewModel.mBlessUserLiveData.observe(this){ userId ->
            mUserAdapter.blessUser(userId!!)
        }
    }

    override fun initView() {
        AdEvents.logEvent2(requireActivity(), "AmenFinishDoNextPage_View")
        // 边到边适配
        val topBar = binding.llTop
        // The cast requires llTop to sit inside a LinearLayout. The status-bar height becomes its
        // top margin so the bar clears the status bar in edge-to-edge layout.
        val topBarLp = topBar.layoutParams as LinearLayout.LayoutParams
        topBarLp.topMargin = ImmersionBar.getStatusBarHeight(this)
        binding.ivClose.setOnClickListener {
            requireActivity().finish()
        }
        binding.rvUserList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvUserList.adapter = mUserAdapter
        mUserAdapter.setViewListener(object : AdEvents.ViewClickListener{
            override fun onClick(view: View?) {
                AdEvents.logEvent2(requireActivity(), "AmenFinishDoNextPageBlessBlockBless_Click")
            }
        })
        mUserAdapter.setUserDialogAction(object : UserAdapter.UserDialogAction{
            override fun onAction() {
            }
        })
    }

    /**
     * The tip is rebuilt on every resume, so it reflects a permission the user just granted in
     * system settings.
     */
    override fun onResume() {
        super.onResume()
        showTip()
    }

    /**
     * 处理评论数据
     */
    private fun handleReviewData(prayCount: Int) {
        // A count of 3 or less returns without change; a count of 4 sets the pref and requests a
        // review. Once the pref is set, showView stops fetching the count, so no later review is
        // triggered from there.
        if (prayCount <= 3) {
            return
        }
        AppPrefs.setBooleanPref("amen_review_show", true)
        ExtraDialogs.requestReview(requireActivity())
    }

    private fun showDevotion() {
        // Today's devotion is looked up by its date string, for example "2024-03-05" in this
        // yyyy-MM-dd form.
        val todayDateChar = DateUtils.formatNow("yyyy-MM-dd")
        val todayDevotion = DevotionRepository.instance.getDevotion(todayDateChar)
        AdEvents.logEvent2(requireActivity(), "AmenFinishDoNextPageDevotionBlock_View")
        binding.tvDevotionContent.text = todayDevotion.title
        binding.llDevotion.visibility = View.VISIBLE
        binding.llDevotion.setClickListener {
            AdEvents.logEvent2(requireActivity(), "AmenFinishDoNextPageDevotionBlock_Click")
            DevotionActivity.start(requireActivity())
            // Each card's click closes this result screen after starting the next activity.
            requireActivity().finish()
        }
        binding.llPreVerse.visibility = View.GONE
        binding.llQuiz.visibility = View.GONE
    }

    private fun showField() {
        // Runs on the main thread inside the view model's scope. The isActive checks skip the UI
        // update once that scope is cancelled. On the no-Amen path the coroutine returns whether
        // or not the devotion card was shown.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // 检查是否有一次amen
            val hasAmen = viewModel.isTodayDevotionAmen()
            if (!hasAmen) {
                if (isActive)
                showDevotion()
                return@launch
            }
            // 检查是否有puzzle数据，或有拼图数据
            val today = Calendar.getInstance()
            // The puzzle is keyed by the year its week belongs to and the week of year: near New
            // Year, week 1 can fall in late December while YEAR still gives the old year.
            val puzzleData = mQuizViewModel.getPuzzle(QuizHelper.weekYear(today), today.get(Calendar.WEEK_OF_YEAR))
            // If either the puzzle or its last piece has state 1, the previous-verse card is
            // shown; otherwise the quiz card opens with that last piece.
            val haveLastPuzzle = puzzleData.puzzle.state == 1
            val haveLastPiece = puzzleData.lastPiece.state == 1
            if (haveLastPuzzle || haveLastPiece) {
                // 显示prev
                if (isActive)
                showPreVerse()
            } else {
                // 显示quiz
                if (isActive)
                showQuiz(puzzleData.lastPiece)
            }
        }
    }

    private fun showPreVerse() {
        binding.llPreVerse.visibility = View.VISIBLE
        binding.llDevotion.visibility = View.GONE
        binding.llQuiz.visibility = View.GONE
        binding.llPreVerse.setClickListener {
            VerseDayActivity1.start(requireContext())
            requireActivity().finish()
        }
    }

    /**
     * The click listener is attached before the question title is loaded, so a tap during loading
     * already opens the quiz with this piece.
     */
    private suspend fun showQuiz(piece: QuizPuzzlePiece) {
        AdEvents.logEvent2(requireActivity(), "AmenFinishDoNextPageQuizBlock_View")
        binding.llDevotion.visibility = View.GONE
        binding.llPreVerse.visibility = View.GONE
        binding.llQuiz.visibility = View.VISIBLE
        binding.llQuiz.setClickListener {
            AdEvents.logEvent2(requireActivity(), "AmenFinishDoNextPageQuizBlock_Click")
            QuizAnswerDailyActivity.startWithPiece(requireActivity(), piece)
            requireActivity().finish()
        }
        val quiz = mQuizViewModel.getQuestionGroup(piece.groupIndex).first()
        binding.tvQuizContent.text = quiz.title
    }

    /**
     * Overlay permission is checked before notifications and each branch returns early, so at most
     * one tip shows at a time; the tip hides only when both are granted.
     */
    private fun showTip() {
        binding.permissionBtn.isClickable = false
        // 检查prompt权限
        if (!FloatNotifier.canShowFloat()) {
            binding.tvTip.setText("Open Daily Verse Reminder")
            binding.llTip.visibility = View.VISIBLE
            binding.llTip.setOnClickListener {
                AdEvents.logEvent2(requireContext(), "AmenFinishDoNextPagePopUpSwitch_Click")
                SystemIntents.requestOverlayPermission(requireActivity())
            }
            return
        }
        // 检查是否有通知权限
        if (!NotificationUtils.areNotificationsEnabled(requireContext())) {
            binding.tvTip.setText("Open Notification")
            binding.llTip.visibility = View.VISIBLE
            binding.llTip.setOnClickListener {
                AdEvents.logEvent2(requireContext(), "AmenFinishDoNextPagePushSwitch_Click")
                SystemIntents.openAppSettings(requireContext())
            }
            return
        }
        // 如果有权限，则隐藏设置
        binding.llTip.visibility = View.GONE
    }

    /**
     * Faithful_Week is tried first and Perfect_Week only if the first is not awarded, so one call
     * awards at most one badge.
     */
    private fun showView() {
        var showDelayedMs = 0L
        if (!mIsDuplicateOperate) {
            if (BadgeManager.awardBadge(BadgeScene.Faithful_Week)) {
                showDelayedMs = 2000
                BadgeManager.showBadgeDelayed(BadgeScene.Faithful_Week.id)
            } else if (BadgeManager.awardBadge(BadgeScene.Perfect_Week)) {
                showDelayedMs = 2000
                BadgeManager.showBadgeDelayed(BadgeScene.Perfect_Week.id)
            }
        }

        // 如果没有显示过评分，则优先显示评分
        if (showDelayedMs == 0L && !AppPrefs.getBooleanPref("amen_review_show", false)) {
            viewModel.getPrayCount()
        }

        // After a badge the ad loads 2000 ms later so the badge can show first; otherwise it loads
        // at once.
        if (showDelayedMs != 0L) {
            HandlerComponent(lifecycle).postDelay(showDelayedMs) {
                mAdNativeControl.loadNativeAd(requireActivity(), AdSlot.BANNER_OTHER.id, binding.adView)
            }
        } else {
            mAdNativeControl.loadNativeAd(requireActivity(), AdSlot.BANNER_OTHER.id, binding.adView)
        }
    }
}
