/*
 * Draws a speech-bubble shape in one color: a rounded rectangle that fills the view except for a
 * strip of arrowHeight at the bottom, and a triangular arrow in that strip pointing down from the
 * horizontal center. Size, color and arrow values are read once from styled attributes in init.
 * onDraw reuses the same Paint, RectF and Path on every frame.
 */
package com.torvavel.holybiblelite.widget.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.torvavel.holybiblelite.AttrIdTable

class BubbleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF: RectF = RectF()
    private val path: Path = Path()

    private val cornerRadius: Int
    private val backgroundColor: Int
    private val arrowHeight: Int
    private val arrowWidth: Int

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            AttrIdTable.BubbleView,
            defStyleAttr,
            0
        )
        // Attributes are read by index into AttrIdTable.BubbleView, and the default values are raw
        // pixels, not dp.
        cornerRadius = typedArray.getDimensionPixelOffset(
            1,
            12
        )
        backgroundColor = typedArray.getColor(0, Color.WHITE)
        arrowHeight = typedArray.getDimensionPixelOffset(2, 24)
        arrowWidth = typedArray.getDimensionPixelOffset(3, 20)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = backgroundColor
        rectF.set(0f, 0f, width.toFloat(), height - arrowHeight.toFloat())
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        // with arrow
        path.reset()
        // 绘制三角形的箭头部分
        path.moveTo(width.toFloat() / 2 - arrowWidth / 2, height.toFloat() - arrowHeight)
        // Example: width 200, height 100, arrowHeight 24 and arrowWidth 20 give base points
        // (90,76) and (110,76) and the tip (100,100); arrowWidth / 2 is integer division, so an
        // odd width loses a pixel.
        path.lineTo(width.toFloat() / 2, height.toFloat())
        path.lineTo(width.toFloat() / 2 + arrowWidth / 2, height.toFloat() - arrowHeight)
        path.close()

        // 绘制箭头
        canvas.drawPath(path, paint)
    }
}
