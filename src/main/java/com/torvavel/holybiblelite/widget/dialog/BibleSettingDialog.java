/*
 * Bottom sheet dialog that lets the user pick a reading text size from 19 to 22 and one of four
 * text colours, and reports each change to a listener the caller supplies. The constructor stores
 * the starting size and colour, then builds the window at once through init, which inflates the
 * layout, binds the views and marks the current choices. Taps arrive in onClick, which updates
 * currentTextSize or currentColor and then calls one of the two layout methods. Both methods
 * redraw their selection markers and pass the pair of current values to the listener, so the
 * dialog itself only holds the selection state.
 */
package com.torvavel.holybiblelite.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

public class BibleSettingDialog extends Dialog implements View.OnClickListener {
    /**
     * Text sizes the dialog offers; stepping with the add and subtract buttons in onClick keeps
     * currentTextSize between TEXTSIZE_19 and TEXTSIZE_22.
     */
    public final static int TEXTSIZE_19 = 19;
    public final static int TEXTSIZE_20 = 20;
    public final static int TEXTSIZE_21 = 21;
    public final static int TEXTSIZE_22 = 22;

    /**
     * Colour codes rather than colour values: they only choose which check mark setTextColorLayout
     * shows, and they are passed unchanged to the listener.
     */
    public final static int TEXTCOLOR_WHITE = 1;
    public final static int TEXTCOLOR_GREEN = 2;
    public final static int TEXTCOLOR_YELLOW = 3;
    public final static int TEXTCOLOR_BLACK = 4;
    /**
     * Current selection, seeded by the constructor and sent as a pair to the listener on every
     * change; these defaults are overwritten before use.
     */
    private int currentTextSize = TEXTSIZE_19;
    private int currentColor = TEXTCOLOR_WHITE;

    private ImageView mIvSizeOne;
    private ImageView mIvSizeTwo;
    private ImageView mIvSizeThree;
    private ImageView mIvSizeFour;
    private ImageView mIvBlackSelect;
    private ImageView mIvGreenSelect;
    private ImageView mYellowSelect;
    private ImageView mIvWhiteSelect;
    private Window mDialogWindow;
    private AppCompatActivity context;

