/*
 * A horizontal LinearLayout with a forced height and a helper that builds TextViews in the primary
 * colour and a bold serif font. onMeasure ignores the parent's height constraint and measures at
 * exactly measureTextHeight pixels, while the width follows the usual rules.
 */
package com.torvavel.holybiblelite.widget

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.torvavel.holybiblelite.R

/**
 * 滚动文本
 */
class ScrollTextView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null
                                               ) : LinearLayout(context,
    attrs) {

    var oldText: String = ""
    var textSize: Float = 80f
    var measureTextHeight: Int = 0

    init {
        orientation = HORIZONTAL
        val textView = generateTextView()

        // Lays out the sample "99" in a 1000-pixel-wide block with the TextView's paint, so height
        // is one line's height for this font at textSize.
        val pureStaticLayout = StaticLayout("99", textView.paint, 1000, Layout
            .Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val height = pureStaticLayout.height
        "height:$height"
    }


    private fun generateTextView(): TextView {
        val textView = TextView(context)
        // The TextView setter reads this value as sp, so 80 is scaled by the display density and
        // the user's font scale.
        textView.textSize = textSize
        textView.setTextColor(ContextCompat.getColor(context, R.color.app_primary_color))
        textView.typeface = ResourcesCompat.getFont(context,
            R.font.notoserif_bold)
        return textView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only measureTextHeight decides the height, so its default of 0 gives a zero-height view
        // until it is set.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureTextHeight,
            MeasureSpec.EXACTLY))
    }

    fun setText(text: String) {
        val strLine = text.toCharArray()
        strLine.forEach {
            val tv = LinearLayout(context)
            tv.orientation = VERTICAL
        }
    }

}
