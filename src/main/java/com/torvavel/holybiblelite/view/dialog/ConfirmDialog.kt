/*
 * Confirmation dialog that shows a message with two buttons and is set up through chained setters.
 * The text from setContent reaches the views only in populateViews, which runs when the window is
 * attached, so setters must be called before show. The left button dismisses the dialog and then
 * calls onConfirm. The right button calls onCancel without dismissing, which leaves closing to the
 * listener.
 */
package com.torvavel.holybiblelite.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.torvavel.holybiblelite.databinding.AppConfirmDialogBinding

class ConfirmDialog(context: Context) : BaseBindingDialog<AppConfirmDialogBinding>(context) {

    /**
     * Both callbacks have empty defaults, so callers override only the ones they need.
     */
    open class ClickListener {
        open fun onConfirm(dialog: ConfirmDialog) {}
        open fun onCancel(dialog: ConfirmDialog) {}
    }

    private var listener: ClickListener? = null
    private var content: String? = ""
    /**
     * While these stay null, the buttons keep the text from the layout.
     */
    private var leftText: String? = null
    private var rightText: String? = null



    override fun createBinding() = AppConfirmDialogBinding.inflate(layoutInflater)


    override fun bindListeners() {
        super.bindListeners()
        binding.tvLeft.setOnClickListener { v: View -> onLeftClick(v) }
        binding.tvRight.setOnClickListener { v: View -> onRightClick(v) }
    }

    private fun onLeftClick(v: View) {
        dismiss()
        // The dialog is dismissed first, so the listener sees it already closing.
        listener?.onConfirm(this)
    }

    private fun onRightClick(v: View) {
        listener?.onCancel(this)
    }

    fun setContent(title: String): ConfirmDialog {
        this.content = title
        return this
    }

    fun setListener(clickListener: ClickListener): ConfirmDialog {
        this.listener = clickListener
        return this
    }



    override fun populateViews() {
        super.populateViews()
        // let skips the assignment when the text is null.
        rightText?.let {  binding.tvRight.setText(rightText) }
        leftText?.let     { binding.tvLeft.text = leftText }
        binding.tvContent.text = content
    }


    override val gravity get() = Gravity.CENTER
    /**
     * Narrower than the base default of 0.9.
     */
    override val widthRatio get() = .8f

}
