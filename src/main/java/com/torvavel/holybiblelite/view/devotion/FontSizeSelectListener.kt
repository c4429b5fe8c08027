/*
 * Font size picker callback that saves the chosen index in VerseRepository and resizes the
 * devotion page's title and both lists.
 */
package com.torvavel.holybiblelite.view.devotion

import com.torvavel.holybiblelite.repository.VerseRepository

internal class FontSizeSelectListener(
    private val activity: DevotionActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        VerseRepository.instance.fontSizeIndex = index
        activity.refreshFontSize(index)


    }
}
