/*
 * Shows a full-width dialog at the bottom of the screen that asks whether to leave and reports the
 * answer through callback: true means exit and false means stay. When its views are populated it
 * logs a view event and loads a native ad into its ad view. If a back press comes within 1500 ms
 * of the time given to setLastBackPressTime, it counts as an exit. Otherwise the back press falls
 * through to the dialog's default handling.
 */
package com.torvavel.holybiblelite.view.main

import android.content.Context
import android.view.Gravity
import android.view.View
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.databinding.QuitDialogBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog

class QuitDialog(
    private val adNativeControl: AdNativeControlNew,
    context: Context,
    private val callback: (isExit: Boolean) -> Unit
) : BaseBindingDialog<QuitDialogBinding>(context) {

    /**
     * This starts at 0, so until setLastBackPressTime is called the gap is the whole current epoch
     * time, far above 1500, and a back press never exits.
     */
    private var lastBackPressTime: Long = 0

    override val gravity: Int
        get() = Gravity.BOTTOM
    override val widthRatio: Float
        get() = 1f

    override fun createBinding(): QuitDialogBinding = QuitDialogBinding.inflate(layoutInflater)

    override fun populateViews() {
        super.populateViews()
        AdEvents.logEvent2(context, "QuitPopUpWindow_View")
        adNativeControl.loadNativeAd(context, AdSlot.BANNER_OTHER.id, binding.adView)
        binding.tvQuit.setOnClickListener(this::onQuitClick)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
    }

    private fun onQuitClick(view: View) {
        AdEvents.logEvent2(context, "QuitPopUpWindowQuit_Click")
        callback(true)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        callback(false)
        dismiss()
    }

    override fun onBackPressed() {
        // For example, with the time set to 10000, a back press at 11200 gives 1200, which is
        // under 1500, so it exits. A back press at 11600 gives 1600 and takes the default path.
        if (System.currentTimeMillis() - lastBackPressTime < 1500) {
            // Here the dialog is dismissed before the callback runs, while onQuitClick runs the
            // callback first.
            dismiss()
            callback(true)
        } else {
            super.onBackPressed()
        }
    }

    fun setLastBackPressTime(time: Long) {
        lastBackPressTime = time
    }
}
