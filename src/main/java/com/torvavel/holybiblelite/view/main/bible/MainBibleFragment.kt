/*
 * Runs the Bible reading tab: a ViewPager2 of chapter pages fed by BiblePagerAdapter, plus a
 * header for the book title, text settings, search, background music and chapter audio.
 * BibleViewModel sends book data through mBookLiveData, which either replaces the adapter contents
 * or adds sections at the start or end. When a page swipe settles, loadMorePage asks for the
 * neighbouring books, so the pager grows in both directions. The adapter reports chapter changes
 * and full-screen toggles through mBibleAction, which keeps the shared position fields current for
 * the title, search and book picker. initView must run before initData and the callbacks, since it
 * creates mMusicComponent, mAudioDialog and the adapter that they read.
 */
package com.torvavel.holybiblelite.view.main.bible

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.CachePaths
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.databinding.MainBibleFragmentBinding
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppBarHelper
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.BibleAudioController
import com.torvavel.holybiblelite.view.bible.activity.BibleSearchActivity
import com.torvavel.holybiblelite.view.bible.adapter.BiblePagerAdapter
import com.torvavel.holybiblelite.view.bible.ViewStubHelper
import com.torvavel.holybiblelite.view.bible.dialog.BibleAudioDialog
import com.torvavel.holybiblelite.view.bible.dialog.BibleSettingDialog
import com.torvavel.holybiblelite.view.dialog.LoginTipDialog
import com.torvavel.holybiblelite.view.main.BookSelectActivity
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.widget.MusicComponent
import com.torvavel.holybiblelite.widget.dialog.BaseClickDialog
import com.torvavel.holybiblelite.widget.dialog.OpenNotificationDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Chapter

class MainBibleFragment : BaseViewModelFragment<MainBibleFragmentBinding, BibleViewModel>() {


    /**
     * Assigned in initBgMusic. Any read before initView has run throws
     * UninitializedPropertyAccessException, and initTheme is one such read.
     */
    lateinit var mMusicComponent: MusicComponent

    /**
     * Pending jump target. handleJumpBible uses it and clears it on the next onResume. While it is
     * non-null, the first-run book picker is skipped.
     */
    var mBibleJumpParams: BibleParam? = null

    /**
     * Created lazily in onResume the first time the first-run picker is needed, then reused.
     */
    var mFirstViewHolder: ViewStubHelper? = null

    /**
     * Built on the first tap of the text-setting button and kept for later taps.
     */
    var mBibleSettingDialog: BibleSettingDialog? = null

    /**
     * Current reading position, shared by the title, the book picker launch and the view model
     * requests. Swipes keep it up to date through onChapterChanged.
     */
    var mBookId: Int = 0
    var mBookChapterId: Int = 1
    var mBookSectionId: Int = 0
    /**
     * Passed to setData so the page knows whether to animate to mBookSectionId. Only a jump that
     * carries a real section sets it to true.
     */
    var mSectionAnimate: Boolean = false

    private var mCurChapter: Chapter? = null
    /**
     * Distance the header slides up in full mode, computed in initView.
     */
    private var mHeadHeight = 0
    /**
     * Last applied full-screen state. onFullMode compares against it so the animations run only on
     * a real change.
     */
    private var mIsFullMode = false
    lateinit var mBookSelectLauncher: ActivityResultLauncher<Intent>
    lateinit var mAudioDialog: BibleAudioDialog
    lateinit var mBiblePagerAdapter: BiblePagerAdapter


    /**
     * 处理跳转参数，有跳转时返回 true。
     */
    private fun handleJumpBible(): Boolean {
        val params = mBibleJumpParams
        if (params == null) return false

        mBookId = params.bookId
        mBookChapterId = params.chapterId
        // A section id of 0 or below becomes 1, and the flag records whether a real section was
        // given. For example, sectionId 0 gives section 1 with no animation, and sectionId 5 gives
        // section 5 with animation.
        mBookSectionId = params.sectionId.coerceAtLeast(1)
        mSectionAnimate = params.sectionId > 0
        // Cleared so that later resumes do not replay the same jump.
        mBibleJumpParams = null

        // Results come back asynchronously through mBookLiveData and are handled in
        // initLifeCycles.
        viewModel.initBookData(mBookId, mBookChapterId, mBookSectionId)
        viewModel.recordReadHistory(mBookId, mBookChapterId, mBookSectionId)
        return true
    }

