/*
 * Renders one verse per row of a list, adding a note-count badge and a foot-note icon to a verse
 * as inline images built from HTML <img> tags. Display settings (theme text colour, text size,
 * line spacing, which marks to show) are read from BibleSettings when the adapter is created and
 * kept in fields. Each setter redraws every row, and updateStyle re-reads them all. In convert,
 * Html.fromHtml passes each image tag to the image getter for a drawable and the tag handler
 * attaches an ImageTagSpan holding the row position. A click on that span opens a foot-note popup
 * or goes to the NoteClickListener.
 */
package com.torvavel.holybiblelite.view.bible.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.databinding.BibleNoteDialogBinding
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.SpanUtils
import com.torvavel.holybiblelite.widget.TextViewHelper
import com.flyco.roundview.RoundLinearLayout
import java.text.DecimalFormat

class BibleSectionAdapter : BaseQuickAdapter<BibleSectionData, BaseViewHolder>(R.layout.bible_item_layout) {
    /**
     * These strings are used as img src values. The note tag is followed by the count label, so
     * the image getter matches it with contains and reads the rest as badge text.
     */
    private val TAG_FOOTER_NOTE_ID = "img_foot_note"
    private val TAG_NOTE_ID = "img_note"
    private val decimalFormat = DecimalFormat("0.0")
    /**
     * Null makes getTheme fall back to the stored setting, and setTheme picks white text only for
     * a non-null dark theme.
     */
    private var theme: BibleSettings.ThemeType? = null
    private var textSize = BibleSettings.instance.getFontSize()
    private var spacing = BibleSettings.instance.getSpacing()
    private var showFootNote = BibleSettings.instance.isFootNoteEnabled()
    private var showPublicNote = BibleSettings.instance.isPublicNoteEnabled()
    private var textColor = Color.parseColor("#0e0e0e")
    /**
     * Only the row at position 0 gets this top padding, which is the status bar height plus 46dp.
     */
    private var paddingTop = ScreenUtils.getStatusBarHeight(BibleApp.instance) + ScreenUtils.dp2px(BibleApp.instance, 46f)
    private var noteClick: NoteClickListener? = null
    /**
     * -1 means no row should blink. startAnim resets it, so the blink plays on one bind only.
     */
    private var mAnimPosition = -1
    /**
     * The binding is inflated once and its root is reused by every foot-note popup.
     */
    private var bibleNoteDialog: BibleNoteDialogBinding? = null

    init {
        setTheme(BibleSettings.instance.getTheme())
    }

    fun getNoteClick() = noteClick
    fun getTheme() = theme ?: BibleSettings.instance.getTheme()
    fun getTextSize() = textSize
    fun getSpacing() = spacing
    fun getShowFootNote() = showFootNote
    fun getShowPublicNote() = showPublicNote
    fun setNoteClick(noteClick: NoteClickListener?) {
        this.noteClick = noteClick
    }

    fun setAnimPosition(mAnimPosition: Int) {
        this.mAnimPosition = mAnimPosition
    }

    /**
     * This setter and the ones below call notifyDataSetChanged, so all visible rows rebind with
     * the new value.
     */
    fun setShowFootNote(showFootNote: Boolean) {
        this.showFootNote = showFootNote
        notifyDataSetChanged()
    }

    fun setShowPublicNote(showPublicNote: Boolean) {
        this.showPublicNote = showPublicNote
        notifyDataSetChanged()
    }

    fun setSpacing(spacing: Double) {
        this.spacing = spacing
        notifyDataSetChanged()
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
        notifyDataSetChanged()
    }

    fun setTheme(theme: BibleSettings.ThemeType?) {
        this.theme = theme
        textColor = if (theme != null && theme.isDark) {
            Color.parseColor("#ffffff")
        } else {
            Color.parseColor("#0e0e0e")
        }
        notifyDataSetChanged()
    }

    /**
     * Copies isSelect by index from the current list onto the new one, so selection follows
     * position, not verse identity. With 3 old and 5 new items, new items 0 to 2 take the old
     * flags and 3 to 4 keep their own. take stops the loop early when the new list is shorter.
     */
    fun updateList(list: MutableList<BibleSectionData>) {
        // Keep the selection state of the items currently shown
        if (data.size > 0) {
            for ((index, e) in list.take(data.size).withIndex()) {
                e.isSelect = data[index].isSelect
            }
        }
        setList(list)
    }

