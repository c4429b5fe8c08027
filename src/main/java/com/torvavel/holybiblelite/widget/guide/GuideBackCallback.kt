/*
 * Enabled from construction, so while it is registered it consumes back presses and does nothing
 * with them.
 */
package com.torvavel.holybiblelite.widget.guide

import androidx.activity.OnBackPressedCallback

class GuideBackCallback: OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // 引导层显示时拦截返回键
    }
}
