package com.torvavel.holybiblelite.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Clickable spans and a click on the rest of the text in one TextView: a tap on a span runs the
 * span only, a tap anywhere else runs the view's click.
 */
object TextViewHelper {
    /** The TextView whose span took the last tap; its view click that follows is skipped. */
    private var spanClickedView: TextView? = null

    private val movementMethod = object : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val layout = widget.layout ?: return false
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (spans.isEmpty()) {
                Selection.removeSelection(buffer)
                return false
            }
            if (event.action == MotionEvent.ACTION_UP) {
                spanClickedView = widget
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }

    fun getMovementMethod(): MovementMethod = movementMethod

    fun setClickListener(textView: TextView, listener: () -> Unit) {
        textView.setOnClickListener {
            if (spanClickedView === textView) {
                spanClickedView = null
            } else {
                listener()
            }
        }
    }
}
