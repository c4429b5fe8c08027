/*
 * Forwards a dialog's dismiss callback to a listener held only through a weak reference, so this
 * wrapper never keeps that listener reachable by itself.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

class WrapperSafeOnDismissListener implements DialogInterface.OnDismissListener {

    private WeakReference<DialogInterface.OnDismissListener> mListener;

    WrapperSafeOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mListener = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the listener has been garbage collected, get() returns null and the dismiss is
        // dropped.
        DialogInterface.OnDismissListener listener = mListener.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }
}
