/*
 * Shows a bottom-sheet picker of whole hours and hands the chosen hour string to a caller-supplied
 * callback. The hour list is built once at construction, bound to the wheel in onViewCreated, and
 * read back by index when Confirm is pressed. Call setOnTimeSelect before the user confirms, or
 * the choice is dropped.
 */
package com.torvavel.holybiblelite.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.databinding.DialogTimePickerBinding
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.widget.dialog.CommonBottomDialogFragment

class PlanCalendarDialog : CommonBottomDialogFragment() {

    private val optionsItems: MutableList<String> = mutableListOf()
    private var timeSelect: ((String) -> Unit)? = null

    /**
     * Fills the list in descending order from "24:00" down to "00:00", 25 entries, so index 0 is
     * the top of the wheel.
     */
    init {
        var i = 24
        while (i >= 0) {
            // Hours below 10 get a leading zero, so 7 becomes "07:00".
            if (i < 10)
                optionsItems.add("0$i:00")
            else
                optionsItems.add("$i:00")
            i--
        }
    }

    private fun initWheelView(wv_dialog_time_picker: WheelView) {
        wv_dialog_time_picker.setCyclic(false)
        wv_dialog_time_picker.setAdapter(ArrayWheelAdapter<String>(optionsItems))
        // Scrolling only shows a toast of the hovered hour; the callback runs only on Confirm.
        wv_dialog_time_picker.setOnItemSelectedListener { index ->
            ToastUtils.showToast(optionsItems[index])
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_time_picker, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.wheelview?.let {
            initWheelView(it)
            // "20:00" sits at index 4 (24, 23, 22, 21, 20), so the wheel opens there.
            binding?.wheelview?.setCurrentItem(optionsItems.indexOf("20:00"))
            binding?.tvCancel?.setOnClickListener {
                dismissAllowingStateLoss()
            }
            binding?.tvConfirm?.setOnClickListener {
                // If the binding or wheel is gone, the return leaves the listener early, so
                // neither the callback nor the dismiss runs; if no callback is set, the index is
                // never read.
                timeSelect?.let { it(optionsItems[binding?.wheelview?.currentItem ?: return@setOnClickListener])}
                dismissAllowingStateLoss()
            }
        }
    }

    private var binding: DialogTimePickerBinding? = null
    override fun enableDragToClose(): Boolean =false

    fun setOnTimeSelect(timeSelect: (String) -> Unit) {
        this.timeSelect = timeSelect
    }

}
