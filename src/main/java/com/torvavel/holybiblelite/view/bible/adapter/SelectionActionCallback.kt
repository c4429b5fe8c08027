/*
 * Handles text selection in a verse TextView. When the selection menu is being created, it reads
 * the selected text and opens a WordTranslateDialog for it, passing the verse's book name, book id
 * and chapter id. It then collapses the selection and finishes the mode, so no menu stays open.
 * The other callbacks only log.
 */
package com.torvavel.holybiblelite.view.bible.adapter

import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.torvavel.holybiblelite.data.bible.BibleSectionData
import com.torvavel.holybiblelite.view.bible.dialog.WordTranslateDialog
import com.elvishew.xlog.XLog
import com.garmevik.maser.lib.BibleRepository
import kotlin.math.max
import kotlin.math.min

class SelectionActionCallback(
    private val textView: TextView,
    private val adapter: BibleSectionAdapter,
    private val data: BibleSectionData
) : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        XLog.d("onActionItemClicked:$mode")
        return false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        XLog.d("onCreateActionMode:$mode")

        // Without focus the whole text is used. With focus, the bounds are ordered and clamped at
        // 0, so a selection from 8 back to 3 becomes 3 to 8.
        var selectionStart = 0
        var selectionEnd = textView.length()
        if (textView.isFocused) {
            val selStart = textView.selectionStart
            val selEnd = textView.selectionEnd

            selectionStart = max(0, min(selStart, selEnd))
            selectionEnd = max(0, max(selStart, selEnd))
        }
        val s = textView.text.subSequence(selectionStart, selectionEnd).toString()
        // Skip selections that contain an embedded image
        if (!s.contains("\uFFFC")) {
            WordTranslateDialog(
                adapter.context, s,
                BibleRepository.instanceLazy.getBook(data.section.bookId).bookName,
                data.section.bookId,
                data.section.chapterId
            ).show()
        }

        val spannableText = textView.text as Spannable
        // Moving the cursor to the end removes the selection highlight. Returning false below also
        // stops the action mode from starting.
        Selection.setSelection(spannableText, textView.selectionEnd)
        textView.clearFocus()
        mode.finish()

        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        XLog.d("onDestroyActionMode:$mode")
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        XLog.d("onPrepareActionMode:$mode")
        return false
    }
}
