/*
 * Shows the screen that follows a finished prayer. It shows the week's prayer grid, the prayed-day
 * count and a list of users, plus either a devotion card or a daily quiz card. Arguments arrive
 * through the bundle built by newInstance, initView creates the adapters, initLifeCycles registers
 * LiveData observers that fill them, and initData starts the ViewModel loads. The arrival of the
 * day count enables showView, which may award a badge and then loads the native ad, delayed by
 * 2000 ms after a badge. The hosting activity must implement PrayInterface, because finish() casts
 * to it.
 */
package com.torvavel.holybiblelite.view.pray

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.quiz.QuizPuzzlePiece
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.PrayResultActivityBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.service.FloatNotifier
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.ExtraDialogs
import com.torvavel.holybiblelite.utils.extra.SystemIntents
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.view.church.UserAdapter
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.dialog.LoginTipDialog
import com.torvavel.holybiblelite.view.main.adapter.TodayWeekPrayAdapter
import com.torvavel.holybiblelite.view.pray.share.VerseShareActivity1
import com.torvavel.holybiblelite.view.quiz.QuizAnswerDailyActivity
import com.torvavel.holybiblelite.view.quiz.QuizViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

class PrayResultFragment : BaseViewModelFragment<PrayResultActivityBinding, PrayViewModel>() {
    companion object {

        const val ARGUMENT_CLASS_VERSE_DATA = "verse_data"
        const val ARGUMENT_INT_IMG_ID = "verse_img_id"
        const val ARGUMENT_BOOLEAN_DUPLICATE = "is_duplicate_operate"

        /**
         * verseData may be null. The three values go under the same keys that initArguments reads
         * back.
         */
        fun newInstance(
            verseData: VerseData?,
            imgId: Int,
            isDuplicateOperate: Boolean
        ): PrayResultFragment {
            return PrayResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_CLASS_VERSE_DATA, verseData)
                    putInt(ARGUMENT_INT_IMG_ID, imgId)
                    putBoolean(ARGUMENT_BOOLEAN_DUPLICATE, isDuplicateOperate)
                }
            }
        }
    }

    private var mIsFromDevotion = false
    private var mIsDuplicateOperate = false


    private lateinit var mUserAdapter: UserAdapter

    private var mVerseData: VerseData? = null
    private var mVerseImgId = 0

    private var permissionHelper: PermissionHelper? = null
    private var mShareUri: Uri? = null

    private lateinit var mWeekAdapter: TodayWeekPrayAdapter
    private lateinit var mQuizViewModel: QuizViewModel


    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        if (bundle != null) {
            // With a null bundle the fields keep their defaults: no verse, image id 0, not a
            // duplicate.
            mVerseData = bundle.getParcelable(
                ARGUMENT_CLASS_VERSE_DATA
            )
            mVerseImgId = bundle.getInt(ARGUMENT_INT_IMG_ID, 0)
            mIsDuplicateOperate = bundle.getBoolean(ARGUMENT_BOOLEAN_DUPLICATE, false)
        }
    }

    override fun initData() {
        super.initData()

        // These loads answer through the LiveData observers registered in initLifeCycles.
        viewModel.getPrayWeek()
        viewModel.getPrayDayCount()
        viewModel.loadNobodyUserList()

        showField()

        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        // The counter is checked before it is incremented, so the dialog can appear only on the
        // visit that reads exactly 1: the first visit reads 0 and writes 1, the second reads 1 and
        // shows it, and later visits read 2 or more.
        if (NetworkUtils.isNetworkAvailable(requireActivity()) && !UserManager.getInstance()
                .isLoggedIn() &&
            AppPrefs.getIntPref("login_tip3", 0) == 1
        ) {
            LoginTipDialog(
                requireActivity(),
                "Sign in to sync and save Amen data",
                R.mipmap.ic_login_tip2,
            ).show()
        }
        AppPrefs.setIntPref("login_tip3", AppPrefs.getIntPref("login_tip3", 0) + 1)
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // showField's coroutine calls this ViewModel, so it must be assigned before that coroutine
        // reaches getPuzzle.
        mQuizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        // The observers use mWeekAdapter and mUserAdapter, which initView creates, so initView
        // must have run before any of this LiveData emits.
        viewModel.mWeekListLiveData.observe(this) { list ->
            mWeekAdapter.setList(list)
        }

        viewModel.mChurchUserListLiveData.observe(this) { data ->
            mUserAdapter.setList(data)
        }

        viewModel.mBlessUserLiveData.observe(this) { data ->
            mUserAdapter.blessUser(data!!)
        }

        // This is the only place that sets showViewEnable, so showView does nothing until the day
        // count has loaded.
        viewModel.mPrayDayCountLiveData.observe(this) { data ->
            binding.tvPrayCount.text = data.toString()
            showViewEnable = true
            showView()
        }
        // The pray count is requested only from showView, and only while the review flag is still
        // unset.
        viewModel.mPrayCountLiveData.observe(this) { data ->
            handleReviewData(data)
        }
        viewModel.mFriendLiveData.observe(this) {
            mUserAdapter.updateUserDialog()
        }
    }

    override fun initView() {
        // Each top icon is pushed down by the status bar height so it sits below the status bar.
        AdEvents.logEvent2(requireActivity(), "AmenFinishPage_View")
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this)
        (binding.ivReminder.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this)
        (binding.ivShare.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this)

        // The share icon is hidden only when amenType is 8. A null verse also leaves it visible,
        // though the click then does nothing.
        binding.ivShare.isVisible =
            mVerseData?.amenType != 8

        AdEvents.logEvent2(requireContext(), "AmenResultPage_View")
        binding.ivClose.setOnClickListener { requireActivity().finish() }
        binding.ivReminder.setOnClickListener {
            SystemIntents.requestOverlayPermission(requireActivity())
        }
        binding.ivShare.setOnClickListener {
            AdEvents.logEvent2(requireActivity(), "AmenFinishPageShare_Click")
            mVerseData?.let { data ->
                VerseShareActivity1.start(requireActivity(), data, mVerseImgId)
            }
        }

        mWeekAdapter = TodayWeekPrayAdapter().apply {
            animationEnable = false
        }
        // The week list uses a fixed grid of seven columns.
        binding.rvListWeek.layoutManager = GridLayoutManager(requireActivity(), 7)
        binding.rvListWeek.adapter = mWeekAdapter

        binding.rvUserList.layoutManager = LinearLayoutManager(requireActivity())
        mUserAdapter = UserAdapter(requireActivity(), true, false)
        binding.rvUserList.adapter = mUserAdapter
        mUserAdapter.setViewListener(object : AdEvents.ViewListener {
            override fun onViewEvent(view: View?) {
                AdEvents.logEvent2(requireActivity(), "AmenFinishPageBless_Click")
            }
        })
        // An empty action is registered here, so the adapter's user dialog triggers nothing extra
        // on this screen.
        mUserAdapter.setUserDialogAction(object : UserAdapter.UserDialogAction {
            override fun onAction() {}
        })

        permissionHelper = PermissionHelper(this)
    }

    private fun handleReviewData(data: Int) {
        // A count of 3 returns with nothing done. A count of 4 sets the flag first, so showView
        // never asks for the count again, and then requests the review.
        if (data <= 3) return
        AppPrefs.setBooleanPref("amen_review_show", true)

        ExtraDialogs.requestReview(requireActivity())
    }

    private fun showDevotion() {
        AdEvents.logEvent2(requireActivity(), "AmenFinishPageDevotion_View")
        binding.llDevotion.isVisible = true
        // Leaving through the card ends the host as well, via PrayInterface.
        binding.llDevotion.setClickListener {
            AdEvents.logEvent2(requireActivity(), "AmenFinishPageDevotion_Click")
            DevotionActivity.start(requireActivity())
            finish()
        }
        binding.llQuiz.isGone = true
    }

    private fun showField() {
        // The coroutine runs on the main thread because its branches touch views. Each isActive
        // check skips view work once the scope has been cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val isAmen = viewModel.isTodayDevotionAmen()
            // If today's devotion has not been prayed, the devotion card wins and the quiz is
            // never looked up.
            if (!isAmen) {
                if (isActive) {
                    showDevotion()
                }
                return@launch
            }
            val calendar = Calendar.getInstance()
            // The puzzle is keyed by the week-based year together with WEEK_OF_YEAR, so the week
            // number is paired with its own year at year boundaries.
            val data = mQuizViewModel.getPuzzle(
                QuizHelper.weekYear(calendar),
                calendar.get(Calendar.WEEK_OF_YEAR)
            )
            // If either the puzzle or its last piece has state 1, neither card is shown.
            if (data.puzzle.state == 1 || data.lastPiece.state == 1) {
                return@launch
            }
            if (isActive) {
                showQuiz(data.lastPiece)
            }
        }
    }

    /**
     * This is a suspend function because the question group is loaded inside it. first() throws if
     * the group is empty.
     */
    private suspend fun showQuiz(piece: QuizPuzzlePiece) {
        AdEvents.logEvent2(requireActivity(), "AmenFinishPageDailyQuiz_View")
        binding.llDevotion.isGone = true
        binding.llQuiz.isVisible = true
        binding.llQuiz.setClickListener {
            AdEvents.logEvent2(requireActivity(), "AmenFinishPageDailyQuiz_Click")
            QuizAnswerDailyActivity.startWithPiece(requireActivity(), piece)
            finish()
        }
        val data = mQuizViewModel.getQuestionGroup(piece.groupIndex)
        val dataQuestion = data.first()
        binding.textView3.text = dataQuestion.title
    }


    /**
     * This stays false until the day count arrives, so earlier calls to showView are ignored.
     */
    var showViewEnable = false
    fun finish() {
        (requireActivity() as PrayInterface).finish1()
    }

    /**
     * This starts as true, so only showViewEnable gates the first showView. outerShow sets it back
     * to true.
     */
    var outerEnable = true
    /**
     * Badges are tried in a fixed order and at most one is awarded per call. Perfect_Week is tried
     * only if Faithful_Week was not awarded, and both are skipped for a duplicate operation.
     */
    private fun showView() {
        if (!showViewEnable || !outerEnable) return
        var timeOut = 0L
        if (timeOut == 0L && !mIsDuplicateOperate) {
            val scene = BadgeManager.BadgeScene.Faithful_Week
            if (BadgeManager.awardBadge(scene)) {
                BadgeManager.showBadgeDelayed(scene.id)
                timeOut = 2000
            }
        }
        if (timeOut == 0L && !mIsDuplicateOperate) {
            val scene = BadgeManager.BadgeScene.Perfect_Week
            if (BadgeManager.awardBadge(scene)) {
                BadgeManager.showBadgeDelayed(scene.id)
                timeOut = 2000
            }
        }
        // The review check runs only when no badge was shown, so a badge and the review dialog
        // never compete in the same call.
        if (timeOut == 0L && !AppPrefs.getBooleanPref("amen_review_show", false)) {
            viewModel.getPrayCount()
        }
        // With no badge the ad loads at once. After a badge, timeOut is 2000 and the load waits 2
        // seconds.
        if (timeOut == 0L) {
            mAdNativeControl.loadNativeAd(
                context = requireActivity(),
                position = AdSlot.BANNER_OTHER.id,
                templateView = binding.adView,
            )
        } else {
            // The delayed load is posted through a HandlerComponent built on this fragment's
            // lifecycle.
            HandlerComponent(lifecycle).postDelay(timeOut) {
                mAdNativeControl.loadNativeAd(
                    context = requireActivity(),
                    position = AdSlot.BANNER_OTHER.id,
                    templateView = binding.adView,
                )
            }
        }
    }

    /**
     * This re-enables showView and runs it again. It still does nothing until the day count has
     * loaded.
     */
    fun outerShow() {
        outerEnable = true
        showView()
    }

    override fun onResume() {
        super.onResume()

        // This is re-evaluated on every resume, so the icon disappears once overlay permission has
        // been granted in system settings.
        binding.ivReminder.isVisible = !FloatNotifier.canShowFloat()

        showTip()
    }


    /**
     * Returns true only when the network is available and the user is logged in. Without network
     * it shows a toast. When logged out it starts Google login through the helper registered in
     * initData, if one is found, and returns false.
     */
    private fun clickNetWorkAndLogin(): Boolean {
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            ToastUtils.showToast("Please Check Your Network")
            return false
        }
        return if (!UserManager.getInstance().isLoggedIn()) {
            AppLoginHelper.getInstance().findInnerForFragment(this)
                ?.loginGoogle()
            false
        } else {
            true
        }
    }

    /**
     * The overlay reminder takes priority over notifications. The notification tip appears only
     * once overlay display is allowed, and the tip row hides only when both are enabled.
     */
    private fun showTip() {
        binding.permissionBtn.isClickable = false
        if (!FloatNotifier.canShowFloat()) {
            binding.tvTip.text = "Open Daily Verse Reminder"
            binding.llTip.isVisible = true
            binding.llTip.setOnClickListener {
                SystemIntents.requestOverlayPermission(requireActivity())
            }
        } else if (!NotificationUtils.areNotificationsEnabled(requireContext())) {
            binding.tvTip.text = "Open Notification"
            binding.llTip.isVisible = true
            binding.llTip.setOnClickListener {
                SystemIntents.openAppSettings(requireContext())
            }
        } else {
            binding.llTip.isGone = true
        }
    }

    /**
     * The hosting activity implements this interface so the fragment can close it; finish() casts
     * to it without a check.
     */
    interface PrayInterface {
        fun finish1()
    }

    override fun initViewBinding(): PrayResultActivityBinding {
        return PrayResultActivityBinding.inflate(layoutInflater)
    }

    /**
     * The ViewModel is scoped to this fragment, like the QuizViewModel.
     */
    override fun initViewModel(): PrayViewModel {
        return ViewModelProvider(this).get(PrayViewModel::class.java)
    }

}