    /**
     * Each setter notifies on its own, so one call redraws the list five times.
     */
    fun updateStyle() {
        val bibleSetting = BibleSettings.instance
        setTheme(bibleSetting.getTheme())
        setTextSize(bibleSetting.getFontSize())
        setSpacing(bibleSetting.getSpacing())
        setShowFootNote(bibleSetting.isFootNoteEnabled())
        setShowPublicNote(bibleSetting.isPublicNoteEnabled())
    }

    override fun convert(holder: BaseViewHolder, item: BibleSectionData) {
        val rlRoot = holder.getView<RelativeLayout>(R.id.rlRoot)
        // The verse number shown below is also derived from the row position (position + 1), not
        // from the item.
        if (holder.adapterPosition == 0) {
            rlRoot.setPadding(0, paddingTop, 0, 0)
        } else {
            rlRoot.setPadding(0, 0, 0, 0)
        }
        if (item.isSelect || item.isPopupSelect) {
            holder.setBackgroundResource(R.id.view_hint, R.drawable.bg_dashas_rect_fill_trans_border_4dce96)
        } else {
            holder.setBackgroundResource(R.id.view_hint, R.color.transparent)
        }
        val bibleSetting = BibleSettings.instance
        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
        tvIndex.setTextColor(ContextCompat.getColor(context, bibleSetting.getTextColor()))
        tvIndex.text = (holder.adapterPosition + 1).toString()
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val llContent = holder.getView<RoundLinearLayout>(R.id.llContent)
        tvContent.textSize = textSize.toFloat()
        tvContent.setLineSpacing(0f, spacing.toFloat())
        tvContent.movementMethod = TextViewHelper.getMovementMethod()
        // Taps on plain verse text go to the adapter's item click listener. The !! throws if none
        // is set.
        TextViewHelper.setClickListener(tvContent) {
            getOnItemClickListener()!!.onItemClick(this@BibleSectionAdapter, holder.itemView, holder.adapterPosition)
        }
        tvContent.setTextColor(textColor)
        // A highlight value with no match gives a transparent background.
        val highlightType = bibleSetting.findHighlightByValue(item.highLightType)
        if (highlightType != null) {
            llContent.delegate.setBackgroundColor(ContextCompat.getColor(context, highlightType.colorRes))
        } else {
            llContent.delegate.setBackgroundColor(Color.TRANSPARENT)
        }
        var contentStr = item.displayStr
        val mark = item.getNoteSize()
        val mark2 = item.getFootNoteSize()
        if (mark > 0 || mark2 > 0) {
            // Counts above 1000 are shown in thousands with one decimal, so 1340 becomes "1.3k".
            // Exactly 1000 stays "1000".
            val index = if (mark > 1_000) decimalFormat.format(mark / 1000.0) + "k" else mark.toString()
            // The badge label is appended to the src, e.g. a count of 12 gives src "img_note12".
            // If a setting is off, its tag is left out and no mark is added.
            val markA = if (mark > 0 && showPublicNote) "<img src='$TAG_NOTE_ID$index'/>" else ""
            val markB = if (mark2 > 0 && showFootNote) "<img src='$TAG_FOOTER_NOTE_ID'/>" else ""
            contentStr += markA + markB
        }
        val spanned = Html.fromHtml(contentStr, getImageGetter(), getTagHandler(holder.adapterPosition))
        SpanUtils.refreshImageSpans(spanned)
        tvContent.text = spanned

        if (mAnimPosition == holder.adapterPosition) {
            startAnim(tvContent)
        }

        // A new callback is set on every bind so that text selection uses this row's item.
        tvContent.customSelectionActionModeCallback = SelectionActionCallback(tvContent, this, item)
    }

    private fun startAnim(view: TextView) {
        val start = ContextCompat.getColor(context, R.color.black_0E0E0E)
        val next = ContextCompat.getColor(context, R.color.green_09B56A)
        // Animates the text colour through black, green, black, green over 1500 ms.
        val valueAnimator = ObjectAnimator.ofArgb(view, "textColor", start, next, start, next)
        valueAnimator.duration = 1500
        valueAnimator.start()
        mAnimPosition = -1
    }

