/*
 * Passes a dialog show callback on to a listener reached through a weak reference.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

class WeakShowListener implements DialogInterface.OnShowListener{
    private final WeakReference<DialogInterface.OnShowListener> listenerRef;

    WeakShowListener(@Nullable DialogInterface.OnShowListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogInterface.OnShowListener listener = listenerRef.get();
        // Skipped when the listener is null or already collected, which can happen before the
        // dialog is first shown.
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
