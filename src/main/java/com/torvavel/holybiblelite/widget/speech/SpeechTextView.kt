package com.torvavel.holybiblelite.widget.speech

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * The hold-to-talk button: putting a finger on it starts voice input, lifting the finger (or the
 * touch being taken away) ends it.
 */
class SpeechTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    interface TouchListener {
        fun onPress()
        fun onRelease()
    }

    private var touchListener: TouchListener? = null

    fun setAction(listener: TouchListener?) {
        touchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                touchListener?.onPress()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                touchListener?.onRelease()
            }
        }
        return true
    }
}
