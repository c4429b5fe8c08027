/*
 * An image view that rescales its image matrix before every draw, so the drawable fills the padded
 * width while staying anchored at the top-left corner.
 */
package com.torvavel.holybiblelite.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class CropTopImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    private fun leftTopCropMatrix() {
        var drawable = drawable
        if (drawable == null) {
            return
        }
        val dWidth = drawable.intrinsicWidth
        val dHeight = drawable.intrinsicHeight
        // Drawables without an intrinsic size, such as plain colours, leave the matrix untouched.
        if (dWidth <= 0 || dHeight <= 0) {
            return
        }
        val matrix = imageMatrix
        val scale: Float
        // 拉伸图片(扩大缩小)且居左上角,缩放后水平方向上充满
        scale =
            (width - this.paddingLeft - this.paddingRight).toFloat() / dWidth.toFloat()
        //左上角重叠 不需要位移
        matrix.setScale(scale, scale)
    }

    override fun onDraw(canvas: Canvas) {
        leftTopCropMatrix()
        super.onDraw(canvas)
    }

}
