package com.torvavel.holybiblelite.widget.guide

import android.view.View

/**
 * 设置图标的定位
 */
class GuideInstructIcon(val iconView: View, val targetView: View, val margetStart: Int, val margetTop: Int)
