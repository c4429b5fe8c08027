/*
 * Draws a single digit as a rolling drum. setNumber fixes the start digit and the number of upward
 * steps to the end digit, and cancels any running roll. startAnimation then drives progress from 0
 * to steps with a ValueAnimator, and onDraw turns progress into the digit shown, how far it has
 * slid up and the blended colour. finishCallback runs when the roll ends normally, or at once when
 * animation is off, but not when the roll is cancelled.
 */
package com.torvavel.holybiblelite.widget.scrolltext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import kotlin.math.floor

/**
 * One digit of a NumberTextView. It rolls upward from its start digit to its end digit, wrapping
 * past 9 (4 to 0 runs 4, 5 ... 9, 0), while its colour moves from the start to the end colour.
 */
class ScrollNumber(context: Context) : View(context) {
    /**
     * Centre alignment lets onDraw pass the view's horizontal middle as x.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val argbEvaluator = ArgbEvaluator()
    private var fromNumber = 0
    private var steps = 0
    /** Digits rolled so far, 0..steps. */
    private var progress = 0f
    private var delay = 0L
    private var animateEnabled = true
    private var showZero = true
    private var duration = 1000
    private var colorStart = 0
    private var colorEnd = 0
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()
    private var finishCallback: (() -> Unit)? = null
    private var animator: ValueAnimator? = null

    fun setTextSize(textSize: Int) {
        paint.textSize = textSize.toFloat()
        requestLayout()
        invalidate()
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setShowZero(showZero: Boolean) {
        this.showZero = showZero
        invalidate()
    }

    fun setColors(colorStart: Int, colorEnd: Int) {
        this.colorStart = colorStart
        this.colorEnd = colorEnd
        invalidate()
    }

    fun setTextFont(fontName: String?) {
        paint.typeface = Typeface.create(fontName, Typeface.NORMAL)
        requestLayout()
        invalidate()
    }

    fun setFinishCallback(callback: (() -> Unit)?) {
        finishCallback = callback
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    /**
     * Shows from until startAnimation rolls it to to. Without animation the end digit shows at
     * once.
     */
    fun setNumber(from: Int, to: Int, delay: Long, animateEnabled: Boolean) {
        animator?.cancel()
        fromNumber = from
        // For digits 0..9 the step count is always 0..9 upward: from 7 to 2 gives (2 - 7 + 10) %
        // 10 = 5 steps (8, 9, 0, 1, 2), and equal digits give 0.
        steps = (to - from + 10) % 10
        this.delay = delay
        this.animateEnabled = animateEnabled
        // Without animation, progress jumps to the end so the next draw shows the end digit.
        progress = if (animateEnabled) 0f else steps.toFloat()
        invalidate()
    }

    fun startAnimation() {
        // Cancelling the old animator sets its own listener's canceled flag, so its finish
        // callback is not run.
        animator?.cancel()
        if (!animateEnabled) {
            progress = steps.toFloat()
            invalidate()
            finishCallback?.invoke()
            return
        }
        // With 0 steps the animator runs from 0 to 0; the start digit stays shown and the callback
        // still fires at the end.
        animator = ValueAnimator.ofFloat(0f, steps.toFloat()).apply {
            duration = this@ScrollNumber.duration.toLong()
            startDelay = delay
            interpolator = this@ScrollNumber.interpolator
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Each animator gets its own flag. cancel() is followed by onAnimationEnd, and
                // this flag keeps that end from counting as a finish.
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) finishCallback?.invoke()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops updates into a view that is detached; because the roll is cancelled, no finish
        // callback runs.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        // The box is as wide as the glyph 0 and as tall as the font's top-to-bottom extent, plus
        // padding.
        val width = paint.measureText("0").toInt() + paddingLeft + paddingRight
        val height = (fm.bottom - fm.top).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // fraction runs from 0 to 1 across the roll to blend the colour; with no steps the end
        // colour is used.
        val fraction = if (steps == 0) 1f else progress / steps
        paint.color = argbEvaluator.evaluate(fraction, colorStart, colorEnd) as Int
        // From 8 at progress 2.25, rolled is 2, offset is 0.25 and current is (8 + 2) % 10 = 0, so
        // the next digit, 1, is a quarter of the way in.
        val rolled = floor(progress).toInt()
        val offset = progress - rolled
        val current = (fromNumber + rolled) % 10
        val fm = paint.fontMetrics
        val lineHeight = height.toFloat()
        // Centres the text vertically (fm.top is negative), then lifts it by offset rows; the next
        // digit is drawn one row lower, so it slides in from below.
        val baseline = (height - fm.bottom - fm.top) / 2 - offset * lineHeight
        val x = width / 2f
        canvas.save()
        // Clipping hides whatever part of either digit has moved outside the box.
        canvas.clipRect(0, 0, width, height)
        drawDigit(canvas, current, x, baseline)
        // At a whole-number progress only one digit is visible, so the second draw is skipped.
        if (offset > 0f) drawDigit(canvas, (current + 1) % 10, x, baseline + lineHeight)
        canvas.restore()
    }

    private fun drawDigit(canvas: Canvas, digit: Int, x: Float, baseline: Float) {
        // With showZero false, a 0 is left blank, whether it is the current digit or the incoming
        // one.
        if (digit == 0 && !showZero) return
        canvas.drawText(digit.toString(), x, baseline, paint)
    }
}
