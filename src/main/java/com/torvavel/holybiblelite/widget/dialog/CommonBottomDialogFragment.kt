package com.torvavel.holybiblelite.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvavel.holybiblelite.R

/**
 * Base of the app's bottom sheet dialogs. A subclass returns false from enableDragToClose when its
 * content scrolls vertically itself (a wheel), so dragging does not close the sheet.
 */
open class CommonBottomDialogFragment : BottomSheetDialogFragment() {
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    open fun enableDragToClose(): Boolean = true

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = enableDragToClose()
    }

    /** Called once the sheet is closed, whichever way. */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }
}