    // Builds the foot note icon and the note count badge drawn after the verse text
    private fun getImageGetter(): Html.ImageGetter {
        return Html.ImageGetter {
            var drawable: Drawable? = null
            val res = context.resources
            val bibleSetting = BibleSettings.instance
            // This icon is loaded first, so a source that matches neither tag returns it with no
            // bounds set.
            drawable = ResourcesCompat.getDrawable(res, bibleSetting.getFootNoteBgIcon(), null)
            if (TAG_FOOTER_NOTE_ID == it) {
                drawable = ResourcesCompat.getDrawable(context.resources, bibleSetting.getFootNoteBgIcon(), null)
                drawable!!.setBounds(0, 0, ScreenUtils.dp2px(context, 22f), ScreenUtils.dp2px(context, 22f))
            } else if (it.contains(TAG_NOTE_ID)) {
                // The badge is an off-screen TextView with the count and a note background,
                // snapshotted to a bitmap. It keeps its natural width and is forced to a height of
                // 22dp.
                val textView = TextView(context)
                val index = it.indexOf(TAG_NOTE_ID)
                val content = it.substring(index + TAG_NOTE_ID.length)
                textView.text = content
                textView.textSize = 13f
                textView.gravity = Gravity.CENTER
                textView.setTextColor(ContextCompat.getColor(context, bibleSetting.bgColor))
                textView.setPadding(ScreenUtils.dp2px(context, 10f), ScreenUtils.dp2px(context, 2f), ScreenUtils.dp2px(context, 5f), ScreenUtils.dp2px(context, 2f))
                textView.setBackgroundResource(bibleSetting.getNoteBgIcon())
                drawable = convertViewToBitmap(textView)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, ScreenUtils.dp2px(context, 22f))
            }
            drawable
        }
    }

    // Makes every <img> in the verse clickable
    private fun getTagHandler(position: Int): Html.TagHandler {
        // Takes the ImageSpan ending at the last character of the output and covers that same
        // character with an ImageTagSpan carrying its source and the bound row position.
        return Html.TagHandler { opening, tag, output, _ ->
            if ("img" == tag) {
                val len = output.length
                val obj = output.getSpans(
                    len - 1,
                    len,
                    ImageSpan::class.java
                )
                val url = obj[0].source
                output.setSpan(ImageTagSpan(context, url, position), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * The position is captured at bind time. The size checks skip clicks whose position is past
     * the current list. Any source other than the foot-note tag is handled as a note badge.
     */
    inner class ImageTagSpan(private val context: Context, private val source: String?, private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (source == TAG_FOOTER_NOTE_ID) {
                if (data.size > position) {
                    val textView = getViewByPosition(position, R.id.tvContent)
                    val dataItem = data[position]
                    if (textView != null) {
                        showNoteDialog(textView, dataItem, position)
                    }
                }
            } else {
                if (data.size > position) {
                    val dataItem = data[position]
                    noteClick?.onNoteClick(position, dataItem)
                }
            }
        }
    }

    /**
     * Places the popup below the verse when at least two visible rows follow it, and above
     * otherwise. For example, position 5 with last visible row 7 gives 2, so it goes below. The
     * background image is chosen to match.
     */
    private fun showNoteDialog(view: View, data: BibleSectionData, position: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val isShowAbove = lastVisible - position >= 2
        if (bibleNoteDialog == null) {
            bibleNoteDialog = BibleNoteDialogBinding.inflate(LayoutInflater.from(context))
        }
        if (bibleNoteDialog != null) {
            bibleNoteDialog!!.root.setBackgroundResource(
                if (isShowAbove) R.mipmap.bg_foot_note_below else R.mipmap.bg_foot_note
            )
            // A new PopupWindow is created on each call around the shared binding root. A
            // background drawable plus focus lets a touch outside dismiss it.
            val popupWindow = PopupWindow(bibleNoteDialog!!.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.isFocusable = true
            bibleNoteDialog!!.tvContent.text = data.getFootNoteStr()
            // Measuring with UNSPECIFIED gives the popup's size before it is shown. A 300px
            // row and 200px popup give xOff 50, which centres it.
            bibleNoteDialog!!.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // A 300px row and a 200px popup give an xOff of 50, which centres the popup.
            val xOff = view.measuredWidth / 2 - bibleNoteDialog!!.root.measuredWidth / 2

            if (isShowAbove) {
                popupWindow.showAsDropDown(view, xOff, 0)
            } else {
                // Moves the popup up by the row's height plus its own, so it sits above the row.
                popupWindow.showAsDropDown(view, xOff, -view.measuredHeight - bibleNoteDialog!!.root.measuredHeight)
            }
            // Dismissal clears the popup highlight set just below and redraws the row.
            popupWindow.setOnDismissListener {
                data.isPopupSelect = false
                notifyItemChanged(position)
            }

            data.isPopupSelect = true
            notifyItemChanged(position)
        }
    }

    /**
     * Measures the view with no limits, lays it out at that size and wraps its drawing cache in a
     * drawable.
     */
    fun convertViewToBitmap(view: View): Drawable {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Receives the row position and item when a note badge is tapped.
     */
    interface NoteClickListener {
        fun onNoteClick(position: Int, bibleSectionData: BibleSectionData)
    }
}
