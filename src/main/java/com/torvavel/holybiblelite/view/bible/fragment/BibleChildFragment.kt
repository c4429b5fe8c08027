/*
 * Shows one chapter's verses in a vertical list that BibleViewModel fills. initArguments reads the
 * chapter, a target verse and an animate flag, and initData asks the view model for section data.
 * The observer in initLifeCycles loads the adapter, adds the footer once and scrolls to the target
 * verse. Tapping verses toggles their selection and opens the shared bottom sheet owned by
 * MainActivity, and OperateCallback runs the sheet's actions on a snapshot of the selected verses.
 * Scrolling reports its direction to the BibleCallback, and when the list settles it records
 * reading history.
 */
package com.torvavel.holybiblelite.view.bible.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.ShareData
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.databinding.BibleChildFragmentBinding
import com.torvavel.holybiblelite.databinding.FootBibleLayoutBinding
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.BadgeManager.BadgeScene
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.adapter.BibleSectionAdapter
import com.torvavel.holybiblelite.view.bible.dialog.BibleNoteEditDialog
import com.torvavel.holybiblelite.view.bible.dialog.BibleOperateFragment
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.bible.BibleCallback
import com.torvavel.holybiblelite.view.pray.VerseShareActivity
import com.torvavel.holybiblelite.widget.dialog.CommonDialog
import com.torvavel.holybiblelite.widget.progress.ReadingProgressView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.Chapter
import kotlin.math.abs

