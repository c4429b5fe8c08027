package com.torvavel.holybiblelite.base.listener;

import android.view.View;

/**
 * A click listener that code can also fire itself: dispatchClick hands the view to onClick as a tap
 * would, so subclasses see both the same way.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    public void dispatchClick(View v) {
        onClick(v);
    }
}
