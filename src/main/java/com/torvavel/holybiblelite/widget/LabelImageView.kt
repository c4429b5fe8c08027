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
 * An image button that carries its word: draws its contentDescription over its picture, on up to two
 * lines, shrunk until it fits. The word is part of the view, so it hides with it and takes no tap.
 */
class LabelImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        isFakeBoldText = true
        setShadowLayer(2f, 0f, 0f, Color.BLACK)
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
        } while (size >= 7 * density && (layout.height > height || (0 until layout.lineCount).any { layout.getLineWidth(it) > width }))
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), (height - layout.height) / 2f)
        layout.draw(canvas)
        canvas.restore()
    }
}
