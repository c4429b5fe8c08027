/*
 * Bottom sheet that offers four numbered colour choices, shows a check mark on the selected one,
 * and hands the picked number to a listener before closing itself. The constructor takes the
 * starting choice and builds everything at once through init, which inflates the layout, binds the
 * views and draws the initial mark. Each swatch tap in onClick stores its number in colorType and
 * calls setTextColorLayout. That method redraws the marks and, if a listener is set, reports the
 * choice and dismisses.
 */
package com.torvavel.holybiblelite.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.holybiblelite.R;

public class ColorSelectDialog extends Dialog implements View.OnClickListener {

    private ImageView mIv1Select;
    private ImageView mIv2Select;
    private ImageView mIv3Select;
    private ImageView mIv4Select;
    private Window mDialogWindow;
    private AppCompatActivity context;
    /**
     * Selected choice, 1 to 4; -1 or any other value matches no case in setTextColorLayout, so no
     * mark is changed.
     */
    private int colorType = -1;

    public ColorSelectDialog(AppCompatActivity context,int type) {
        super(context, R.style.bibleOperateDialog);
        this.context = context;
        this.colorType = type;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_color_select_layout, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        initView();
        setCanceledOnTouchOutside(true);
        mDialogWindow = getWindow();
        mDialogWindow.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        // Assigning flags replaces the window's existing flags with just these two;
        // FLAG_NOT_FOCUSABLE keeps key input and focus with the window behind the sheet.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;     // 透明度
        // With a dim amount of zero, FLAG_DIM_BEHIND (set here and again below) darkens nothing,
        // so the content behind the sheet stays fully visible.
        lp.dimAmount = 0f; // 黑暗度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialogWindow.setAttributes(lp);
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background with a white root view means only the sheet's layout is
        // drawn.
        mDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogView.setBackgroundResource(R.color.white);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView() {
        mIv1Select = findViewById(R.id.iv_1_select);
        FrameLayout fl1Select = findViewById(R.id.fl_1_select);
        mIv2Select = findViewById(R.id.iv_2_select);
        FrameLayout fl2Select = findViewById(R.id.fl_2_select);
        mIv3Select = findViewById(R.id.iv_3_select);
        FrameLayout fl3Select = findViewById(R.id.fl_3_select);
        mIv4Select = findViewById(R.id.iv_4_select);
        FrameLayout fl4Select = findViewById(R.id.fl_4_select);
        TextView tvClose = findViewById(R.id.tv_close);
        // The initial mark is drawn while clickListener is still null, so this call neither
        // reports nor dismisses.
        setTextColorLayout(colorType);
        fl1Select.setOnClickListener(this);
        fl2Select.setOnClickListener(this);
        fl3Select.setOnClickListener(this);
        fl4Select.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Example: tapping the third swatch sets colorType to 3, shows only the third mark, then
        // reports 3 and closes; tapping the current swatch again reports it again.
        switch (view.getId()) {
            case R.id.fl_1_select:
                colorType = 1;
                setTextColorLayout(1);
                break;
            case R.id.fl_2_select:
                colorType = 2;
                setTextColorLayout(2);
                break;
            case R.id.fl_3_select:
                colorType = 3;
                setTextColorLayout(3);
                break;
            case R.id.fl_4_select:
                colorType = 4;
                setTextColorLayout(4);
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Shows one mark and hides the other three; once a listener is set, every selection counts as
     * the final answer.
     */
    private void setTextColorLayout(int color) {
        switch (color) {
            case 1:
                mIv1Select.setVisibility(View.VISIBLE);
                mIv2Select.setVisibility(View.GONE);
                mIv3Select.setVisibility(View.GONE);
                mIv4Select.setVisibility(View.GONE);
                break;
            case 2:
                mIv1Select.setVisibility(View.GONE);
                mIv2Select.setVisibility(View.VISIBLE);
                mIv3Select.setVisibility(View.GONE);
                mIv4Select.setVisibility(View.GONE);
                break;
            case 3:
                mIv1Select.setVisibility(View.GONE);
                mIv2Select.setVisibility(View.GONE);
                mIv3Select.setVisibility(View.VISIBLE);
                mIv4Select.setVisibility(View.GONE);
                break;
            case 4:
                mIv1Select.setVisibility(View.GONE);
                mIv2Select.setVisibility(View.GONE);
                mIv3Select.setVisibility(View.GONE);
                mIv4Select.setVisibility(View.VISIBLE);
                break;
        }
        if (clickListener != null){
            clickListener.onClick(colorType);
            // Dismiss follows the callback only, so without a listener the sheet stays open and
            // just updates its marks.
            dismiss();
        }
    }

    private OnClickListener clickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the chosen number, 1 to 4.
         */
        public void onClick(int color);
    }
}
