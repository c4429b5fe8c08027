/*
 * Bottom-anchored, full-width dialog that hosts the year/month picker and returns its selection.
 * Binding the listeners also builds the picker's wheels, first applying a preset date when both
 * stored values are non-zero. The confirm button reads the picker's current year and 1-based
 * month, passes them to the listener if one is set and then closes the dialog; cancel only closes
 * it.
 */
package com.torvavel.holybiblelite.widget.picker.ym;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.torvavel.holybiblelite.databinding.AppYearMonthPickerDialogBinding;
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog;

public class YearMonthPickerDialog extends BaseBindingDialog<AppYearMonthPickerDialogBinding> {
    private OnConfirmListener timeSelectListener;
    private int selectYear;
    private int selectMonth;

    public YearMonthPickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void populateViews() {
        super.populateViews();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the picker's fields rather than its text, so the result is the last wheel
                // selection, or the date resolved by initWheels if neither wheel moved.
                int selectYear = getBinding().llYmTimePicker.getSelectYear();
                int selectMonth = getBinding().llYmTimePicker.getSelectMonth();
                if(timeSelectListener!=null){
                    timeSelectListener.onConfirm(selectYear,selectMonth);
                }
                dismiss();
            }
        });
        if(selectYear!=0&&selectMonth!=0){
            getBinding().llYmTimePicker.setSelectDate(selectYear,selectMonth);
        }
        // Runs after the optional preset so that initWheels parses it as the selected date.
        getBinding().llYmTimePicker.initWheels();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public float getWidthRatio(){
        return 1f;
    }

    @NonNull
    @Override
    public AppYearMonthPickerDialogBinding createBinding() {
        return AppYearMonthPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
    }

    public void setOnConfirmListener(OnConfirmListener listener){
        this.timeSelectListener = listener;
    }

    public interface OnConfirmListener{
        void onConfirm(int year, int month);
    }
}
