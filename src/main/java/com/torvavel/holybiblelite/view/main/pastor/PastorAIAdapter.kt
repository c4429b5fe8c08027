/*
 * Renders a chat conversation in a RecyclerView, picking one of four layouts from each Chat's
 * itemType and filling it in convert. User messages show the signed-in user's name and avatar,
 * plus a resend link when sending failed. Bot messages offer animated text, copy, share, an amen
 * dialog and text-to-speech playback. A run-out row offers a rewarded ad behind a cooldown
 * countdown, and a bot-list row hosts a nested AIBotAdapter. Results go back to the host through
 * the constructor callbacks, and most state changes redraw every row with notifyDataSetChanged.
 */
package com.torvavel.holybiblelite.view.main.pastor

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.RewardedAdManager
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.pastor.Chat
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.databinding.PastorAiChatFromBotListItemViewBinding
import com.torvavel.holybiblelite.databinding.PastorAiChatFromItemViewBinding
import com.torvavel.holybiblelite.databinding.PastorAiChatFromRunoutItemViewBinding
import com.torvavel.holybiblelite.databinding.PastorAiChatToItemViewBinding
import com.torvavel.holybiblelite.repository.BotRepository
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.CountDownTimerComponent
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.animateTextWords
import com.torvavel.holybiblelite.view.quiz.dialog.QuizAnimDialog
import com.torvavel.holybiblelite.widget.speech.SpeechHelper

/**
 * The host is told about three things: changeListener gets the bot picked from the list row,
 * resendListener gets a failed user message, and showInputSoft runs when a bot reply finishes its
 * typing animation. Passing null to the base adapter starts it with no data.
 */
