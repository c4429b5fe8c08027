/*
 * Centred prompt dialog with a close icon and a confirm line, sized to 90% of the screen width.
 * Tapping the confirm line calls the registered listener and then dismisses the dialog.
 */
package com.torvavel.holybiblelite.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.holybiblelite.R;

public class OpenReminderDialog extends Dialog {

    private Context context;
    /**
     * Root inflated in init; setViewLayout replaces only this reference, not the displayed
     * content.
     */
    private View viewLayout;
    private Window mDialogWindow;

    public OpenReminderDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View getViewLayout() {
        return viewLayout;
    }

    public void setViewLayout(View viewLayout) {
        this.viewLayout = viewLayout;
    }

    public void init() {
        // Must come before initView, which looks up the close icon and the confirm line inside
        // this view.
        viewLayout = LayoutInflater.from(context).inflate(R.layout.dialog_open_reminder_layout, null);
        setContentView(viewLayout);

        initView(viewLayout);
        mDialogWindow = getWindow();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = mDialogWindow.getAttributes();
        attributes.dimAmount = 0.5f;
        float widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Example: a screen 720 px wide yields a dialog 648 px wide.
        attributes.width = (int) (widthPixels * 0.9);
        mDialogWindow.setAttributes(attributes);
    }

    private void initView(View rootView) {
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        TextView tvOpenDailyPary = rootView.findViewById(R.id.tv_open_daily_pary);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOpenDailyPary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check, so a listener must be set before the confirm line is
                // tapped, or the tap throws.
                confirmListener.onClick();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only one listener is held; a later setOnClickListener call replaces it.
     */
    private OnClickListener confirmListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.confirmListener = clickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
