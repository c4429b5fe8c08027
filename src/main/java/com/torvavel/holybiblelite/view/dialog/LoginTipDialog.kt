/*
 * Shows a sign-in prompt with a tip text and image passed in by the caller. `populateViews` fills
 * them in, and `onCreate` logs a view event and wires the close and action buttons. The action
 * button logs a click and starts Google sign-in only while the network is connected.
 */
package com.torvavel.holybiblelite.view.dialog

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.torvavel.holybiblelite.databinding.LoginTipDialogBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.ToastUtils

class LoginTipDialog(context: FragmentActivity, private val tipStr: String, @DrawableRes private val iconRes: Int) :
    BaseBindingDialog<LoginTipDialogBinding>(context) {
    private val activity = context
    override fun populateViews() {
        super.populateViews()
        binding.tvTips.setText(tipStr)
        binding.ivBg.setImageResource(iconRes)
    }

    override fun createBinding(): LoginTipDialogBinding {
        return LoginTipDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdEvents.logEvent2(context, "PopUpLoginPage_View")
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvAction.setOnClickListener {
            AdEvents.logEvent2(context, "PopUpLoginPage_LoginClick")
            if (!NetworkUtils.isNetworkConnected(context)) {
                ToastUtils.showToast("Network is required to sign in with Google.")
                return@setOnClickListener
            }
            // When no helper is found for this activity, no sign-in starts and the dialog stays
            // open. Otherwise the dialog closes whenever the sign-in callback runs, without
            // checking the value it passes.
            AppLoginHelper.getInstance().findInnerForActivity(activity)?.loginGoogle {
                dismiss()
            }
        }
    }
}
