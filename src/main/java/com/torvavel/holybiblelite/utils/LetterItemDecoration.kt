/*
 * Draws section headers above RecyclerView items from a per-position list of strings. A header
 * belongs to each position whose string is non-empty and differs from the one before it.
 * getItemOffsets reserves letterHeight plus letterMarginTop above those items, and onDrawOver
 * paints a background strip, an optional icon and the text into that space. When letterFloat is
 * on, the first visible child's string is also drawn as a sticky header at the top. It is pushed
 * up by an incoming section header through topLetterBottom, which is recorded in the same draw
 * pass. Nothing appears until setLetters supplies a list; linear and grid layouts work, and
 * staggered grids throw.
 */
package com.torvavel.holybiblelite.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torvavel.holybiblelite.application.BibleApp

class LetterItemDecoration(
    // 首字母高度
    private val letterHeight: Int = ScreenUtils.dp2px(BibleApp.instance, 32F),
    // 首字母段落大小
    private val letterTextSize: Int = ScreenUtils.dp2px(BibleApp.instance, 12F),
    // 首字母边距
    private val letterTextPadding: Int = ScreenUtils.dp2px(BibleApp.instance, 16F),
    // 首字母颜色
    private val letterTextColor: Int = Color.BLACK,
    // 首字母背景颜色
    private val letterBackground: Int = Color.WHITE,
    // 首字母粗体
    private val letterBold: Boolean = false,
    // 首字母占位上边距
    private val letterMarginTop: Int = 0,
    // 首字母ICON
    private val letterIcon: Bitmap? = null,
    // 首字母与字的padding
    private val letterIconTextPadding: Int = 0,
    // 首字母悬浮到顶部
    private val letterFloat:Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * FAKE_BOLD_TEXT_FLAG makes the text bold without a bold typeface. The one paint serves
     * background, bitmap and text, so its color is set before each fill.
     */
    private val paint = Paint(if (letterBold) Paint.ANTI_ALIAS_FLAG or Paint.FAKE_BOLD_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG)
    private val bound = Rect()
    /**
     * Index i holds the section string for adapter position i; a null or empty entry means that
     * position starts no section.
     */
    private var lettersMap: List<String?>? = null

    init {
        paint.textSize = letterTextSize.toFloat()
    }

    /**
     * The top edge of an in-flow header strip that lies within the top letterHeight pixels, found
     * during onDrawOver; null leaves the sticky header at full height.
     */
    private var topLetterBottom: Int? = null

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // This can be NO_POSITION (-1) for a child being removed, and shouldDrawLetter returns
        // false for it.
        val position = parent.getChildAdapterPosition(view)
        if (shouldDrawLetter(position)) {
            outRect.top = letterHeight + letterMarginTop
        }
        (parent.layoutManager)?.run {
            if (this is StaggeredGridLayoutManager) {
                // Thrown during layout, so a staggered grid fails on its first pass.
                throw IllegalArgumentException("不支持瀑布流")
            }
            // In a grid, every item in the row of a section start gets the same top offset, which
            // keeps the row aligned.
            if (this is GridLayoutManager && hasLetter(position, this.spanCount)) {
                outRect.top = letterHeight + letterMarginTop
            }
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)
        lettersMap?.takeIf { it.isNotEmpty() }?.let {
            val count = parent.childCount
            // Reset on every frame so a header that has scrolled away no longer pushes the sticky
            // one.
            topLetterBottom = null
            for (index in 0 until count) {
                val view = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(view)
                if (shouldDrawLetter(position) && position >= 0) {
                    if (position < it.size) {
                        val letter = it[position] ?: ""
                        drawLetter(c, view, letter, parent)
                    }
                }
            }
            // Drawn after the in-flow headers so the sticky strip paints over them.
            if (count > 0 && letterFloat) {
                val position = parent.getChildAdapterPosition(parent.getChildAt(0))
                if (position >= 0 && position < it.size) {
                    val text = it[position]
                    if (!text.isNullOrEmpty()){
                        drawTopLetter(c, text, parent)
                    }
                }
            }
        }
    }

    fun setLetters(lettersMap: List<String?>?) {
        this.lettersMap = lettersMap
    }

    private fun hasLetter(position: Int, spanCount: Int): Boolean {
        // Rounds down to the row's first position: with spanCount 3, position 7 checks position 6.
        return shouldDrawLetter(position / spanCount * spanCount)
    }

    private fun drawTopLetter(c: Canvas, letter: String, parent: RecyclerView) {
        // With no incoming header in the top band, the strip spans 0 to letterHeight. If an
        // incoming header's top is at 20, the strip ends at 20 instead, so it slides up and out.
        val bottom = topLetterBottom ?: letterHeight
        paint.getTextBounds(letter, 0, letter.length, bound)
        // Centers the text: the strip's middle plus half the glyph height, minus bound.bottom to
        // shift from the glyph box to the baseline.
        val y = bottom - letterHeight / 2 + bound.height() / 2 - bound.bottom
        paint.color = letterBackground
        c.drawRect(0f, (bottom - letterHeight).toFloat(), parent.width.toFloat(), bottom.toFloat(), paint)
        var textX = letterTextPadding.toFloat()
        letterIcon?.run {
            // The icon is centered vertically at the left padding, and the text starts after the
            // icon's width plus letterIconTextPadding.
            val top = (letterHeight - this.height) / 2
            c.drawBitmap(this, letterTextPadding.toFloat(), (bottom - letterHeight) + top.toFloat(), paint)
            textX += (letterIconTextPadding + this.width)
        }
        paint.color = letterTextColor
        c.drawText(letter, textX, y.toFloat(), paint)
    }

    private fun drawLetter(c: Canvas, view: View, letter: String, parent: RecyclerView) {
        paint.getTextBounds(letter, 0, letter.length, bound)
        // The strip takes the letterHeight pixels directly above the item. That is inside the
        // getItemOffsets gap, so letterMarginTop stays blank above the strip.
        var bottom = view.top - letterHeight
        val y = bottom + letterHeight / 2 + bound.height() / 2 - bound.bottom
        paint.color = letterBackground
        c.drawRect(0f, bottom.toFloat(), parent.width.toFloat(), view.top.toFloat(), paint)
        var textX = letterTextPadding.toFloat()
        letterIcon?.run {
            val top = (letterHeight - this.height) / 2
            c.drawBitmap(this, letterTextPadding.toFloat(), bottom + top.toFloat(), paint)
            textX += (letterIconTextPadding + this.width)
        }
        paint.color = letterTextColor
        c.drawText(letter, textX, y.toFloat(), paint)
        // Only a strip whose top lies between 0 and letterHeight meets the sticky band. For
        // example, with letterHeight 96 a top of 40 is recorded and a top of 120 is not.
        if (bottom in 0..letterHeight) {
            topLetterBottom = bottom
        }
    }

    private fun shouldDrawLetter(position: Int): Boolean {
        lettersMap?.let {
            if (it.isNotEmpty() && position >= 0 && position < it.size) {
                val letter = it[position]
                if (!letter.isNullOrEmpty()) {
                    // Position 0 starts a section whenever its string is non-empty.
                    if (position == 0) {
                        return true
                    } else if (position > 0 && it[position] != it[position - 1]) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
