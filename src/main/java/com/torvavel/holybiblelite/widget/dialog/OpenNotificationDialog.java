/*
 * Centred prompt dialog, 90% of the screen wide, with a close icon and a confirm line; tapping the
 * confirm line calls the registered listener and then dismisses. The constructor inflates and
 * wires everything, so setMessage and setOnClickListener can be called right after construction.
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

public class OpenNotificationDialog extends Dialog {

    private Context context;
    /**
     * setViewLayout replaces only this reference, which setMessage searches; the displayed content
     * stays as it was set in init.
     */
    private View viewLayout;
    private Window mDialogWindow;

    public OpenNotificationDialog(Context context) {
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
        viewLayout = LayoutInflater.from(context).inflate(R.layout.dialog_open_notification_layout, null);
        setContentView(viewLayout);

        initView(viewLayout);
        mDialogWindow = getWindow();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = mDialogWindow.getAttributes();
        attributes.dimAmount = 0.5f;
        // Example: a screen 1080 px wide gives a dialog 972 px wide; the cast drops any fraction.
        float widthPixels = context.getResources().getDisplayMetrics().widthPixels;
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
                // There is no null check here, so setOnClickListener must be called before the
                // confirm line can be tapped, or the tap throws.
                confirmListener.onClick();
                dismiss();
            }
        });
    }

    /**
     * The prompt's text, shown on its confirm line.
     */
    public void setMessage(String message) {
        ((TextView) viewLayout.findViewById(R.id.tv_open_daily_pary)).setText(message);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Typed with OpenReminderDialog's listener interface, so callers must pass that type; the
     * nested interface declared below is not the one the setter accepts.
     */
    private OpenReminderDialog.OnClickListener confirmListener;

    public void setOnClickListener(OpenReminderDialog.OnClickListener clickListener) {
        this.confirmListener = clickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
