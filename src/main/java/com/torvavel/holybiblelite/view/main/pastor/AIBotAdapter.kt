/*
 * Binds each ChatBot to a bot list row, filling the count, name and note text and loading the
 * avatar image with Glide.
 */
package com.torvavel.holybiblelite.view.main.pastor

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.databinding.PastorAiChatFromBotItemViewBinding

class AIBotAdapter :
    BaseQuickAdapter<ChatBot, BaseViewHolder>(R.layout.pastor_ai_chat_from_bot_item_view) {


    override fun convert(holder: BaseViewHolder, item: ChatBot) {
        val binding = PastorAiChatFromBotItemViewBinding.bind(holder.itemView)
        binding.apply {
            tvServiceCount.text = item.serviceCountStr
            tvName.text = item.name
            tvSubTitle.text = item.note

            Glide.with(ivAvatar).load(item.image)
                .into(ivAvatar)

            // The default badge shows only on the row bound at position 0, so it follows whichever
            // bot is first in the list.
            tvDefault.isVisible = holder.adapterPosition == 0
        }
    }
}
