package com.torvavel.holybiblelite.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog whose views hand their clicks to the dialog itself.
 */
public abstract class BaseClickDialog extends Dialog implements View.OnClickListener {

    public BaseClickDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
