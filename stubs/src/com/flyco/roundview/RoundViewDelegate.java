/* Stand-in for FlycoRoundView (com.flyco.roundview, served by no registry): paints its view's background as a
   GradientDrawable with the colour, corner radii and stroke set through it. XML attributes are not read. */
package com.flyco.roundview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int cornerRadius;
    private int cornerRadiusTL, cornerRadiusTR, cornerRadiusBL, cornerRadiusBR;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        setBgSelector();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        setBgSelector();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        setBgSelector();
    }

    public void setCornerRadius_BL(int radius) {
        cornerRadiusBL = radius;
        setBgSelector();
    }

    public void setCornerRadius_BR(int radius) {
        cornerRadiusBR = radius;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    /** Sets the background: one radius for all corners unless a corner has its own. */
    public void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBL > 0 || cornerRadiusBR > 0) {
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