class BibleChildFragment :
    BaseViewModelFragment<BibleChildFragmentBinding, BibleViewModel>() {

    /**
     * Set only in initArguments, so reading it before the arguments arrive throws.
     */
    lateinit var chapter: Chapter
    /**
     * One-based verse to scroll to. It is reset to 0 after use, so later list rebuilds do not jump
     * again.
     */
    var sectionId: Int = 0
    /**
     * One-shot flag: the first load or jump that sees it passes the target row to the adapter's
     * animation and then clears it.
     */
    var animate: Boolean = false
    var mBookId: Int = 1
    var chapterId: Int = 1
    var mBibleAction: BibleCallback? = null

    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Top offset that keeps the target verse below the header area: 46dp plus the status bar
     * height plus 5dp, computed in initView.
     */
    private var mHeadHeight = 0
    private var mTouchSlop = 0

    var mAdapter: BibleSectionAdapter? = null

    /**
     * A null bundle leaves the defaults in place but also leaves chapter uninitialized.
     */
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        bundle ?: return
        // The !! throws if the chapter argument is missing.
        chapter = bundle.getParcelable(ARGUMENT_CLASS_CHAPTER)!!
        mBookId = chapter.bookId
        chapterId = chapter.chapterId

        sectionId = bundle.getInt(ARGUMENT_INT_SECTION_ID)

        animate = bundle.getBoolean(ARGUMENT_BOOLEAN_ANIMTE)
    }

    override fun initData() {
        super.initData()
        getSectionList()
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)

        // Acts only after initView has created mAdapter, and runs again each time the view model
        // rebuilds the sections.
        viewModel.mBookSectionLiveData.observe(this) { list: List<BibleSectionData> ->
            val adapter = mAdapter
            if (adapter != null) {
                if (animate) {
                    // The adapter positions are zero-based, so verse 3 animates at position 2.
                    adapter.setAnimPosition(sectionId - 1)
                    animate = false
                }
                adapter.setList(list)
                // The footer is added only once, although this observer fires on every rebuild.
                if (!adapter.hasFooterLayout()) {
                    adapter.addFooterView(mFooterBinding.root)
                }
                // Places the target row mHeadHeight pixels below the top of the list.
                mLayoutManager.scrollToPositionWithOffset(sectionId - 1, mHeadHeight)
                binding.rvList.scheduleLayoutAnimation()
                sectionId = 0
            }
        }

        // Any change to section settings rebuilds the list, passing true instead of the false used
        // for the first load.
        viewModel.mSectionSettingLiveData.observe(this) {
            viewModel.initSectionData(chapter.sectionList, true)
        }

        // Partial updates go through updateList, so they neither scroll nor replay the layout
        // animation.
        viewModel.mBookSectionUpdateLiveData.observe(this) { list ->
            mAdapter?.updateList(list)
        }
    }

    override fun initView() {
        val configuration = ViewConfiguration.get(requireContext())
        // The touch slop is the distance threshold the scroll listener uses before it reports a
        // direction.
        mTouchSlop = configuration.scaledTouchSlop

        mHeadHeight = ScreenUtils.dp2px(context, 46f) + ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dp2px(
            context, 5f
        )
        mLayoutManager = LinearLayoutManager(activity)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = mLayoutManager
        mAdapter = BibleSectionAdapter().apply {
            animationEnable = false

        }

        mAdapter?.onAttachedToRecyclerView(binding.rvList)
        binding.rvList.adapter = mAdapter

        // Toggles the tapped verse, then opens the sheet. If the sheet is shown, the row is
        // redrawn and scrolled to 270dp from the top. If it is not shown (more than 20 verses, or
        // none left selected), this verse is deselected and every row is redrawn.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            getOperateDialog()
            val data = mAdapter!!.data[position]
            data.isSelect = !data.isSelect

            if (showOperateDialog(false)) {
                adapter.notifyItemChanged(position)
                mLayoutManager.scrollToPositionWithOffset(position, ScreenUtils.dp2px(context, 270f))
            } else {
                data.isSelect = false
                adapter.notifyDataSetChanged()
            }
        }

        // A note tap always selects the verse and opens the sheet in notes-only mode, which skips
        // the 20-verse limit.
        mAdapter?.setNoteClick(object : BibleSectionAdapter.NoteClickListener {
            override fun onNoteClick(position: Int, item: BibleSectionData) {
                getOperateDialog()
                item.isSelect = true
                if (showOperateDialog(true)) {
                    mAdapter?.notifyItemChanged(position)
                }
            }
        })

        // Inflated here but attached only in the section observer, so initView must run before any
        // data arrives.
        mFooterBinding = FootBibleLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        mFooterBinding.tvMarkRead.setOnClickListener {
            showMarkDialog()
        }

        binding.rvList.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context, R.anim.layout_animation_from_bottom
        )
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Collects dy across calls. Once the total reaches the slop, it reports the direction
            // of the latest delta and starts again. Example: with a slop of 16, deltas of 5, 6 and
            // 7 sum to 18 on the third call, which reports true.
            var mLastConsumeY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLastConsumeY += dy
                if (abs(mLastConsumeY) >= mTouchSlop) {
                    mLastConsumeY = 0
                    if (dy >= 0) {
                        mBibleAction?.onLoadingChanged(true)
                    } else {
                        mBibleAction?.onLoadingChanged(false)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adds one to turn the position into a verse number. When no row is fully
                    // visible, the position is RecyclerView.NO_POSITION (-1), so 0 is recorded.
                    viewModel.recordReadHistory(mBookId, chapterId, mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1)
                }
            }
        })
    }

    private fun getSectionList() {
        // Initial load, with false as the second argument.
        viewModel.initSectionData(chapter.sectionList, false)
    }

    /**
     * Used when the list may already be loaded. It acts only if data exists and scrolls only for a
     * positive sectionId, then clears sectionId.
     */
    fun jumpSection() {
        mAdapter ?: return
        val adapter = mAdapter!!
        if (adapter.data.isNotEmpty()) {
            if (animate) {
                adapter.setAnimPosition(sectionId - 1)
                animate = false
            }
            if (sectionId > 0) mLayoutManager.scrollToPositionWithOffset(sectionId - 1, mHeadHeight)
            sectionId = 0
        }
    }

    /**
     * The display setters below pass values straight to the adapter. The style and red-text
     * changes instead rebuild the section data through the view model.
     */
    fun onFontChange(value: Int) {
        mAdapter?.setTextSize(value)
    }

    fun onPublicNoteChange(value: Boolean) {
        mAdapter?.setShowPublicNote(value)
    }

    fun onFootNoteChange(value: Boolean) {
        mAdapter?.setShowFootNote(value)
    }

    fun onThemeChange(theme: BibleSettings.ThemeType) {
        mAdapter?.setTheme(theme)
    }

    fun onStyleChange() {
        mAdapter?.updateStyle()
        uploadSectionList()
    }

    fun onSpacingChange(value: Double) {
        mAdapter?.setSpacing(value)
    }

    fun onRedChange(value: Boolean) {
        uploadSectionList()
    }

    fun uploadSectionList() {
        viewModel.initSectionData(chapter.sectionList, true)
    }

    /**
     * Casts the host to MainActivity and asserts that its sheet exists. Either failure throws.
     */
    fun getOperateDialog(): BibleOperateFragment = (activity as MainActivity).operateDialog!!

    /**
     * Returns whether the sheet is now shown. Without an adapter it returns true.
     */
    fun showOperateDialog(notesOnly: Boolean): Boolean {
        val adapter = mAdapter ?: return true
        val allSections = adapter.data
        val selected = allSections.filter { it.isSelect }
        if (!notesOnly && selected.size > 20) {
            ToastUtils.showToast("You can choose up to 20 verses at a time")
            return false
        }
        if (selected.isEmpty()) {
            getOperateDialog().hide()
            return false
        } else {
            val first = selected.first()
            // The filter keeps adapter order, so the first and last selections bound the range.
            val order = first.section.sectionId
            // the selected verses form one unbroken range
            val same = selected.last().section.sectionId - order == selected.size - 1
            getOperateDialog().operateAction = OperateCallback(same, this, selected)

            // When the sheet is hidden, every verse's selection is cleared and the list is
            // redrawn. Any other state reports that the sheet is not hidden.
            getOperateDialog().addStateChange(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        getOperateDialog().onHide(true)
                        allSections.forEach {
                            it.isSelect = false
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        getOperateDialog().onHide(false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
            getOperateDialog().show(notesOnly)
            getOperateDialog().continuous = same

            // Passes a copy of the selection to the sheet.
            getOperateDialog().selectedList = selected.toList()
            return true
        }
    }

    /**
     * Tells the host which chapter is visible each time this page resumes.
     */
    override fun onResume() {
        super.onResume()
        mBibleAction?.onChapterSelected(chapter)
    }

    /**
     * The progress view gets the book's chapter count and the current chapter. The positive button
     * saves progress under the book name, logs a click event and asks the host to refresh.
     */
    private fun showMarkDialog() {
        val progress = ReadingProgressView(requireContext())

        progress.updateProgress(BibleRepository.getInstanceLazy().getChapterList(mBookId).size, chapterId)
        CommonDialog().setTitle("You're Great\nGod Bless You")
            .setCustomMessage(progress)
            .setPositiveButton("Read the Next Chapter") { dialog, _ ->

                AppPrefs.saveReadingProgress(BibleRepository.getInstanceLazy().getBook(mBookId).bookName, chapterId)
                AdEvents.logEvent2(activity, "Bible_NextChapterClick")
                mBibleAction?.onRefresh()
            }.show(this)

        // The badge is awarded when the dialog opens, and its delayed display happens only if
        // awardBadge returns true.
        if (BadgeManager.instance.awardBadge(BadgeScene.Bible_is_Alive)) BadgeManager.showBadgeDelayed(BadgeScene.Bible_is_Alive.id)
    }

    lateinit var mFooterBinding: FootBibleLayoutBinding

    override fun initViewBinding() = BibleChildFragmentBinding.inflate(layoutInflater)

    override fun initViewModel(): BibleViewModel = ViewModelProvider(this)[BibleViewModel::class.java]

    override fun ignoreCountPage() = true

    /**
     * Holds the selection snapshot. enabled is the contiguity result, and the mark and note
     * actions return early when it is false.
     */
    class OperateCallback(
        private val enabled: Boolean, private val fragment: BibleChildFragment, private val sections: List<BibleSectionData>
    ) : BibleOperateFragment.OperateAction {

        override fun onHighlightClick(color: Int) {
            // Highlighting applies to every selected verse whether or not they are contiguous,
            // then closes the sheet.
            fragment.viewModel.saveHighLight(sections.toList(), color)
            fragment.getOperateDialog().hide()
        }

        override fun onMarkClick() {
            if (!enabled) return

            AdEvents.logEvent2(fragment.context, "Bible_BookmarksClick")
            fragment.viewModel.saveMarks(sections.toList())
        }

        override fun onShareClick() {
            AdEvents.logEvent2(fragment.context, "Bible_ShareClick")
            // The shared text joins the verses' display strings with two HTML line breaks and adds
            // the formatted range reference.
            val ref = VerseRepository.instance.formatSectionRanges(sections.toList())
            var content = ""
            sections.forEach {
                if (content.isNotEmpty()) content += "<br><br>"
                content += it.displayStr
            }
            val data = ShareData(content, ref, "")
            // The !! throws if the fragment is detached when share is tapped.
            VerseShareActivity.start(fragment.context!!, data, AppPrefs.getRandomImageRes(), true)
        }

        override fun onNotesClick() {
            if (!enabled) return

            AdEvents.logEvent2(fragment.context, "Bible_NotesClick")
            // With an empty selection, nothing opens and the sheet stays visible.
            if (sections.isNotEmpty()) {
                BibleNoteEditDialog(
                    fragment.requireContext(), fragment.viewModel, AppLoginHelper.getInstance().findInnerForActivity(fragment.requireActivity())
                ).also {
                    it.setSections(sections.toMutableList())
                }.show()
                fragment.getOperateDialog().hide()
            }
        }

        override fun onCopyClick() {
            // Verses are joined by blank lines, followed by the reference and a fixed trailer,
            // before the text goes to the clipboard and the sheet closes.
            val ref = VerseRepository.instance.formatSectionRanges(sections.toList())
            var content = ""
            sections.forEach {
                if (content.isNotEmpty()) content += "\n\n"
                content += it.displayStr
            }
            content += "\n$ref\nShare From Daily Bible App\nhttps://play.google.com/store/apps/details?id=com.torvavel.holybiblelite"
            ToastUtils.showToast("Copied Successful")
            AndroidUtils.copyToClipboard(fragment.context, content)
            fragment.getOperateDialog().hide()
        }

        /**
         * Rebuilding the section data redraws the verses after the sheet clears a selection.
         */
        override fun onSelectionCleared() {
            fragment.uploadSectionList()
        }
    }


    /**
     * Bundle keys read in initArguments. The code that creates this fragment must use the same
     * keys.
     */
    companion object {
        const val ARGUMENT_CLASS_CHAPTER = "chapter"
        const val ARGUMENT_INT_SECTION_ID = "section_id"
        const val ARGUMENT_BOOLEAN_ANIMTE = "animte"

    }
}
