/*
 * Dialog for editing the display name. onStart fills the field with the stored name and shows the
 * keyboard after a delay. A watcher keeps the length counter and the save button up to date. Save
 * sends the new name to updateUserName, and any "user_info" event closes the dialog.
 */
package com.torvavel.holybiblelite.view.main.profile

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.base.BaseDialogFragment
import com.torvavel.holybiblelite.databinding.ProfileEditNameDialogBinding
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus

class ProfileEditNameDialog: BaseDialogFragment<ProfileEditNameDialogBinding, ProfileViewModel>() {

    override fun initViewBinding(): ProfileEditNameDialogBinding {
        return ProfileEditNameDialogBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ProfileViewModel {
        return ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        // Any user_info event closes the dialog, whether or not it came from this dialog's own
        // save.
        LiveEventBus.get<Boolean>("user_info").observe(this){
            dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        binding.etName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, for example "5/18" for a five-character name. The 18
                // is display text only, and this watcher sets no limit.
                binding.tvLimit.text = "${s?.length}/18"
                // An empty field disables save and dims it to 40 percent opacity; any text
                // restores it.
                if (s?.toString().isNullOrEmpty()) {
                    binding.save.isEnabled = false
                    binding.save.alpha = 0.4f
                } else {
                    binding.save.alpha = 1f
                    binding.save.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        } )

        binding.cancel.setOnClickListener({ dismiss() })
        binding.save.setOnClickListener {
            val newName = binding.etName.text.toString()
            // Checks for emptiness again apart from the button state. Only an empty string is
            // refused, so a name of spaces is sent.
            if (newName.isEmpty()) {
                ToastUtils.showToast("Invalid Name");
                return@setOnClickListener
            }
            AndroidUtils.hideEditTextKeyboard(binding.etName)
            viewModel.updateUserName(newName)

        }

    }

    override fun onDismiss(dialog1: DialogInterface) {
        // Hides the keyboard before the base dismiss runs, while the activity is still available
        // through requireActivity.
        AndroidUtils.hideKeyboard(requireActivity())
        super.onDismiss(dialog1)
    }

    override fun onInnerDismiss() {
        super.onInnerDismiss()
        AndroidUtils.hideEditTextKeyboard(binding.etName)
    }

    override fun onStart() {
        super.onStart()
        // Each start resets the field to the stored name, which drops unsaved edits. Setting the
        // text also fires the watcher, so the counter and save state match the new text.
        binding.etName.setText(UserManager.getInstance().userData.displayName)
        binding.etName.setSelection(binding.etName.text.toString().length)

        // The keyboard is requested 200 ms later through the EditText's own message queue, not
        // straight away in onStart.
        binding.etName.postDelayed( {
            AndroidUtils.showKeyboard(binding.etName);
        }, 200)
    }
}
