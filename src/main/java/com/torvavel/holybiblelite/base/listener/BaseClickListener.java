package com.torvavel.holybiblelite.base.listener;

import android.view.View;

/**
 * 点击监听器基类: dispatchClick hands a click to onClick.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    public void dispatchClick(View v) {
        onClick(v);
    }
}
