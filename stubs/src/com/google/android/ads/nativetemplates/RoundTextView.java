/* The app's rounded text view (com.google.android.ads.nativetemplates.RoundTextView, missing from the
   tree), written from its callers: a TextView on a rounded background (corner radius half its height)
   whose colour its delegate sets. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    private final Delegate delegate = new Delegate();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(delegate.background);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.background.setCornerRadius(h / 2f);
    }

    public static class Delegate {

        final GradientDrawable background = new GradientDrawable();

        public void setBackgroundColor(int color) {
            background.setColor(color);
        }
    }
}
