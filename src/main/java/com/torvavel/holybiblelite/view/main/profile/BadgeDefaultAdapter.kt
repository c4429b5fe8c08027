/*
 * Binds each BadgeData to a badge_item_view row. It shows the badge's image and passes a grayscale
 * level to GrayscaleUtils: 1f when finishCount is above zero, 0f for zero or below. It then prints
 * finishCount as the row's count text.
 */
package com.torvavel.holybiblelite.view.main.profile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.utils.GrayscaleUtils

class BadgeDefaultAdapter : BaseQuickAdapter<BadgeData, BaseViewHolder>(layoutResId = R.layout.badge_item_view){
    override fun convert(baseViewHolder: BaseViewHolder, badgeData: BadgeData) {
        val icon = baseViewHolder.getView<ImageView>(R.id.icIcon)
        // badge is force-unwrapped, so an item whose badge is null throws here while its row is
        // bound.
        icon.setImageResource(badgeData.badge!!.img)
        // Badges that were never finished are shown in grayscale
        if (badgeData.finishCount > 0) {
            GrayscaleUtils.setGrayscale(icon, 1f)
        }else{
            GrayscaleUtils.setGrayscale(icon, 0f)
        }
        baseViewHolder.setText(R.id.tvCount, badgeData.finishCount.toString())
    }
}
