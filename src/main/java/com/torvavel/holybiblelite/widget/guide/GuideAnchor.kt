/*
 * Computes the window-space highlight rectangle of an anchor view, moving each edge inward by its
 * padding.
 */
package com.torvavel.holybiblelite.widget.guide

import android.graphics.RectF
import android.view.View

/**
 * 设置照亮定位
 */
class GuideAnchor(private val anchorView: View, val radius: Float = 0f, val paddingStart: Float = 0f, val paddingTop: Float = 0f, val paddingEnd: Float = 0f, val paddingBottom: Float = 0f) {
    /**
     * One RectF is reused, so each call overwrites the rect any earlier caller still holds.
     */
    private val rectF = RectF()
    /**
     * 获取照亮区域
     */
    internal fun getAnchorRectF(): RectF {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        rectF.left = location[0] + paddingStart
        rectF.top = location[1] + paddingTop
        rectF.right = location[0] + anchorView.width - paddingEnd
        rectF.bottom = location[1] + anchorView.height - paddingBottom
        return rectF
    }
}
