/*
 * A loading dialog with a transparent background, a spinner and tip text that can be set at any
 * time. The progress bar is indeterminate only while shown: show turns indeterminate mode on and
 * dismiss turns it off.
 */
package com.torvavel.holybiblelite.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvavel.holybiblelite.R;

public class LoadingDialog extends Dialog {

    private ProgressBar progressBar;
    /**
     * Kept so that a tip set before onCreate binds tipView is applied later in onAttachedToWindow.
     */
    private String tipText = "Loading..";
    private TextView tipView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // Color 0 is fully transparent, so only the layout's own content shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setTip(String tip) {
        this.tipText = tip;
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

    @Override
    public void dismiss() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
        }
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tipView != null) {
            tipView.setText(tipText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_dialog_loading);
        progressBar = findViewById(R.id.progressBar1);
        tipView = findViewById(R.id.tipTextView);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so progressBar is bound by this point; the
        // null check covers any other path.
        if (progressBar != null)
            progressBar.setIndeterminate(true);
    }
}
