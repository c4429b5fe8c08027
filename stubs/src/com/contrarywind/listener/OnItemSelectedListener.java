/* Stand-in for Android-PickerView's WheelView (com.contrarywind, served by no registry): hears the item that
   the wheel stops on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
