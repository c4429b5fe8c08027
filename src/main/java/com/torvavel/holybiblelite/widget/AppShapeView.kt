/*
 * Draws a solid bgColor overlay with a hole cut in the shape of nativeBitmap, placed at nativeX
 * and nativeY, and hides itself on the first touch. Callers set the bitmap, its position and
 * nativeBitmapRect, which is the screen area through which touches are passed on. Nothing is drawn
 * until nativeBitmap is set.
 */
package com.torvavel.holybiblelite.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.torvavel.holybiblelite.AttrIdTable

/**
 * 动态设置图片，view
 */
class AppShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs,defStyleAttr) {

    var nativeBitmap: Bitmap? = null
    var nativeX: Float = 0f
    var nativeY: Float = 0f

    var bgColor: Int = 0
    var bgAlpha: Float = 0.6f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * DST_OUT keeps the destination only where the source is transparent, so each opaque pixel of
     * nativeBitmap erases the background colour beneath it.
     */
    val xFerMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    var nativeBitmapRect: Rect = Rect()


    init {
        attrs?.let {
            // Attribute indices 0 and 1 are positions within appShapeViewAttrs; without attrs the
            // defaults declared above stay.
            val typeArray = context.obtainStyledAttributes(it, AttrIdTable.appShapeViewAttrs)
            bgColor = typeArray.getColor(1, Color.WHITE)
            bgAlpha = typeArray.getFloat(0, 0.6f)
            typeArray.recycle()
        }
        paint.color = Color.WHITE
        paint.xfermode = xFerMode
    }

    fun setShapeColor(color: Int) {
        bgColor = color
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        nativeBitmap?.apply {
            // The off-screen layer is needed so that DST_OUT erases only the colour drawn here and
            // not the window content behind the view.
            val count = canvas.saveLayer(0f, 0f, this@AppShapeView.width.toFloat(), this@AppShapeView.height.toFloat(), null)
            //实现背景的颜色
            canvas.drawColor(bgColor)
            //处理遮罩
            //设置mXfermode 使原图和遮罩绘制的颜色 混合,这里相交处会透明
            canvas.drawBitmap(this, nativeX, nativeY, paint)
            canvas.restoreToCount(count)
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        visibility = View.GONE
        val rawX = event.rawX
        val rawY = event.rawY
        // rawX and rawY are screen coordinates, so nativeBitmapRect must be in screen coordinates
        // too. Outside it the event is consumed; inside it the default view handling runs.
        if (nativeBitmapRect.contains(rawX.toInt(),rawY.toInt())) {
            return super.onTouchEvent(event)
        } else {
            return true
        }
    }


}
