package com.torvavel.holybiblelite.widget.speech

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.utils.ScreenUtils
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * The listening indicator: bars that rise and fall while the user speaks. startAnimation shows it
 * and hide removes it. When the screen goes to the background while it shows, the finger-up never
 * arrives, so it hides itself and runs the callback given to bindLifecycle.
 */
class SpeechInputVIew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs), DefaultLifecycleObserver {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.app_primary_color)
    }
    private val barWidth = ScreenUtils.dp2px(context, 4f).toFloat()
    private var phase = 0f
    private var onInterrupted: (() -> Unit)? = null
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        visibility = GONE
    }

    fun bindLifecycle(lifecycle: Lifecycle, onInterrupted: () -> Unit) {
        this.onInterrupted = onInterrupted
        lifecycle.addObserver(this)
    }

    fun startAnimation() {
        visibility = VISIBLE
        animator.start()
    }

    fun hide() {
        animator.cancel()
        visibility = GONE
    }

    override fun onPause(owner: LifecycleOwner) {
        if (visibility == VISIBLE) {
            hide()
            onInterrupted?.invoke()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bars, a bar's width apart, are centred; each follows the wave a little later.
        var left = (width - (BAR_COUNT * 2 - 1) * barWidth) / 2
        for (i in 0 until BAR_COUNT) {
            val level = 0.3f + 0.7f * abs(sin((phase + i.toFloat() / BAR_COUNT) * PI)).toFloat()
            val barHeight = height * level
            canvas.drawRoundRect(left, (height - barHeight) / 2, left + barWidth, (height + barHeight) / 2,
                barWidth / 2, barWidth / 2, paint)
            left += barWidth * 2
        }
    }

    private companion object {
        const val BAR_COUNT = 7
    }
}
