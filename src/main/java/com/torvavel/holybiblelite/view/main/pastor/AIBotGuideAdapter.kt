/*
 * Binds ChatBot items to guide rows and keeps a selected position, exposing the bot found at that
 * position.
 */
package com.torvavel.holybiblelite.view.main.pastor

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.databinding.PastorAiChatGuideItemViewBinding

class AIBotGuideAdapter :
    BaseQuickAdapter<ChatBot, BaseViewHolder>(R.layout.pastor_ai_chat_guide_item_view) {

    /**
     * Looked up afresh on every read, so selectIndex must lie inside the current data list.
     */
    val selectBot: ChatBot get() = getSelectBot(selectIndex)

    var selectIndex: Int = 0
        set(value) {
            // Every assignment redraws all rows, even when the value is unchanged.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ChatBot) {
        val binding = PastorAiChatGuideItemViewBinding.bind(holder.itemView)
        binding.apply {
            tvServiceCount.text = item.serviceCountStr
            // Unlike the bot list, the note fills the title slot and the name the subtitle.
            tvName.text = item.note
            tvSubTitle.text = item.name

            Glide.with(ivAvatar).load(item.image)
                .into(ivAvatar)
        }
    }

    fun getSelectBot(selectIndex: Int): ChatBot {
        return getItem(selectIndex)
    }

}
