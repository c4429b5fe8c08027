/*
 * A view click listener whose onClick ignores every click it receives.
 */
package com.torvavel.holybiblelite.base.listener;

import android.view.View;

/**
 * 空的监听器
 *
 */
public class EmptyClickListener implements android.view.View.OnClickListener{
    @Override
    public void onClick(View v) {

    }
}