    /**
     * textSize should be one of the TEXTSIZE constants and textColor one of the TEXTCOLOR codes;
     * any other value leaves every marker as inflated, because neither layout switch has a default
     * branch.
     */
    public BibleSettingDialog(AppCompatActivity context, int textSize, int textColor) {
        super(context, R.style.notInputDialog);
        this.context = context;
        this.currentTextSize = textSize;
        this.currentColor = textColor;
        // The dialog is built here rather than in onCreate, so its views exist as soon as it is
        // constructed; no listener can be set yet, so the first drawing of the markers sends no
        // callback.
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bible_setting_layout, null);
        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        // Runs after setContentView because findViewById searches the content that was just set.
        initView();
        setCanceledOnTouchOutside(true);
        mDialogWindow = getWindow();
        mDialogWindow.setWindowAnimations(R.style.BottomAnimation);
        // Anchors the sheet to the bottom at full screen width with a half-strength dim behind it;
        // the changed attributes take effect only once they are written back by setAttributes.
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;     // 透明度
        lp.dimAmount = 0.5f; // 黑暗度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialogWindow.setAttributes(lp);
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background combined with a white root view leaves the sheet's own
        // layout as the only visible surface.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView.setBackgroundResource(R.color.white);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView() {
        TextView tvSizeSubtract = findViewById(R.id.tv_size_subtract);
        TextView tvSizeAdd = findViewById(R.id.tv_size_add);
        mIvSizeOne = findViewById(R.id.iv_size_one);
        findViewById(R.id.view_one);
        mIvSizeTwo = findViewById(R.id.iv_size_two);
        findViewById(R.id.view_two);
        mIvSizeThree = findViewById(R.id.iv_size_three);
        findViewById(R.id.view_three);
        mIvSizeFour = findViewById(R.id.iv_size_four);
        mIvWhiteSelect = findViewById(R.id.iv_white_select);
        FrameLayout flWhiteSelect = findViewById(R.id.fl_white_select);
        mIvGreenSelect = findViewById(R.id.iv_green_select);
        FrameLayout flGreenSelect = findViewById(R.id.fl_green_select);
        mYellowSelect = findViewById(R.id.iv_yellow_select);
        FrameLayout flYellowSelect = findViewById(R.id.fl_yellow_select);
        mIvBlackSelect = findViewById(R.id.iv_black_select);
        FrameLayout flBlackSelect = findViewById(R.id.fl_black_select);
        TextView tvClose = findViewById(R.id.tv_close);
        // Draws the starting choices before any click handlers are attached; clickListener is
        // still null at this point, so nothing is reported.
        setTextColorLayout(currentColor);
        setTextSizeLayout(currentTextSize);
        tvSizeSubtract.setOnClickListener(this);
        tvSizeAdd.setOnClickListener(this);
        mIvSizeOne.setOnClickListener(this);
        mIvSizeTwo.setOnClickListener(this);
        mIvSizeThree.setOnClickListener(this);
        mIvSizeFour.setOnClickListener(this);
        flWhiteSelect.setOnClickListener(this);
        flGreenSelect.setOnClickListener(this);
        flYellowSelect.setOnClickListener(this);
        flBlackSelect.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        setOnClickListener();
    }

    @Override
    public void onClick(View view) {
        // Example: at size 20, subtract gives 19, redraws with marker one pressed and reports (19,
        // colour); at 19, subtract gives 18, which is clamped back to 19, and the method returns
        // without redrawing or reporting.
        switch (view.getId()) {
            case R.id.tv_size_subtract:
                currentTextSize--;
                if (currentTextSize < TEXTSIZE_19) {
                    currentTextSize = TEXTSIZE_19;
                } else {
                    setTextSizeLayout(currentTextSize);
                }
                break;
            case R.id.tv_size_add:
                currentTextSize++;
                // Going past 22 is clamped in the same way, so a tap at either limit produces no
                // callback.
                if (currentTextSize > TEXTSIZE_22) {
                    currentTextSize = TEXTSIZE_22;
                } else {
                    setTextSizeLayout(currentTextSize);
                }
                break;
            // Direct picks redraw and report even when the tapped size is already selected.
            case R.id.iv_size_one:
                currentTextSize = TEXTSIZE_19;
                setTextSizeLayout(currentTextSize);
                break;
            case R.id.iv_size_two:
                currentTextSize = TEXTSIZE_20;
                setTextSizeLayout(currentTextSize);
                break;
            case R.id.iv_size_three:
                currentTextSize = TEXTSIZE_21;
                setTextSizeLayout(currentTextSize);
                break;
            case R.id.iv_size_four:
                currentTextSize = TEXTSIZE_22;
                setTextSizeLayout(currentTextSize);
                break;
            case R.id.fl_white_select:
                currentColor = TEXTCOLOR_WHITE;
                setTextColorLayout(currentColor);
                break;
            case R.id.fl_green_select:
                currentColor = TEXTCOLOR_GREEN;
                setTextColorLayout(currentColor);
                break;
            case R.id.fl_yellow_select:
                currentColor = TEXTCOLOR_YELLOW;
                setTextColorLayout(currentColor);
                break;
            case R.id.fl_black_select:
                currentColor = TEXTCOLOR_BLACK;
                setTextColorLayout(currentColor);
                break;
            // Dismissing sends no final result, because every choice was already reported when it
            // was made.
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Shows the check mark on exactly one colour swatch and hides the other three, then reports
     * both current values, so a colour change also resends the unchanged size.
     */
    private void setTextColorLayout(int color) {
        switch (color) {
            case TEXTCOLOR_WHITE:
                mIvWhiteSelect.setVisibility(View.VISIBLE);
                mIvGreenSelect.setVisibility(View.GONE);
                mYellowSelect.setVisibility(View.GONE);
                mIvBlackSelect.setVisibility(View.GONE);
                break;
            case TEXTCOLOR_GREEN:
                mIvWhiteSelect.setVisibility(View.GONE);
                mIvGreenSelect.setVisibility(View.VISIBLE);
                mYellowSelect.setVisibility(View.GONE);
                mIvBlackSelect.setVisibility(View.GONE);
                break;
            case TEXTCOLOR_YELLOW:
                mIvWhiteSelect.setVisibility(View.GONE);
                mIvGreenSelect.setVisibility(View.GONE);
                mYellowSelect.setVisibility(View.VISIBLE);
                mIvBlackSelect.setVisibility(View.GONE);
                break;
            case TEXTCOLOR_BLACK:
                mIvWhiteSelect.setVisibility(View.GONE);
                mIvGreenSelect.setVisibility(View.GONE);
                mYellowSelect.setVisibility(View.GONE);
                mIvBlackSelect.setVisibility(View.VISIBLE);
                break;
        }
        // Reports the fields rather than the argument; every caller sets the field first, so the
        // two always agree.
        if (clickListener != null) {
            clickListener.onClick(currentTextSize, currentColor);
        }
    }

    /**
     * Swaps the four size icons so that only the one matching size shows the pressed drawable;
     * like the colour method, it ends by reporting both values.
     */
    private void setTextSizeLayout(int size) {
        switch (size) {
            case TEXTSIZE_19:
                mIvSizeOne.setImageResource(R.drawable.ic_select_pressed);
                mIvSizeTwo.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeThree.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeFour.setImageResource(R.drawable.ic_select_notmal);
                break;
            case TEXTSIZE_20:
                mIvSizeOne.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeTwo.setImageResource(R.drawable.ic_select_pressed);
                mIvSizeThree.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeFour.setImageResource(R.drawable.ic_select_notmal);
                break;
            case TEXTSIZE_21:
                mIvSizeOne.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeTwo.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeThree.setImageResource(R.drawable.ic_select_pressed);
                mIvSizeFour.setImageResource(R.drawable.ic_select_notmal);
                break;
            case TEXTSIZE_22:
                mIvSizeOne.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeTwo.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeThree.setImageResource(R.drawable.ic_select_notmal);
                mIvSizeFour.setImageResource(R.drawable.ic_select_pressed);
                break;
        }

        if (clickListener != null) {
            clickListener.onClick(currentTextSize, currentColor);
        }
    }

    /**
     * Single receiver of changes; setting a new one replaces the old one, and null stops
     * reporting.
     */
    private OnClickListener clickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called with the current text size (19 to 22) and colour code (1 to 4) after each redraw.
     */
    public interface OnClickListener {
        public void onClick(int textSize, int color);
    }

    private void setOnClickListener() {
    }

}