    private fun initBgMusic() {
        // The listener can be set before mMusicComponent exists because the lambda reads the field
        // only when clicked.
        binding.ivMusic.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "BiblePage_MusicClick")
            // At start-up playBGM gets the saved paused flag. Passing isPlaying here uses the same
            // flag, so a playing track is paused and a stopped one is started.
            mMusicComponent.playBGM(mMusicComponent.isPlaying)
        }
        mMusicComponent = MusicComponent(context)
        // Only user-initiated changes save the paused state under the "bible" key. The icon is
        // updated on every change.
        mMusicComponent.setStateCall { pause, userClick ->
            if (userClick) {
                AppPrefs.setBgMusicPaused("bible", pause)
            }
            binding.ivMusic.setImageResource(if (pause) BibleSettings.instance.musicIcon else BibleSettings.instance.musicPauseIcon)
        }
        mMusicComponent.playBGM(AppPrefs.isBgMusicPaused("bible"))
    }

    private fun initBookAudio() {
        binding.ivAudio.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_AudioClick")
            mAudioDialog.show()

            // The notification-settings prompt appears at most once, and only while notifications
            // are disabled. The "audio_notification_show" pref records that it was shown.
            if (!NotificationUtils.areNotificationsEnabled(context) && !AppPrefs.getBooleanPref("audio_notification_show", false)) {
                val notificationDialog = OpenNotificationDialog(activity)
                notificationDialog.setMessage("Open audio controls")
                notificationDialog.setOnClickListener {
                    startActivity(NotificationUtils.buildSettingsIntent(context))
                }
                notificationDialog.show()
                AppPrefs.setBooleanPref("audio_notification_show", true)
            }

        }
        binding.flPauseBtn.setOnClickListener {
            mAudioDialog.stopPlayback()
        }
        // Created after the click listeners are set. They read mAudioDialog only when tapped, so
        // the order is safe.
        mAudioDialog = BibleAudioDialog(requireContext())
        mAudioDialog.setListener(object : BibleAudioController.AudioListener {
            override fun onPrevious() {
                preChapter()
            }

            override fun onNext() {
                nextChapter()
            }

            // Both progress bars are updated so that whichever one is visible after a mode switch
            // already shows the current position.
            override fun onProgress(progress: Float, time: Long) {
                binding.audioProgress.setProgress(progress)
                binding.audioProgress1.setProgress(progress)
            }

            // Full mode with playback shows only the floating pause button. Normal mode with
            // playback shows only the header progress bar. With playback stopped, both are gone.
            override fun onPlayStateChanged(isPlayed: Boolean) {
                binding.flPauseBtn.visibility =
                    if (mIsFullMode && isPlayed) View.VISIBLE else View.GONE

                binding.audioProgress.visibility =
                    if (mIsFullMode || !isPlayed) View.GONE else View.VISIBLE
            }

            override fun onDismiss() {
                mAudioDialog.dismiss()
            }

        })
    }


    companion object {
        @JvmStatic
        fun newInstance(): MainBibleFragment {
            return MainBibleFragment()
        }
    }

    private val mBibleAction: BibleAction = object : BibleAction {
        override fun onNextChapter() {
            nextChapter()
        }

        // A call that repeats the current state changes only mIsFullMode and runs no animation.
        override fun onFullMode(fullMode: Boolean) {
            if (fullMode && !mIsFullMode) {
                (activity as MainActivity).showTabBar(true)
                // The header moves up by mHeadHeight (46dp + status bar + 5dp), enough to hide it
                // together with the status-bar padding.
                binding.rlHead.animate().translationY(-mHeadHeight.toFloat())
                TransitionManager.beginDelayedTransition(binding.rlContainer, Slide())
                binding.groupButton.visibility = View.GONE
                // The floating pause button appears only if audio is already playing when full
                // mode starts.
                binding.flPauseBtn.visibility =
                    if (mAudioDialog.isPlaying) View.VISIBLE else View.GONE
                com.gyf.immersionbar.ImmersionBar.hideStatusBar(requireActivity().window)
            } else if (!fullMode && mIsFullMode) {
                (activity as MainActivity).showTabBar(false)
                binding.rlHead.animate().translationY(0f)
                TransitionManager.beginDelayedTransition(binding.rlContainer, Slide())
                binding.groupButton.visibility = View.VISIBLE
                binding.flPauseBtn.visibility = View.GONE
                com.gyf.immersionbar.ImmersionBar.showStatusBar(requireActivity().window)
            }
            mIsFullMode = fullMode
        }

        // Keeps the position fields in step with swipes, so the book picker, search and audio
        // dialog follow the visible chapter.
        override fun onChapterChanged(chapter: Chapter) {
            mBookId = chapter.bookId
            mCurChapter = chapter
            mBookChapterId = chapter.chapterId
            mAudioDialog.setChapter(chapter)
            updateView()
        }
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)

        // Append adds the book's sections at the end (true), and prepend adds them at the front
        // (false). Any other update is a full reset: it sets the position, rebuilds the adapter,
        // refreshes the title and asks for neighbouring books.
        viewModel.mBookLiveData.observe(this) { data ->
            if (data.isAppend) {
                mBiblePagerAdapter.addData(data.book().sectionList, true)
            } else if (data.isPrepend) {
                mBiblePagerAdapter.addData(data.book().sectionList, false)
            } else {
                mCurChapter = data.chapter()
                mBookId = data.chapter().bookId
                mBookChapterId = data.chapter().chapterId
                mBookSectionId = data.sectionId()
                mBiblePagerAdapter.setData(
                    data.book().sectionList,
                    data.chapter(),
                    mBookSectionId,
                    mSectionAnimate
                )
                updateView()
                loadMorePage()
            }
        }
        // Prepend passes true and append passes false to addSongs. Any other update replaces the
        // whole song list.
        viewModel.mBookAudioLiveData.observe(this) { data ->
            if (data.isPrepend) {
                mAudioDialog.addSongs(data.songs(), true)
            } else if (data.isAppend) {
                mAudioDialog.addSongs(data.songs(), false)
            } else {
                mAudioDialog.setSongs(data.songs())
            }
        }
        // Each "live_song" event passes its string to the dialog to refresh download states.
        LiveEventBus.get("live_song", String::class.java)
            .observe(this) { data -> mAudioDialog.refreshDownloadStates(data) }

        // Only a sync_complete value of 2 restyles the pages. The restyle runs 500 ms later on the
        // current thread's looper.
        LiveEventBus.get("sync_complete", Int::class.java).observe(this) {
            if (it == 2) {
                Handler(Looper.myLooper()!!).postDelayed({
                    mBiblePagerAdapter.updateAllFragmentStyle(true)
                }, 500)
            }
        }
    }


    override fun initView() {
        // Header height is 46dp of bar, plus the status-bar height, plus 5dp.
        mHeadHeight =
            ScreenUtils.dp2px(context, 46f) + ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dp2px(
                context,
                5f
            )
        // Top padding equal to the status bar keeps the header content below it.
        binding.rlHead.setPadding(
            0,
            ScreenUtils.getStatusBarHeight(activity),
            0,
            0
        )
        // 空监听：点击标题栏不做处理
        binding.rlHead.setOnClickListener { }
        // Registered in initView, during fragment creation, as registerForActivityResult requires
        // for fragments.
        mBookSelectLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val data = result.data!!
                    // Missing extras fall back to book 28, chapter 1 and section 1. Unlike
                    // handleJumpBible, the section is not coerced and mSectionAnimate keeps its
                    // old value.
                    mBookId = data.getIntExtra(CachePaths.bookIdKey, 28)
                    mBookChapterId = data.getIntExtra(
                        CachePaths.chapterIdKey,
                        1
                    )
                    mBookSectionId = data.getIntExtra(
                        CachePaths.sectionIdKey,
                        1
                    )
                    viewModel.initBookData(mBookId, mBookChapterId, mBookSectionId)
                    viewModel.recordReadHistory(mBookId, mBookChapterId, mBookSectionId)
                }
            }
        binding.rlChronicles.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_ChooseBookClick")
            selectBook()
        }
        binding.tvTexSetting.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_AaAdjustClick")
            // The dismiss listener restyles every page, so settings previewed on the current page
            // reach the other pages too.
            if (mBibleSettingDialog == null) {
                mBibleSettingDialog = BibleSettingDialog(requireContext())
                mBibleSettingDialog!!.listener = MainSettingCallback(this)
                mBibleSettingDialog?.setOnDismissListener {
                    mBiblePagerAdapter.updateAllFragmentStyle()
                }
            }
            mBibleSettingDialog?.show()
        }
        binding.ivSearch.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_SearchClick")
            // Search opens only once a chapter has loaded, since it needs the book name and ids of
            // mCurChapter.
            if (mCurChapter != null) BibleSearchActivity.start(
                requireContext(),
                viewModel.getBook(mCurChapter!!.bookId).bookName,
                mCurChapter!!.bookId,
                mCurChapter!!.chapterId
            )
        }
        binding.flChapter.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_ChooseBookClick")
            selectBook()
        }
        binding.ivPrev.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_PreviousChapterClick")
            preChapter()
        }
        binding.ivNext.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_NextChapterClick")
            nextChapter()
        }
        initListView()
        initBgMusic()
        initBookAudio()
    }

    private fun initListView() {
        // Keeps one page built on each side of the visible one.
        binding.viewPager.offscreenPageLimit = 1
        mBiblePagerAdapter = BiblePagerAdapter(this, mBibleAction)
        mBiblePagerAdapter.attach(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Each time a swipe settles, more books are requested if near an edge, and full
                // mode is left.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    loadMorePage()
                    mBibleAction.onFullMode(false)
                }
            }
        })
    }



    /**
     * 初始化主题。
     */
    fun initTheme(theme: BibleSettings.ThemeType) {
        val setting = BibleSettings.instance
        binding.tvChronicles.setTextColor(ContextCompat.getColor(requireContext(), setting.bgColor))
        binding.ivArrow.setImageResource(setting.downArrowIcon)
        binding.tvTexSetting.setImageResource(setting.fontSettingIcon)
        binding.tvType.setTextColor(ContextCompat.getColor(requireContext(), setting.bgColor))
        binding.flRoot.setBackgroundColor(theme.themeColor)
        binding.rlHead.setBackgroundColor(theme.themeColor)
        // The play icon shows while music is stopped, and the pause icon shows while it plays.
        binding.ivMusic.setImageResource(if (!mMusicComponent.isPlaying) setting.musicIcon else setting.musicPauseIcon)
        if (theme.isDark) {
            AppBarHelper.setBarDark(requireActivity())
        } else {
            AppBarHelper.setBarLight(requireActivity())
        }
        // Only a MainActivity host receives the page-bar theme.
        if (activity is MainActivity) {
            (activity as MainActivity).setBiblePageBar(theme)
        }
    }

    private fun loadMorePage() {
        // Appends the next book when the current page is within two of the end. For example,
        // itemCount 10 and current 7 gives 10-1-7=2, so it appends. A current page below 2
        // prepends. A small adapter, such as 3 items with current 1, triggers both.
        if (mBiblePagerAdapter.itemCount - 1 - binding.viewPager.currentItem <= 2) {
            viewModel.loadNextBook(mBookId, true)
        }
        if (binding.viewPager.currentItem < 2) {
            viewModel.loadNextBook(mBookId, false)
        }
    }

    private fun nextChapter() {
        // The adapter moves the page. The chapter change then returns through
        // mBibleAction.onChapterChanged.
        mBiblePagerAdapter.nextPage()
    }

    private fun preChapter() {
        mBiblePagerAdapter.prePage()
    }

    private fun selectBook() {
        // The picker's result is handled by mBookSelectLauncher in initView.
        AdEvents.logEvent2(requireContext(), "Bible_ChooseBookClick")
        mBookSelectLauncher.launch(
            BookSelectActivity.getStartIntent(
                requireActivity(), mBookId, mBookChapterId, mBookSectionId
            )
        )
    }

    private fun updateView() {
        // Does nothing until a chapter has loaded, so the title keeps its layout value until then.
        if (mCurChapter != null) {
            binding.tvChronicles.text =
                viewModel.getBook(mCurChapter!!.bookId).bookName + " " + mCurChapter!!.chapterId
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the background music and hides the host activity's operate dialog, if one exists.
        mMusicComponent.onPause()
        (activity as MainActivity).operateDialog?.hide()
    }

    override fun onResume() {
        super.onResume()
        AdEvents.logEvent2(activity, "BibleTab_View")

        // The first resume only sets "enter_bible". Later resumes show the login tip once, and
        // only when the device is online and the user is signed out.
        if (AppPrefs.getBooleanPref("enter_bible", false)) {
            if (NetworkUtils.isConnected(requireContext()) && !UserManager.getInstance().isLoggedIn()
                && AppPrefs.getBooleanPref("login_tip1", true)
            ) {
                LoginTipDialog(
                    requireActivity(),
                    "Sign in to sync and save Bible reading progress",
                    R.mipmap.ic_login_tip1
                ).show()
                AppPrefs.setBooleanPref("login_tip1", false)
            }
        } else {
            AppPrefs.setBooleanPref("enter_bible", true)
        }

        //首次进入书籍选择
        if (AppPrefs.getBooleanPref(
                "bible_first_enter",
                true
            ) && mBibleJumpParams == null
        ) {
            // A holder that already exists is reused, and its listener is replaced on each show.
            if (mFirstViewHolder == null) mFirstViewHolder = ViewStubHelper(binding.flRoot)
            val holder = mFirstViewHolder
            if (holder != null) {
                holder.setListener {
                    AppPrefs.setBooleanPref("bible_first_enter", false)
                    holder.hide()
                    // The picker's value selects the first old book. Reading starts at chapter 1,
                    // section 1. No reading history is recorded here.
                    mBookId = BibleRepository.getInstance().getFirstOldBookId(it)
                    mBookChapterId = 1
                    mBookSectionId = 1
                    viewModel.initBookData(mBookId, mBookChapterId, mBookSectionId)
                }
                holder.show()
            }
        } else {
            if (mFirstViewHolder != null) mFirstViewHolder!!.hide()
            // A pending jump takes priority. With no jump, the view model default loads only if
            // nothing is shown yet, so ordinary resumes keep the current pages.
            if (!handleJumpBible() && mCurChapter == null) viewModel.initBookData()
        }
        // Resumes the music component to match the pause in onPause.
        mMusicComponent.onResume()
    }

    override fun initViewBinding(): MainBibleFragmentBinding {
        return MainBibleFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        return ViewModelProvider(this).get(BibleViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Applies the saved theme. This reads mMusicComponent, so it depends on initView having
        // run.
        initTheme(BibleSettings.instance.getTheme())
    }

    var mOperateDialog: BaseClickDialog?
        get() = null
        set(value) {}

    /**
     * Each setting is forwarded only to the visible page. If no page is current, the change is
     * dropped here. Other pages get the new style through updateAllFragmentStyle when the dialog
     * is dismissed.
     */
    class MainSettingCallback(private val fragment: MainBibleFragment) :
        BibleSettingDialog.BibleSettingListener {
        override fun onSpacingChanged(spacing: Double) {
            val currentFragment = fragment.mBiblePagerAdapter.currentFragment
            currentFragment?.onSpacingChange(spacing)
        }

        override fun onFontSizeChanged(fontSize: Int) {
            val currentFragment = fragment.mBiblePagerAdapter.currentFragment
            currentFragment?.onFontChange(fontSize)
        }

        override fun onFootNoteChanged(footNote: Boolean) {
            val currentFragment = fragment.mBiblePagerAdapter.currentFragment
            currentFragment?.onFootNoteChange(footNote)
        }

        override fun onPublicNoteChanged(publicNote: Boolean) {
            val currentFragment = fragment.mBiblePagerAdapter.currentFragment
            currentFragment?.onPublicNoteChange(publicNote)
        }

        override fun onThemeSelected(theme: BibleSettings.ThemeType) {
            val currentFragment = fragment.mBiblePagerAdapter.currentFragment
            currentFragment?.onThemeChange(theme)
            // A theme change also repaints the header, background and system bars, not only the
            // page.
            fragment.initTheme(theme)
        }

        override fun onRedChanged(red: Boolean) {
            val currentFragment = fragment.mBiblePagerAdapter.currentFragment
            currentFragment?.onRedChange(red)
        }
    }
}
