/*
 * Draws one jigsaw-piece shape centred in the view over a black background. Every onDraw rebuilds
 * the three shared paths from the measured size, so they hold no state between frames. The piece
 * is a rounded square with a circular knob added on top and a circular notch cut into its right
 * side, then stroked and filled in white.
 */
package com.torvavel.holybiblelite.widget.anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class QuizPuzzleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val fillPaint: Paint = Paint()
    private val outlinePath: Path = Path()
    /**
     * Scratch circles that are merged into outlinePath and reset on every rebuild.
     */
    private val sideKnobPath: Path = Path()
    private val strokePaint: Paint = Paint()
    private val topKnobPath: Path = Path()

    init {
        strokePaint.apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }

        fillPaint.apply {
            isAntiAlias = true
            color = Color.WHITE
            // Roughly 40% opaque, so the background shows through the body.
            alpha = 100
            style = Paint.Style.FILL
        }
    }

    /**
     * Takes its size from the height only, so a wide view keeps a square piece centred
     * horizontally.
     */
    private fun buildPuzzlePath(width: Int, height: Int) {
        outlinePath.reset()
        topKnobPath.reset()
        sideKnobPath.reset()

        val halfHeight = height / 2
        // The 5 px margin keeps the shape inside the view. For a height of 300, radius is 145.
        val radius = (halfHeight - 5).toFloat()
        val centerX = (width / 2).toFloat()
        val centerY = halfHeight.toFloat()
        // Half the side of the square: radius / 3. For radius 145, body is 48.33, so the square is
        // about 96.7 px wide.
        val body = radius - (radius / 3f) * 2f
        val left = centerX - body
        val top = centerY - body
        val right = centerX + body
        val bottom = centerY + body

        outlinePath.addRoundRect(left, top, right, bottom, 10f, 10f, Path.Direction.CCW)

        val knobRadius = body / 3f
        // With body 48.33, the knob radius is 16.11 and the offset is 8.06, so each circle's
        // centre sits just inside the square's edge.
        val knobOffset = knobRadius / 2f
        topKnobPath.addCircle(centerX, top - knobOffset, knobRadius, Path.Direction.CCW)
        sideKnobPath.addCircle(right - knobOffset, centerY, knobRadius, Path.Direction.CCW)

        // The union adds the top tab and the difference cuts the right notch. Both operations act
        // on the rounded square built above.
        outlinePath.op(topKnobPath, Path.Op.UNION)
        outlinePath.op(sideKnobPath, Path.Op.DIFFERENCE)
        outlinePath.fillType = Path.FillType.WINDING
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.BLACK)
        buildPuzzlePath(measuredWidth, measuredHeight)
        // The stroke is drawn first, so the translucent fill is painted over the inner half of the
        // outline.
        canvas.drawPath(outlinePath, strokePaint)
        canvas.drawPath(outlinePath, fillPaint)
    }
}
