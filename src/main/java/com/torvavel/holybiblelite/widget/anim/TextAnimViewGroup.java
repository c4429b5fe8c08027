package com.torvavel.holybiblelite.widget.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvavel.holybiblelite.R;

/**
 * A counter shown one character per TextView. autoAdd raises the number, and each character that
 * changes rolls in from below.
 */
public class TextAnimViewGroup extends LinearLayout {
    private static final long ROLL_DURATION = 300;
    private long number;
    private float textSizeSp = 16;

    public TextAnimViewGroup(Context context) {
        this(context, null);
    }

    public TextAnimViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Text size in sp, for the characters shown now and later. */
    public void setTextSize(int sp) {
        textSizeSp = sp;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /** Shows the number without animation; text that is not a whole number counts from 0. */
    public void setText(String text) {
        try {
            number = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            number = 0;
        }
        removeAllViews();
        for (char c : String.valueOf(number).toCharArray()) {
            addView(createCharView(c));
        }
    }

    public void autoAdd(int add) {
        number += add;
        String text = String.valueOf(number);
        // A longer number gains its new leading characters on the left.
        while (getChildCount() < text.length()) {
            addView(createCharView(' '), 0);
        }
        for (int i = 0; i < text.length(); i++) {
            TextView charView = (TextView) getChildAt(i);
            String c = String.valueOf(text.charAt(i));
            if (!c.contentEquals(charView.getText())) {
                charView.setText(c);
                charView.setTranslationY(charView.getHeight() > 0 ? charView.getHeight() : textSizeSp);
                charView.setAlpha(0f);
                charView.animate().translationY(0f).alpha(1f).setDuration(ROLL_DURATION).start();
            }
        }
    }

    private TextView createCharView(char c) {
        TextView textView = new TextView(getContext());
        textView.setText(String.valueOf(c));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        textView.setIncludeFontPadding(false);
        return textView;
    }
}
