/*
 * Forwards a dialog's cancel callback to a listener held only through a weak reference, so this
 * wrapper never keeps that listener reachable by itself.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

class WrapperSafeOnCancelListener implements DialogInterface.OnCancelListener {

    private WeakReference<DialogInterface.OnCancelListener> mListener;

    WrapperSafeOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.mListener = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // After the listener has been garbage collected, get() returns null and the cancel is
        // dropped.
        DialogInterface.OnCancelListener listener = mListener.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