class PastorAIAdapter(
    val activity: FragmentActivity,
    val loginHelper: AppLoginHelper.Inner,
    val speechHelper: SpeechHelper,
    val changeListener: (ChatBot) -> Unit,
    val resendListener: (Chat) -> Unit,
    val showInputSoft: () -> Unit
) : BaseMultiItemQuickAdapter<Chat, BaseViewHolder>(null) {

    /**
     * Keyed by the row's root view, not by the Chat. A recycled view therefore keeps its timer
     * when it later shows another run-out item. Each timer is built on the activity's lifecycle.
     */
    private val countdownMap = hashMapOf<View, CountDownTimerComponent>()

    private fun showAmenDialog() {
        val dialog = QuizAnimDialog(context, 1)
        dialog.show()
    }

    /**
     * Each itemType maps to one layout. The branch in convert must bind with the binding class
     * generated for that same layout.
     */
    init {
        addItemType(Chat.MESSAGE_TYE_TO, R.layout.pastor_ai_chat_to_item_view)
        addItemType(Chat.MESSAGE_TYE_FROM, R.layout.pastor_ai_chat_from_item_view)
        addItemType(Chat.MESSAGE_TYE_FROM_RUNOUT, R.layout.pastor_ai_chat_from_runout_item_view)
        addItemType(Chat.MESSAGE_TYE_FROM_BOT_LIST, R.layout.pastor_ai_chat_from_bot_list_item_view)
    }

    /**
     * Sets the run-out button from the remaining cooldown and, while time is left, runs a
     * per-second countdown label. For example, 45500 ms shows 45 through integer division, with a
     * gray disabled button and the video icon hidden. At zero or below, the button turns the
     * primary color, is enabled and shows the video icon.
     */
    private fun updateRunOutData(binding: PastorAiChatFromRunoutItemViewBinding) {
        val remaining = RewardedAdManager.getRemainingCooldown()

        // 初始化按钮状态
        if (remaining > 0) {
            binding.llAction.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_bdbdbd
                )
            )
            binding.llAction.isEnabled = false
            binding.ivVideo.visibility = View.GONE
            binding.tvContent1.text =
                context.getString(R.string.pastor_ai_runout_action_format, remaining / 1000)
        } else {
            binding.llAction.delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_primary_color
                )
            )
            binding.llAction.isEnabled = true
            binding.ivVideo.visibility = View.VISIBLE
            binding.tvContent1.text = context.getString(R.string.pastor_ai_runout_action)
        }
        if (remaining > 0) {
            // One timer per item view, restarted on every bind
            val countDownTimer = countdownMap[binding.root] ?: CountDownTimerComponent(
                activity.lifecycle
            ).also {
                countdownMap[binding.root] = it
            }
            // Cancelling first stops any earlier run on this reused timer before it restarts from
            // the new remaining time.
            countDownTimer.cancel()
            countDownTimer.start(remaining, 1000L, object : CountDownTimerComponent.CountDownListener {
                override fun onStart() {
                }

                override fun onTick2(millisUntilFinished: Long) {
                    binding.tvContent1.text =
                        context.getString(
                            R.string.pastor_ai_runout_action_format,
                            millisUntilFinished / 1000
                        )
                }

                // Rebinds every row, so updateRunOutData reads the cooldown again and can switch
                // the button to its enabled state.
                override fun onFinish() {
                    notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Dispatches on itemType. An item whose type matches none of the four branches is left
     * unbound.
     */
    override fun convert(holder: BaseViewHolder, item: Chat) {
        if (item.itemType == Chat.MESSAGE_TYE_TO) {
            val binding = PastorAiChatToItemViewBinding.bind(holder.itemView)
            binding.tvContent.text = item.content
            binding.tvName.text = UserManager.getInstance().userData.displayName
            Glide.with(binding.ivAvatar)
                .load(UserManager.getInstance().userData.photoUrl)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatar)
            binding.ivAvatar.setOnClickListener {
                // The login prompt only appears for users at level one when they tap. After login,
                // the redraw refreshes the name and avatar.
                if (UserManager.getInstance().isLevelOne) {
                    loginHelper.loginGoogle { notifyDataSetChanged() }
                }
            }
            // The resend link shows only for messages with failed status. Tapping it hands the
            // same Chat back to the host.
            binding.tvError.visibility = if (item.status == Chat.SEND_STATUS_FAILED) View.VISIBLE else View.GONE
            binding.tvError.setOnClickListener {
                resendListener.invoke(item)
            }
        } else if (item.itemType == Chat.MESSAGE_TYE_FROM) {
            val binding = PastorAiChatFromItemViewBinding.bind(holder.itemView)
            // tapAnim is cleared before the animation starts, so later rebinds show the full text
            // at once instead of replaying the words.
            if (item.tapAnim) {
                item.tapAnim = false
                binding.tvContent.animateTextWords(item.content) {
                    showInputSoft.invoke()
                }
            } else {
                binding.tvContent.text = item.content
            }
            binding.tvSubTitle.text = item.name
            // The label line uses the bot's note and is hidden when there is no fromBot or no
            // note.
            val note = item.fromBot?.note
            if (note != null) {
                binding.tvName.text = note
                binding.tvName.visibility = View.VISIBLE
            } else {
                binding.tvName.visibility = View.GONE
            }
            Glide.with(binding.ivAvatar)
                .load(item.botImage)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatar)
            // The speaker animation follows the item's isSpeaking flag, so it stays correct when
            // the view is recycled and rebound.
            if (item.isSpeaking) {
                (binding.ivSound.drawable as AnimationDrawable).start()
            } else {
                (binding.ivSound.drawable as AnimationDrawable).stop()
            }
            binding.tvAmen.setOnClickListener {
                AdEvents.logEvent2(context, "PastorTabPastorMessageAmenBtn_Click")
                // While isGenerate is set, the amen, copy, share and sound actions show a wait
                // toast instead of acting on partial content.
                if (item.isGenerate) {
                    ToastUtils.showToast("Generating answers for you,wait few seconds")
                } else {
                    showAmenDialog()
                }
            }
            binding.ivCopy.setOnClickListener {
                AdEvents.logEvent2(context, "PastorTabPastorMessageCopyBtn_Click")
                if (item.isGenerate) {
                    ToastUtils.showToast("Generating answers for you,wait few seconds")
                    return@setOnClickListener
                }
                ToastUtils.showToast("Content copied")
                // Copies the reply with a fixed attribution suffix added after a blank line.
                AndroidUtils.copyToClipboard(context, item.content + "\n\nAnswered by Daily Bible \uD83D\uDC49\uD83D\uDC49\uD83D\uDC49 https://play.google.com/store/apps/details?id=com.daily.holybiblelite")
            }
            binding.ivShare.setOnClickListener {
                AdEvents.logEvent2(context, "PastorTabPastorMessageShareBtn_Click")
                if (item.isGenerate) {
                    ToastUtils.showToast("Generating answers for you,wait few seconds")
                } else {
                    // Shares the same text plus suffix as text/plain through the system chooser.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, item.content + "\n\n Answered by Daily Bible \uD83D\uDC49\uD83D\uDC49\uD83D\uDC49 https://play.google.com/store/apps/details?id=com.daily.holybiblelite")
                    intent.type = "text/plain"
                    context.startActivity(Intent.createChooser(intent, "share"))
                }
            }
            binding.ivSound.setOnClickListener {
                AdEvents.logEvent2(context, "PastorTabPastorMessageVoicePlayBtn_Click")
                if (item.isGenerate) {
                    ToastUtils.showToast("Generating answers for you,wait few seconds")
                    return@setOnClickListener
                }
                // Starting playback clears isSpeaking on every item, so at most one row is marked
                // as speaking. It stops any current speech, then speaks with the bot's sound,
                // falling back to the default bot's sound. The completion callback clears the flag
                // and redraws. Tapping a row that is already speaking clears all flags and stops
                // playback.
                if (!item.isSpeaking) {
                    data.forEach { it.isSpeaking = false }
                    item.isSpeaking = true
                    speechHelper.stopSpeak()
                    val sound = item.fromBot?.sound ?: BotRepository.defaultBot.sound
                    speechHelper.speak(item.content, sound) {
                        item.isSpeaking = false
                        notifyDataSetChanged()
                    }
                } else {
                    data.forEach { it.isSpeaking = false }
                    speechHelper.stopSpeak()
                }
                // Redraws right away so every speaker icon matches the new flags before any speech
                // callback arrives.
                notifyDataSetChanged()
            }
        } else if (item.itemType == Chat.MESSAGE_TYE_FROM_RUNOUT) {
            val binding = PastorAiChatFromRunoutItemViewBinding.bind(holder.itemView)
            updateRunOutData(binding)
            binding.llAction.setOnClickListener {
                AdEvents.logEvent2(context, "PastorTabNotEnoughTokenRewardAd_Click")
                // When the reward is earned, the ad reward action is reported and the rows are
                // redrawn. The finished callback ignores whether the ad succeeded.
                RewardedAdManager.showWithLoading(activity, object : RewardedAdManager.RewardedCallback {
                    override fun onRewardEarned(amount: Int, rewardType: String) {
                        RewardRepository.reportAction(RewardRepository.adRewardAction)
                        notifyDataSetChanged()
                    }

                    override fun onAdFinished(success: Boolean) {
                    }

                })
            }
        } else if (item.itemType == Chat.MESSAGE_TYE_FROM_BOT_LIST) {
            val binding = PastorAiChatFromBotListItemViewBinding.bind(holder.itemView)
            binding.tvContent.text = item.content
            val rvList = binding.rvList
            // A new AIBotAdapter with a fresh loadBots list is built on every bind of this row.
            val adapter = AIBotAdapter()
            adapter.setList(BotRepository.loadBots())
            adapter.setOnItemClickListener { _, _, position ->
                if (AppPrefs.getBooleanPref("is_bot_first_click", true)) {
                    AppPrefs.setBooleanPref("is_bot_first_click", false)
                    when (position) {
                        0 -> AdEvents.logEvent2(context, "PastorTabFirstVisitPastorChoiceErza_Click")
                        1 -> AdEvents.logEvent2(context, "PastorTabFirstVisitPastorChoiceGabriel_Click")
                        2 -> AdEvents.logEvent2(context, "PastorTabFirstVisitPastorChoiceEzekiel_Click")
                        3 -> AdEvents.logEvent2(context, "PastorTabFirstVisitPastorChoiceJoshua_Click")
                        4 -> AdEvents.logEvent2(context, "PastorTabFirstVisitPastorChoiceSamuel_Click")
                    }
                }
                // Every tap, first or not, passes the tapped bot to changeListener.
                val item = adapter.getItem(position)
                changeListener.invoke(item)
            }
            rvList.adapter = adapter
        }
    }
}
