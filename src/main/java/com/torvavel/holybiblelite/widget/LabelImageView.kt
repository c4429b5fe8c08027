package com.torvavel.holybiblelite.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button that carries its word: draws its contentDescription (white, outlined) over its picture, on up to two
 * lines (broken between words), shrunk until it fits. The word is part of the view, so it hides with it and takes no tap.
 */
class LabelImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        isFakeBoldText = true
        strokeJoin = Paint.Join.ROUND
    }

    /** The word laid out for the current size; made again only when the word or the size changes. */
    private var wordLayout: StaticLayout? = null

    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        wordLayout = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        wordLayout = null
    }

    private fun layoutWord(word: String, width: Int): StaticLayout {
        val density = resources.displayMetrics.density
        var size = 12 * density
        var layout: StaticLayout
        do {
            paint.textSize = size
            layout = StaticLayout.Builder.obtain(word, 0, word.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setMaxLines(2).build()
            size -= density
        } while (size >= 7 * density && (layout.height > height || word.split(' ').any { paint.measureText(it) > width }))
        return layout
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription?.toString() ?: return
        val width = width - paddingLeft - paddingRight
        if (word.isEmpty() || width <= 0) return
        val layout = wordLayout?.takeIf { it.width == width } ?: layoutWord(word, width).also { wordLayout = it }
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), (height - layout.height) / 2f)
        // White letters on a dark outline read on any picture.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * resources.displayMetrics.density
        paint.color = Color.BLACK
        layout.draw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        layout.draw(canvas)
        canvas.restore()
    }
}
