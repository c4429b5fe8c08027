/*
 * Shows a bottom-sheet dialog that steers the user either to today's devotion or to granting the
 * draw-over-other-apps permission. Callers set it up with the chainable setters before showing it.
 * On every onResume, updateStatus picks the title from the night-lock flag. It also picks the
 * description, the reminder button text and the reminder click action from whether the activity
 * can currently draw overlays. Because this runs on each resume, the dialog refreshes when the
 * user comes back from the settings screen.
 */
package com.torvavel.holybiblelite.view.main

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.DialogFloatGuideBinding
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity
import com.torvavel.holybiblelite.utils.canDrawOverlays
import com.torvavel.holybiblelite.view.home.OpenAllowActivity
import com.torvavel.holybiblelite.widget.dialog.CommonBottomDialogFragment

class FloatGuideDialog : CommonBottomDialogFragment() {
    private lateinit var binding: DialogFloatGuideBinding
    private var devotionEntity: DevotionEntity? = null
    /**
     * Defaults to true, so the night-unlock title shows unless setNightLock(false) is called.
     */
    private var isNightLock = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_float_guide, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Reads binding, so it must run only after onCreateView has inflated the layout; calling it
     * from onResume keeps that order.
     */
    private fun updateStatus() {
        if (isNightLock)
            binding.tvTitle.text = "Night Pray Unlock at 6PM everyday"
        else
            binding.tvTitle.text = "Pray updates everyday"

        if (requireActivity().canDrawOverlays()) {
            binding.tvDes.text = " Life is good because God is great"
            binding.tvReminder.text = "Devotion of Today"
            binding.tvReminder.setOnClickListener {
                // Passes devotionEntity exactly as stored, so it is still null here if
                // setDevotionEntity was never called.
                DevotionActivity.startDevotionAty(requireActivity(), devotionEntity,2)
                dismissAllowingStateLoss()
            }
        } else {
            binding.tvDes.text = "Be with God.Turn on the Daily Verse Reminder and don't miss the notification"
            binding.tvReminder.text = "Reminder"
            binding.tvReminder.setOnClickListener {
                // Dismisses the dialog first, then opens the system overlay-permission screen and
                // also starts OpenAllowActivity.
                dismissAllowingStateLoss()
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                startActivity(intent)
                OpenAllowActivity.startOpenAllowAty(requireActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatus()
    }

    /**
     * Returns this so setup calls can chain, e.g.
     * FloatGuideDialog().setNightLock(false).setDevotionEntity(d).
     */
    fun setNightLock(nightLock: Boolean): FloatGuideDialog {
        this.isNightLock = nightLock
        return this
    }

    fun setDevotionEntity(devotion: DevotionEntity): FloatGuideDialog{
        this.devotionEntity = devotion
        return this
    }
}
