/*
 * Draws a pill-shaped track with a filled bar over it that covers progress times the width, using
 * colours and a shape type read from attributes. The bar is painted in an off-screen layer with
 * SRC_ATOP, so it shows only where the track is already drawn and its corners follow the track's
 * rounded ends.
 */
package com.torvavel.holybiblelite.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import com.torvavel.holybiblelite.AttrIdTable
import com.torvavel.holybiblelite.R

class HorizontalProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {

    //进度形状 2：矩形，其他：圆角
    private var shapeType: Int = 2
    private var trackColor: Int = 0
    private var progressColor: Int = 0
    /**
     * Each assignment invalidates the view, so animating this value redraws the bar on every step.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, AttrIdTable.horizontalProgressViewAttrs)
            //背景画笔颜色
            trackColor = typedArray.getColor(
                3, resources.getColor(R.color.gray_F2F2F2))
            //进度颜色
            progressColor = typedArray.getColor(
                0, resources.getColor(R.color
                    .green_3BCA8C))
            // progress is a fraction of the width, where 0.5 fills half. Indices 0 to 3 are
            // positions within horizontalProgressViewAttrs.
            progress = typedArray.getFloat(1, 0.5f)
            shapeType = typedArray.getInt(2, 2)
            typedArray.recycle()
        }
    }

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    var srcAtop = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layerId = canvas.saveLayer(
            0f, 0f, width.toFloat(), height.toFloat(), null,
            Canvas.ALL_SAVE_FLAG
        )


        paint.color = trackColor
        // A corner radius of half the height makes the track's ends full semicircles; for a view
        // 20 pixels tall the radius is 10.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), height.toFloat() / 2,
            height.toFloat() / 2, paint)

        // SRC_ATOP draws the progress colour only over pixels the track already covers, which is
        // why the layer was saved before the track was drawn.
        paint.xfermode = srcAtop
        paint.color = progressColor
        // For a width of 200 and progress 0.3, either branch fills to x = 60. Type 2 gives a
        // square right edge and any other value gives a rounded one.
        if (shapeType == 2) {
            //矩形
            canvas.drawRect(
                0f, 0f, width.toFloat() * progress, height.toFloat(), paint
                                                                   )
        } else {
            //圆形
            canvas.drawRoundRect(
                0f, 0f, width.toFloat() * progress, height.toFloat(),
                (height.toFloat() / 2), height.toFloat() / 2, paint
                                )
        }
        //关闭图层效果，将离屏缓冲的图层显示
        paint.xfermode = null
        //清除所有图层效果
        canvas.restoreToCount(layerId)
    }

}
