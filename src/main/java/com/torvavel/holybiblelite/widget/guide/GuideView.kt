/*
 * Dims a container with a full-size overlay and shows a caller-supplied view above it. Callers
 * chain the setters, set a container, then call show, which adds the overlay so it fills that
 * container. While attached to a window it registers a back callback with the hosting
 * FragmentActivity, so back presses are swallowed. A touch reaching the overlay, or a call to
 * remove, takes it off its parent, and the detach that follows unregisters the callback.
 */
package com.torvavel.holybiblelite.widget.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity

class GuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @ColorInt
    private var overlayColor: Int = Color.parseColor("#90000000")
    private val clearPaint: Paint

    init {
        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // ViewGroups skip onDraw by default; without this call the overlay color would never be
        // painted.
        setWillNotDraw(false)
    }

    private val backCallback = GuideBackCallback()

    private var containerView: ViewGroup? = null

    fun setGuideBackgroundColor(@ColorInt color: Int): GuideView {
        overlayColor = color
        return this
    }

    /**
     * The view the guide shows over its overlay.
     */
    fun setCustomGuideView(view: View): GuideView {
        // Children are drawn after onDraw, so this view appears on top of the overlay color.
        addView(view)
        return this
    }

    /**
     * The view group that show covers with the guide.
     */
    fun setContainerView(container: ViewGroup): GuideView {
        containerView = container
        return this
    }

    fun show(): GuideView {
        // Does nothing until setContainerView has been called, and calling it while this view
        // already has a parent throws IllegalStateException.
        containerView?.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return this
    }

    fun remove() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? FragmentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 当视图分离窗口时，移除回调
        backCallback.remove()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(overlayColor)
    }

    private fun updateTargetBounds() {

    }

    private fun updateOverlayBounds() {

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateTargetBounds()
        updateOverlayBounds()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 点击任意位置即移除引导层
        if (parent is ViewGroup) {
            (parent as? ViewGroup)?.removeView(this@GuideView)
        }
        return false
    }
}
