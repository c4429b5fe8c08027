/*
 * Drives the bottom-sheet panel shown when verses are selected. It enables or greys out the note
 * and bookmark buttons, keeps a strip of highlight colors with the active one first, and hosts two
 * switchable child fragments, one for my notes and one for public notes. The host assigns
 * sheetBehavior and operateAction and pushes selectedList, and each push reruns updateView, which
 * works out the current color from the selection. Taps go out through OperateAction, while show,
 * hide and isOpen drive and read the shared BottomSheetBehavior. The back-press callback is turned
 * on only through onHide.
 */
package com.torvavel.holybiblelite.view.bible.dialog

import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.databinding.BibleOperateDialogBinding
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.GrayscaleUtils
import com.torvavel.holybiblelite.view.bible.BibleViewModel
import com.torvavel.holybiblelite.view.bible.fragment.BibleMyNoteFragment
import com.torvavel.holybiblelite.view.bible.fragment.BiblePublicNoteFragment
import com.flyco.roundview.RoundFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BibleOperateFragment : BaseViewModelFragment<BibleOperateDialogBinding, BibleViewModel>() {

    /**
     * Assigned by the host; while it is null, show, hide and addStateChange do nothing and isOpen
     * returns false.
     */
    var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    lateinit var colorAdapter: HighLightAdapter
    /**
     * Highlight colors in display order; index 0 is the color applied or last saved, and the
     * adapter is handed this same list after each reorder.
     */
    var colorList: MutableList<BibleSettings.HighlightColor> = mutableListOf()
    var operateAction: OperateAction? = null
    lateinit var myNoteFragment: BibleMyNoteFragment
    lateinit var publicNoteFragment: BiblePublicNoteFragment
    var currentColor: BibleSettings.HighlightColor? = null
    /**
     * Read only inside updateView, so changing it alone does not refresh the view; when false, the
     * next refresh greys out and disables the note and bookmark buttons.
     */
    var continuous = true
    /**
     * Each assignment triggers updateView, which skips its work until the view is initialised;
     * initView calls updateView itself, so a list set earlier still takes effect.
     */
    var selectedList: List<BibleSectionData> = ArrayList()
        set(value) {
            field = value
            updateView()
        }
    /**
     * Created disabled, so back presses pass through until onHide(false) enables it.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hide()
        }
    }

    interface OperateAction {
        fun onNotesClick()
        fun onHighlightClick(highlightType: Int)
        fun onCopyClick()
        fun onShareClick()
        fun onMarkClick()
        fun onSelectionCleared()
    }

    /**
     * Fills the chosen tab, clears the other and swaps the matching child fragment into
     * flContainer; both child fragments must already exist, so this runs only from initView
     * onward.
     */
    private fun setLayoutStatus(myNote: Boolean) {
        if (myNote) {
            binding.tvMyNote.setTextColor(resources.getColor(R.color.white))
            binding.tvMyNote.setBackgroundResource(R.drawable.bg_cirbead_4_rect_fill_000000)

            binding.tvPublicNote.setTextColor(resources.getColor(R.color.black))
            binding.tvPublicNote.setBackgroundResource(R.color.transparent)

            childFragmentManager.beginTransaction().replace(R.id.flContainer, myNoteFragment).commit()
        } else {
            binding.tvMyNote.setTextColor(resources.getColor(R.color.black))
            binding.tvMyNote.setBackgroundResource(R.color.transparent)

            binding.tvPublicNote.setTextColor(resources.getColor(R.color.white))
            binding.tvPublicNote.setBackgroundResource(R.drawable.bg_cirbead_4_rect_fill_000000)

            childFragmentManager.beginTransaction().replace(R.id.flContainer, publicNoteFragment).commit()
        }
    }

    /**
     * Returns early before init or on an empty selection, so the previous colors and note state
     * stay as they were.
     */
    private fun updateView() {
        if (!isInit || selectedList.isEmpty()) {
            return
        }
        if (continuous) {
            GrayscaleUtils.setGrayscale(binding.ivNote, 1.0f)
            GrayscaleUtils.setGrayscale(binding.ivMark, 1.0f)
            binding.llNote.isEnabled = true
            binding.llMark.isEnabled = true
        } else {
            GrayscaleUtils.setGrayscale(binding.ivNote, 0.0f)
            GrayscaleUtils.setGrayscale(binding.ivMark, 0.0f)
            binding.llNote.isEnabled = false
            binding.llMark.isEnabled = false
        }
        // Mixed highlight types across the selection fall back to the default color
        var typeValue = -1
        // Takes the first verse's type and switches to the default value at the first mismatch;
        // types 2, 2 give 2, while 2, 3 give the default.
        selectedList.forEach {
            if (typeValue == -1) {
                typeValue = it.highLightType
            } else if (typeValue != it.highLightType) {
                typeValue = BibleSettings.HighlightColor.DEFAULT.highlightValue
            }
        }
        currentColor = BibleSettings.instance.findHighlightByValue(typeValue)
        // Moves the applied color, or the saved color when none applies, to the front; for [A, B,
        // C] with C current this gives [C, A, B].
        if (currentColor == BibleSettings.HighlightColor.DEFAULT) {
            colorList.remove(BibleSettings.instance.savedHighlight)
            colorList.add(0, BibleSettings.instance.savedHighlight)
            colorAdapter.setList(colorList)
        } else {
            colorList.remove(currentColor)
            colorList.add(0, currentColor!!)
            colorAdapter.setList(colorList)
        }
        // The my-note fragment receives the same selection on every refresh.
        myNoteFragment.selectedList = selectedList
    }

    override fun initView() {
        // The empty listener makes the root clickable, so taps on the panel background are
        // consumed instead of reaching views behind it.
        binding.root.setOnClickListener {
        }
        binding.llNote.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_NotesClick")
            operateAction?.onNotesClick()
        }
        binding.llMark.setOnClickListener {
            operateAction?.onMarkClick()
        }
        binding.llShare.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_ShareClick")
            operateAction?.onShareClick()
        }
        binding.llCopy.setOnClickListener {
            AdEvents.logEvent2(context, "BiblePage_CopyClick")
            operateAction?.onCopyClick()
        }
        binding.tvMyNote.setOnClickListener {
            setLayoutStatus(true)
        }
        binding.tvPublicNote.setOnClickListener {
            setLayoutStatus(false)
        }
        // Copied into a mutable list so that reordering does not change the settings list.
        colorList = BibleSettings.instance.highlights.toMutableList()
        colorAdapter = HighLightAdapter()
        binding.rvListColor.isNestedScrollingEnabled = false
        binding.rvListColor.adapter = colorAdapter
        colorAdapter.setOnItemChildClickListener { _, view, position ->
            val item = colorAdapter.getItem(position)
            when (view.id) {
                R.id.ivContent -> {
                    AdEvents.logEvent2(context, "BiblePage_HighlightClick")
                    // Tapping the active color clears it to DEFAULT without reordering, and the
                    // redraw hides its close mark; any other color is saved as the preferred
                    // highlight and moved to the front.
                    if (currentColor == item) {
                        currentColor = BibleSettings.HighlightColor.DEFAULT
                        colorAdapter.notifyDataSetChanged()
                    } else {
                        currentColor = item
                        BibleSettings.instance.setHighlight(item)
                        colorList.remove(item)
                        colorList.add(0, item)
                        colorAdapter.setList(colorList)
                    }
                    // currentColor is non-null here because both branches have just set it.
                    operateAction?.onHighlightClick(currentColor!!.highlightValue)
                }
            }
        }
        myNoteFragment = BibleMyNoteFragment.newInstance()
        // The reference is copied at this moment, so operateAction must be set before initView for
        // the note fragment to use it.
        myNoteFragment.operateAction = operateAction
        myNoteFragment.llNoteAdd = binding.llNote
        publicNoteFragment = BiblePublicNoteFragment.newInstance()

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Opens on the my-note tab before the first refresh.
        setLayoutStatus(true)
        updateView()
    }

    inner class HighLightAdapter :
        BaseQuickAdapter<BibleSettings.HighlightColor, BaseViewHolder>(R.layout.bible_highlight_item_view) {
        init {
            addChildClickViewIds(R.id.ivContent)
        }

        override fun convert(holder: BaseViewHolder, item: BibleSettings.HighlightColor) {
            holder.getView<RoundFrameLayout>(R.id.ivContent).delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context, item.colorRes
                )
            )
            // The close mark shows only on the swatch equal to currentColor, so it moves whenever
            // currentColor changes and the list is redrawn.
            holder.setVisible(R.id.ivClose, currentColor == item)
        }
    }

    fun isOpen(): Boolean {
        // Both expanded and collapsed count as open; hidden, dragging, settling or a null behavior
        // count as closed.
        return sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
                sheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    fun onHide(isHide: Boolean) {
        backPressedCallback.isEnabled = !isHide
    }

    fun show(expanded: Boolean) {
        if (expanded) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun hide() {
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun addStateChange(call: BottomSheetBehavior.BottomSheetCallback) {
        // Replaces any earlier callback rather than adding a second one.
        sheetBehavior?.setBottomSheetCallback(call)
    }

    override fun initViewBinding(): BibleOperateDialogBinding {
        return BibleOperateDialogBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): BibleViewModel {
        // Scoped to this fragment, so it is not the ViewModel instance held by the activity.
        return ViewModelProvider(this).get(BibleViewModel::class.java)
    }

    override fun ignoreCountPage(): Boolean {
        return true
    }
}
