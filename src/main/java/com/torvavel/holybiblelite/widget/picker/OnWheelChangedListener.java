package com.torvavel.holybiblelite.widget.picker;

/**
 * Events of a WheelView.
 */
public interface OnWheelChangedListener {
    /** A looping wheel passed its last item and started over. */
    void onWheelLoopFinished(WheelView wheel);

    /** The wheel came to rest on a new item. */
    void onWheelSelected(WheelView wheel, int currentIndex);

    /** The wheel moved by offset pixels. */
    void onWheelScrolled(WheelView wheel, int offset);

    /** The wheel started or stopped scrolling; currentIndex is the item selected at that time. */
    void onWheelScrollStateChanged(WheelView wheel, int currentIndex);
}
