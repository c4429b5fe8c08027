package com.torvavel.holybiblelite.widget.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.torvavel.holybiblelite.R

/**
 * Base of the app's centred dialog fragments: no title bar and a transparent window, so the
 * subclass layout draws its own background.
 */
open class CommonDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Transparent)
    }
}
