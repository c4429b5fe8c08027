/*
 * A Material bottom sheet dialog that wraps each cancel, dismiss and show listener in a
 * weak-reference adapter before handing it to the superclass, so the dialog holds only weak links
 * to them. Callers must keep their own strong reference, or the listener can be collected and its
 * callback is then silently skipped.
 */
package com.torvavel.holybiblelite.widget.dialog.leak;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LeakSafeBottomDialog extends BottomSheetDialog {
    public LeakSafeBottomDialog(@NonNull Context context) {
        super(context);
    }

    public LeakSafeBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected LeakSafeBottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // A null listener still yields a non-null wrapper, and that wrapper's callback does
        // nothing.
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
