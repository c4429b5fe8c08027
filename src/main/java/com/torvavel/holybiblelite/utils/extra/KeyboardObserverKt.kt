/*
 * Reports keyboard show and hide for a fragment by watching how the window's visible height
 * changes across global layout passes. observeKeyboard registers the listener and keeps the last
 * height in an IntRef that every call of checkKeyboardVisibility reads and then updates.
 */
package com.torvavel.holybiblelite.utils.extra

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

fun Fragment.observeKeyboard(
    onKeyBoardHide: () -> Unit,
    onKeyBoardShow: (Int) -> Unit
) {
    // requireView throws unless the fragment's view has already been created.
    val view = requireView()
    val rootViewVisibleHeight = Ref.IntRef()
    view.viewTreeObserver.addOnGlobalLayoutListener {
        checkKeyboardVisibility(view, rootViewVisibleHeight, onKeyBoardShow, onKeyBoardHide)
    }
}

private fun checkKeyboardVisibility(
    rootView: View,
    rootViewVisibleHeight: Ref.IntRef,
    onKeyBoardShow: (Int) -> Unit,
    onKeyBoardHide: () -> Unit
) {
    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)

    val visibleHeight: Int = r.height()
    // The first layout pass only records the baseline height and reports nothing.
    if (rootViewVisibleHeight.element == 0) {
        rootViewVisibleHeight.element = visibleHeight
        return
    }

    if (rootViewVisibleHeight.element == visibleHeight) {
        return
    }

    // A drop of more than 200 px counts as the keyboard opening: going from 2000 to 1200 reports
    // 800. Any other change, including a rise, counts as closing, and the new height becomes the
    // baseline either way.
    if (rootViewVisibleHeight.element - visibleHeight > 200) {
        onKeyBoardShow.invoke(rootViewVisibleHeight.element - visibleHeight)
        rootViewVisibleHeight.element = visibleHeight
        return
    }

    onKeyBoardHide.invoke()
    rootViewVisibleHeight.element = visibleHeight
}
