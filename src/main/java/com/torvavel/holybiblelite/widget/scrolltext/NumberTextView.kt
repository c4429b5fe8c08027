/*
 * Shows a number as a row of ScrollNumber digit views, each animating from one digit to another.
 * setNumberRange splits the from and to values into decimal digits, rebuilds one ScrollNumber per
 * digit of to, and copies the current colors, size, duration, interpolator and font into each one.
 * Each setter stores its value for later rebuilds and pushes it into the digits already shown, and
 * startNumberAnim starts every digit.
 */
package com.torvavel.holybiblelite.widget.scrolltext

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout

import com.torvavel.holybiblelite.AttrIdTable

class NumberTextView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
) : LinearLayout(context, attr) {
    private var textFont: String? = null
    /**
     * toDigits and fromDigits hold digits least significant first, so index 0 is the units digit;
     * numbers holds the views in display order, most significant first.
     */
    private val toDigits: MutableList<Int> = ArrayList()
    private val fromDigits: MutableList<Int> = ArrayList()
    private val numbers: MutableList<ScrollNumber> = ArrayList()
    private var textSize = 130
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()
    private var duration = 1000 //ms

    private var animateEnabled = true

    private var colorStart = Color.parseColor("#AAB2A5")
    private var colorEnd = Color.parseColor("#3C582C")

    private var startDelay = 0 //ms

    init {
        val typedArray = context.obtainStyledAttributes(attr, AttrIdTable.NumberTextView)
        val from = typedArray.getInteger(6, 0)
        val to = typedArray.getInteger(7, 0)
        val initTextSize = typedArray.getInteger(4, 130)
        colorStart = typedArray.getColor(3, colorStart)
        colorEnd = typedArray.getColor(5, colorEnd)
        duration = typedArray.getInteger(2, 1000)
        startDelay = typedArray.getInteger(1, 0)
        animateEnabled =
            typedArray.getBoolean(0, true)
        // Colours, duration, delay and animateEnabled are read first because setNumberRange copies them
        // into each digit. Digits start at the default size until setTextSize below, which throws
        // on a non-positive size.
        setNumberRange(from, to)
        setTextSize(initTextSize)
        typedArray.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun clearDigits() {
        toDigits.clear()
        fromDigits.clear()
        numbers.clear()
        // Removing the views as well makes a repeat call to setNumberRange replace the row rather
        // than append to it.
        removeAllViews()
    }

    fun setNumberRange(from: Int, to: Int, onFinished: (() -> Unit)? = null) {
        if (to < from) {
            throw UnsupportedOperationException("'to' value must > 'from' value")
        }
        clearDigits()
        var temp = to
        var count = 0
        // The number of digits in to fixes the row width, and a to of 0 yields no digits and an
        // empty row.
        while (temp > 0) {
            val unit = temp % 10
            toDigits.add(unit)
            count++
            temp /= 10
        }
        temp = from
        // from is padded with leading zeros to that width, e.g. from 7 and to 123 give toDigits
        // [3,2,1] and fromDigits [7,0,0].
        while (count-- > 0) {
            val unit = temp % 10
            fromDigits.add(unit)
            temp /= 10
        }
        // Iterating from the highest index adds the most significant digit first, so it sits
        // leftmost.
        for (i in toDigits.indices.reversed()) {
            val sn = ScrollNumber(context)
            sn.setColors(colorStart, colorEnd)
            sn.setTextSize(textSize)
            sn.setDuration(duration)
            sn.setInterpolator(interpolator)
            if (!TextUtils.isEmpty(textFont)) {
                sn.setTextFont(textFont)
            }
            // Only the leading digit hides a zero and carries onFinished, and its delay of i*50 is
            // the largest, e.g. 100 ms plus startDelay for a three-digit value.
            if (i == toDigits.size - 1) {
                sn.setShowZero(false)
                sn.setFinishCallback(onFinished)
            } else {
                sn.setShowZero(true)
            }
            sn.setNumber(
                fromDigits[i], toDigits[i],
                i * 50L + startDelay, animateEnabled
            )
            numbers.add(sn)
            addView(sn)
        }
    }

    fun startNumberAnim() {
        // Iterates in reverse, so the rightmost (units) digit is started first.
        for (i in numbers.indices.reversed()) {
            val sn = numbers[i]
            sn.startAnimation()
        }
    }

    fun setDuration(duration: Int) {
        this.duration = duration
        for (sn in numbers) {
            sn.setDuration(duration)
        }
    }

    fun setInterpolator(interpolator: Interpolator?) {
        this.interpolator =
            interpolator ?: throw IllegalArgumentException("interpolator couldn't be null")
        for (sn in numbers) {
            sn.setInterpolator(this.interpolator)
        }
    }

    fun setTextFont(fontName: String?) {
        if (TextUtils.isEmpty(fontName)) {
            throw IllegalArgumentException("file name is null")
        }
        textFont = fontName
        for (sn in numbers) {
            sn.setTextFont(fontName)
        }
    }

    fun setTextSize(textSize: Int) {
        require(textSize > 0) { "text size must > 0!" }
        this.textSize = textSize
        for (sn in numbers) {
            sn.setTextSize(textSize)
        }
    }
}
