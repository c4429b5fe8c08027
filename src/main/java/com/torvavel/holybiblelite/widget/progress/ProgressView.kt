/*
 * Draws a pill-shaped progress bar: a full-width gray track, then a green fill whose width is the
 * view width times the progress fraction, redrawn after setProgress.
 */
package com.torvavel.holybiblelite.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torvavel.holybiblelite.R

/**
 * 进度条
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val paint = Paint().apply {
        isAntiAlias = true // 抗锯齿
        style = Paint.Style.FILL
    }
    // 进度值
    private var progress = 0.5f

    // 更改进度条
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 背景
        paint.color = resources.getColor(R.color.gray_F2F2F2)
        // A corner radius of half the height makes both ends semicircular.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height.toFloat().div(2), height.toFloat().div(2), paint)
        // 进度
        paint.color = resources.getColor(R.color.green_3BCA8C)
        // For example, width 200 and progress 0.5 fill from 0 to 100, drawn after the track so it
        // sits on top.
        canvas.drawRoundRect(0f, 0f, width * progress, height.toFloat(), height / 2f, height / 2f, paint)
    }
}
