/*
 * Shows a plain dialog with a transparent background whose progress bar spins only while the
 * dialog is showing.
 */
package com.torvavel.holybiblelite.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.torvavel.holybiblelite.R;

import java.lang.ref.WeakReference;

public class AppLoadingDialog extends Dialog {
    private ProgressBar mLoadingView;

    public AppLoadingDialog(Context context) {
        super(context);
        // ColorDrawable(0) is fully transparent, which hides the default dialog frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The reference is read once here, so the dialog keeps a strong hold on the context from then
     * on.
     */
    public AppLoadingDialog(WeakReference<Context> wr) {
        super(wr.get());
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.app_dialog_loading);
        this.mLoadingView = this.findViewById(R.id.progressBar1);
    }

    /**
     * The first super.show() runs onCreate, so mLoadingView is set before it is used here.
     */
    public void show() {
        super.show();
        this.mLoadingView.setIndeterminate(true);
    }

    public void dismiss() {
        this.mLoadingView.setIndeterminate(false);
        super.dismiss();
    }
}
