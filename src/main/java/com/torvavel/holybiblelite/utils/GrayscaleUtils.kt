/*
 * Draws a view through a saturation color matrix on a hardware layer; saturation 1 leaves colors
 * unchanged but keeps the layer.
 */
package com.torvavel.holybiblelite.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object GrayscaleUtils {
    // 灰度效果 saturation: 0-1  无效果时saturation=1, 完全黑白时saturation=0
    fun setGrayscale(view: View, saturation: Float) {
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(saturation)
        val f = ColorMatrixColorFilter(cm)

        paint.setColorFilter(f)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
