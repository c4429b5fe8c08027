/*
 * Forwards a dialog's show callback to a listener held only through a weak reference, so this
 * wrapper never keeps that listener reachable by itself.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

class WrapperSafeOnShowListener implements DialogInterface.OnShowListener {

    private WeakReference<DialogInterface.OnShowListener> mListener;

    WrapperSafeOnShowListener(DialogInterface.OnShowListener listener) {
        this.mListener = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // After the listener has been garbage collected, get() returns null and the show is
        // dropped.
        DialogInterface.OnShowListener listener = mListener.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
