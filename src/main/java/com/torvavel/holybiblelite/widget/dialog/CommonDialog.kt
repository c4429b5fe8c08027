/*
 * A builder-style dialog fragment. Callers chain setters that store text, listeners and flags in
 * plain fields, then call show with an activity or a fragment. The framework reads those fields
 * later. onCreateDialog applies the outside-touch flag, onViewCreated fills the data-binding
 * layout and shows only the parts that were set, and onStart fixes the window width at 290dp.
 * Because this setup is not saved in arguments, the setters must be called before show, and a copy
 * recreated from saved state has none of it.
 */
package com.torvavel.holybiblelite.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.CommonDialogBinding
import com.torvavel.holybiblelite.utils.ScreenUtils

class CommonDialog : CommonDialogFragment() {
    private lateinit var binding: CommonDialogBinding
    private var canceledOnTouchOutside = false
    private var customMessageView: View? = null
    private var message: String? = null
    private var negativeButtonText: String? = null
    private var negativeOnClickListener: DialogInterface.OnClickListener? = null
    private var positiveButtonText: String? = null
    private var positiveOnClickListener: DialogInterface.OnClickListener? = null
    private var showClose = true
    private var title: String? = null

    /**
     * Each setter returns this dialog through apply, so calls can be chained before show.
     */
    fun setCancelableTouch(cancelable: Boolean) =
        apply { isCancelable = cancelable }

    fun setCanceledOnTouchOutsides(value: Boolean) =
        apply { canceledOnTouchOutside = value }

    fun setCustomMessage(view: View) =
        apply { customMessageView = view }

    fun setMessage(value: String) =
        apply { message = value }

    fun setNegativeButton(value: String) =
        apply { negativeButtonText = value }

    /**
     * The listener may be null. The button then only dismisses the dialog.
     */
    fun setNegativeButton(value: String, listener: DialogInterface.OnClickListener?) =
        apply {
            negativeButtonText = value
            negativeOnClickListener = listener
        }

    fun setPositiveButton(value: String) =
        apply { positiveButtonText = value }

    fun setPositiveButton(value: String, listener: DialogInterface.OnClickListener?) =
        apply {
            positiveButtonText = value
            positiveOnClickListener = listener
        }

    fun setShowClose(value: Boolean) =
        apply { showClose = value }

    fun setTitle(value: String) =
        apply { title = value }

    /**
     * Both show overloads use the same tag. The only difference is which fragment manager hosts
     * the dialog.
     */
    fun show(attachActivity: FragmentActivity) {
        show(attachActivity.supportFragmentManager, "CommonDialog")
    }

    fun show(attachFragment: Fragment) {
        show(attachFragment.childFragmentManager, "CommonDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog is created after the setters have run, so the stored flag is read here rather
        // than in the setter.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Assigns the lateinit binding before onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.let { attributes ->
            attributes.width = ScreenUtils.dp2px(activity!!, 290f)
            // The changed attributes are assigned back to the window so that the new width is
            // applied.
            dialog?.window?.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has lost every builder field, so it closes itself instead of
        // showing an empty dialog.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // Views for unset title, message and buttons keep the layout's own visibility.
        title?.let {
            binding.baseDialogTvTitle.text = it
            binding.baseDialogTvTitle.visibility = View.VISIBLE
        }

        message?.let {
            binding.baseDialogTvMessage.text = it
            binding.baseDialogTvMessage.visibility = View.VISIBLE
        }

        binding.baseDialogIvClose.visibility = if (showClose) View.VISIBLE else View.GONE

        negativeButtonText?.let {
            binding.baseDialogMessageTvNegative.text = it
            binding.baseDialogMessageTvNegative.visibility = View.VISIBLE
            // The listener is called before dismissing, so it still receives a live dialog. Both
            // buttons follow this order.
            binding.baseDialogMessageTvNegative.setOnClickListener {
                negativeOnClickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }

        positiveButtonText?.let {
            binding.baseDialogMessageTvPositive.text = it
            binding.baseDialogMessageTvPositive.visibility = View.VISIBLE
            binding.baseDialogMessageTvPositive.setOnClickListener {
                positiveOnClickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dismissAllowingStateLoss()
            }
        }

        customMessageView?.let {
            binding.baseDialogCustomContainer.visibility = View.VISIBLE
            // Clears the container before adding the stored view, so a second run of onViewCreated
            // does not stack a second copy.
            binding.baseDialogCustomContainer.removeAllViews()
            binding.baseDialogCustomContainer.addView(it)
        }

        // The close icon only dismisses the dialog and calls no listener.
        binding.baseDialogIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
