/*
 * Forwards a dialog cancel callback to a listener held only weakly, so the wrapper never keeps
 * that listener alive.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

class WeakCancelListener implements DialogInterface.OnCancelListener {
    private final WeakReference<DialogInterface.OnCancelListener> listenerRef;

    WeakCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = listenerRef.get();
        // Null when the listener was null from the start or has been garbage-collected, and the
        // cancel is then dropped.
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
