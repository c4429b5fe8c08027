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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription?.toString() ?: return
        val width = width - paddingLeft - paddingRight
        if (word.isEmpty() || width <= 0) return
        val density = resources.displayMetrics.density
        var size = 12 * density
        var layout: StaticLayout
        do {
            paint.textSize = size
            layout = StaticLayout.Builder.obtain(word, 0, word.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setMaxLines(2).build()
            size -= density
        } while (size >= 7 * density && (layout.height > height || word.split(' ').any { paint.measureText(it) > width }))
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), (height - layout.height) / 2f)
        // White letters on a dark outline read on any picture.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * density
        paint.color = Color.BLACK
        layout.draw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        layout.draw(canvas)
        canvas.restore()
    }
}
