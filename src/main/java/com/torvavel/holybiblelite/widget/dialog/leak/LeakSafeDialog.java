/*
 * A plain platform dialog with the same listener wrapping as the bottom sheet variant, so each
 * cancel, dismiss or show listener set on it is held only weakly.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LeakSafeDialog extends Dialog {
    public LeakSafeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // Each call builds a new wrapper that replaces the previous one, so only the latest
        // listener is reachable.
        super.setOnCancelListener(new WeakCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(new WeakDismissListener(listener));
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        super.setOnShowListener(new WeakShowListener(listener));
    }
}
