/*
 * Shows a full-width dialog anchored at the bottom of the screen that lists the bots from
 * BotRepository and reports the one the user taps. populateViews fills an AIBotGuideAdapter with
 * the loaded bots and installs a click handler. On a tap, the handler clears the
 * "is_bot_first_click" preference and logs an analytics event. It then passes the adapter's bot
 * for that position to the onBotSelected callback and closes the dialog.
 */
package com.torvavel.holybiblelite.view.main.pastor

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.pastor.ChatBot
import com.torvavel.holybiblelite.databinding.BotSelectDialogBinding
import com.torvavel.holybiblelite.repository.BotRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog

class BotSelectDialog(context: Context, private val onBotSelected: (ChatBot) -> Unit) :
    BaseBindingDialog<BotSelectDialogBinding>(context) {

    override fun createBinding(): BotSelectDialogBinding {
        return BotSelectDialogBinding.inflate(layoutInflater)
    }

    override fun populateViews() {
        super.populateViews()

        // The view event is logged each time the dialog's views are populated, before any bot is
        // chosen.
        AdEvents.logEvent2(context,"PastorChoicePopUp_View")
        var selectBot:ChatBot? = BotRepository.loadBots()?.get(0)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = AIBotGuideAdapter().also { adapter ->
            adapter.setList(BotRepository.loadBots())
            adapter.setOnItemClickListener { _, _, position ->
                AppPrefs.setBooleanPref("is_bot_first_click", false)
                // Positions 0 to 4 each log their own click event; a tap at any later position
                // logs nothing but still selects a bot.
                when (position) {
                    0 -> AdEvents.logEvent2(context,"PastorTabFirstVisitPastorChoiceErza_Click")
                    1 -> AdEvents.logEvent2(context,"PastorTabFirstVisitPastorChoiceGabriel_Click")
                    2 -> AdEvents.logEvent2(context,"PastorTabFirstVisitPastorChoiceEzekiel_Click")
                    3 -> AdEvents.logEvent2(context,"PastorTabFirstVisitPastorChoiceJoshua_Click")
                    4 -> AdEvents.logEvent2(context,"PastorTabFirstVisitPastorChoiceSamuel_Click")
                }
                selectBot = adapter.getSelectBot(position)
                // When getSelectBot returns null, the callback is not invoked and the dialog stays
                // open.
                selectBot?.also {
                    onBotSelected(it)
                    dismiss()
                }
            }
        }
    }

    override val windowAnimations: Int get() {
        return R.style.Dialog_Alpha_Bottom_Anim
    }

    override val widthRatio: Float get() {
        return 1F
    }

    override val gravity: Int get() {
        return Gravity.BOTTOM
    }
}
