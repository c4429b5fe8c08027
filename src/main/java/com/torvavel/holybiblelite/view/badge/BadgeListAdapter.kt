/*
 * Binds each BadgeData to a grid cell. It shows the finish count as text, and the icon and name
 * when a badge is present. It passes a grayscale value of 1 for both icon and name once the badge
 * has been finished at least once, and 0 otherwise.
 */
package com.torvavel.holybiblelite.view.badge

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.utils.GrayscaleUtils

class BadgeListAdapter
    : BaseQuickAdapter<BadgeData, BaseViewHolder>(R.layout.badge_item_view1) {
    override fun convert(holder: BaseViewHolder, item: BadgeData) {
        val icIcon = holder.getView<ImageView>(R.id.icIcon)
        val tvName = holder.getView<TextView>(R.id.tvName)

        item.badge
        if (item.finishCount > 0) {
            GrayscaleUtils.setGrayscale(icIcon, 1F)
            GrayscaleUtils.setGrayscale(tvName, 1F)
        } else {
            GrayscaleUtils.setGrayscale(icIcon, 0F)
            GrayscaleUtils.setGrayscale(tvName, 0F)
        }

        holder.setText(R.id.tvCount, item.finishCount.toString())
        // A null badge leaves the icon and name untouched; only the count and grayscale are set
        // for it.
        item.badge?.let {
            icIcon.setImageResource(it.img)
            holder.setText(R.id.tvName, it.badgeName)
        }
    }
}
