package com.torvavel.holybiblelite.utils

import android.view.LayoutInflater
import android.widget.Toast
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.data.pastor.GoldGain
import com.torvavel.holybiblelite.databinding.GoldGainDialogBinding

/**
 * Shows the grace gold just gained as a short toast: the server's tip and the gain.
 */
object GoldGainToast {

    @JvmStatic
    fun show(gain: GoldGain) {
        val context = BibleApp.instance
        val binding = GoldGainDialogBinding.inflate(LayoutInflater.from(context))
        binding.tvContent.text = gain.tips
        binding.tvGain.text = "+${gain.delta}"
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
    }
}
