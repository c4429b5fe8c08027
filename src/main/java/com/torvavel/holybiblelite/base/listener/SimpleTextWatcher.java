/*
 * Supplies empty beforeTextChanged and afterTextChanged so a subclass only has to implement
 * onTextChanged.
 */
package com.torvavel.holybiblelite.base.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 抽象TextChangedListener来继续细分
 */
public abstract class SimpleTextWatcher implements TextWatcher {


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
