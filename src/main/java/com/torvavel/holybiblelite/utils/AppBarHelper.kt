/*
 * Reports the on-screen keyboard's height and sets how an activity draws under and colours the
 * system bars. The keyboard listener sums the IME and system-bar bottom insets: on API 30 and up
 * it does so on every frame of an inset animation, and below that on each insets dispatch. The bar
 * helpers reach the window insets controller through the activity's android.R.id.content view.
 * setMainBar hands colours and icon tint to ImmersionBar, and setLayoutFull stops the window from
 * fitting the system bars so content lies behind them.
 */
package com.torvavel.holybiblelite.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationControlListenerCompat
import androidx.core.view.WindowInsetsAnimationControllerCompat
import androidx.core.view.WindowInsetsCompat
import com.torvavel.holybiblelite.repository.BibleSettings

object AppBarHelper : WindowInsetsAnimationControlListenerCompat {
    /**
     * 添加虚拟键盘高度改变监听
     */
    fun addKeyBordHeightChangeCallBack(view: View, onAction: (Int) -> Unit) {
        // Captured by whichever listener is installed below, it holds the most recently computed
        // sum.
        var keyboardHeight = 0

        if (Build.VERSION.SDK_INT >= 30) {
            // DISPATCH_MODE_STOP keeps the animation callbacks from being dispatched on to this
            // view's children.
            view.setWindowInsetsAnimationCallback(object :
                WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsets,
                    runningAnimations: List<WindowInsetsAnimation>
                ): WindowInsets {
                    // For example, an IME bottom of 800 plus a navigation bar bottom of 48 gives
                    // 848; with the keyboard hidden the IME bottom is 0, so the value falls to the
                    // bar height alone.
                    keyboardHeight =
                        insets.getInsets(WindowInsetsCompat.Type.ime()).bottom + insets.getInsets(
                            WindowInsetsCompat.Type.systemBars()
                        ).bottom

                    onAction.invoke(keyboardHeight)
                    return insets
                }
            })
        } else {
            // Below API 30 only the settled insets arrive, so onAction fires once per change
            // rather than once per frame; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                keyboardHeight =
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom + insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    ).bottom

                onAction.invoke(keyboardHeight)
                insets
            }
        }

    }




    /**
     * 隐藏手机系统Bar
     */

    fun hideBars(activity: Activity) {
        // The !! throws if the content view is absent, and hide runs only when a controller is
        // available.
        ViewCompat.getWindowInsetsController(activity.findViewById<View>(android.R.id.content)!!)
            ?.hide(WindowInsetsCompat.Type.systemBars())

    }

    fun setBarDark(activity: Activity){
        // False asks for light icons suited to a dark bar background; setBarLight below sets the
        // opposite.
        ViewCompat.getWindowInsetsController(activity.findViewById<View>(android.R.id.content)!!)?.apply {
            this.isAppearanceLightStatusBars=false
            this.isAppearanceLightNavigationBars=false
        }
    }

    fun setBarLight(activity: Activity){
        ViewCompat.getWindowInsetsController(activity.findViewById<View>(android.R.id.content)!!)?.apply {
            this.isAppearanceLightStatusBars=true
            this.isAppearanceLightNavigationBars=true
        }
    }

    fun setMainBar(activity: Activity,theme:BibleSettings.ThemeType){
        val ib = com.gyf.immersionbar.ImmersionBar.with(activity)
        // A dark theme gives light status-bar text and light navigation icons, and the navigation
        // bar takes the theme's colorRes.
        ib.statusBarDarkFont(!theme.isDark)
        ib.navigationBarColor(theme.colorRes)
        ib.navigationBarDarkIcon(!theme.isDark)
        ib.init()

    }

    fun hideStatusBar(activity:Activity){

    }

    fun showStatusBar(activity:Activity){

    }

    /**
     * 设置全屏布局
     */
    fun setLayoutFull(activity: Activity) {
        setLayoutFull(activity, Color.TRANSPARENT)
    }

    /**
     * 设置全屏布局+背景色
     * 去除系统窗口
     * 上下底部系统栏无Padding
     */
    fun setLayoutFull(activity: Activity, @ColorInt color: Int) {

        // With decor fitting off, content is laid out under the status and navigation bars, so the
        // bar colours below show over it.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = color
        activity.window.navigationBarColor = color

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The navigation bar divider colour exists only from API 28 (P).
            activity.window.navigationBarDividerColor = color
        }

        val rootView = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Clearing the content frame's padding lets children reach the screen edges, leaving any
        // inset handling to them.
        rootView.setPadding(0, 0, 0, 0)
    }





    override fun onReady(
        controller: WindowInsetsAnimationControllerCompat,
        types: Int,
    ) {

    }

    override fun onFinished(controller: WindowInsetsAnimationControllerCompat) {

    }

    override fun onCancelled(controller: WindowInsetsAnimationControllerCompat?) {

    }
}
