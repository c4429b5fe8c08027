/* Stand-in for Android-PickerView's WheelView (com.contrarywind, served by no registry): the items of a wheel. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
