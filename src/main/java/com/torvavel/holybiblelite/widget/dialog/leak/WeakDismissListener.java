/*
 * Forwards a dialog dismiss callback to a weakly held listener, so that listener can be collected
 * while the dialog still exists.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

class WeakDismissListener implements DialogInterface.OnDismissListener {
    private final WeakReference<DialogInterface.OnDismissListener> listenerRef;

    WeakDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener listener = listenerRef.get();
        // Once the referent is gone, or if it was null from the start, dismiss events are ignored
        // without error.
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
