/*
 * Wraps an inflated progress layout, attached as this view's child, and updates its bar and
 * chapter labels together from a chapter count.
 */
package com.torvavel.holybiblelite.widget.progress

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.LayoutMarkProgressBinding

class ReadingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs) {
    private val binding = DataBindingUtil.inflate<LayoutMarkProgressBinding>(
        LayoutInflater.from(context), R.layout.layout_mark_progress, this, true)
    @SuppressLint("SetTextI18n")
    fun updateProgress(total: Int, current: Int) {
        // The bar gets the fraction current over total, e.g. 3 of 12 sets 0.25, and the labels
        // then read 3 and /12.
        binding.readingProgressView.setProgress(current.toFloat() / total.toFloat())
        binding.tvReadingChapter.text = current.toString()
        binding.tvTotalChapter.text = "/$total"
    }
}
