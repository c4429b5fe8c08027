/*
 * Records the latest verse entry as one preference value; the dialog itself only supplies its
 * binding.
 */
package com.torvavel.holybiblelite.view.main.home

import android.content.Context
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.MainHomePreDialogBinding
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog

class VerseSummaryDialog protected constructor(context: Context) :
    BaseBindingDialog<MainHomePreDialogBinding>(context) {

    override fun createBinding(): MainHomePreDialogBinding = MainHomePreDialogBinding.inflate(layoutInflater)

    companion object {

        fun logVerseEntry(verseData: VerseData) {

            val dateStr = verseData.verseDate
            val key = "enter_verse_sum"
            // Saved as the verse date and amen type joined by a pipe under one fixed key, so each
            // call replaces the previous entry.
            AppPrefs.setStringPref(key, "$dateStr|${verseData.amenType}")

        }

    }


}
