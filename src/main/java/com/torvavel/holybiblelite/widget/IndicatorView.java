/*
 * Shows a centred row of ImageView dots with one marked as selected, for a count and index set by
 * callers. In mode 0 the dot images come from drawable resources; in mode 1, the default, rounded
 * rectangles are built from two color resources. setCountAndIndex and setDataSize rebuild all
 * dots, while setCurrentIndex only swaps images and wraps the index by count; the view is hidden
 * when there is at most one dot.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.AttrIdTable;
import com.torvavel.holybiblelite.utils.ScreenUtils;

import java.util.ArrayList;

public class IndicatorView extends LinearLayout {

    private final static int INDICATOR_MODE_GST = 0;
    private final static int INDICATOR_MODE_CODE = 1;
    protected Context context;

    private int indicatorMode;
    private int dotWidth;
    private int dotHeight;
    private int dotMargin;
    private int cornerRadius;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private int selectedColorRes;
    private int selectedColor;
    private int normalColorRes;
    private int normalColor;
    protected int currentIndex;
    protected int count;
    private final ArrayList<ImageView> dots = new ArrayList<>();

    public IndicatorView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    private GradientDrawable createRoundDrawable(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdTable.indicatorViewAttrs);
        // 1 selects generated rounded dots; 0 selects the drawable resources read below.
        indicatorMode = typedArray.getInt(5, 1);
        dotWidth = typedArray.getDimensionPixelSize(8,
                ScreenUtils.dp2px(context, 7));
        dotHeight = typedArray.getDimensionPixelSize(2,
                ScreenUtils.dp2px(context, 7));
        dotMargin = typedArray.getDimensionPixelSize(1,
                ScreenUtils.dp2px(context, 7));

        // The 3.5 dp default is half the 7 dp default dot size, which makes default dots circular.
        cornerRadius =
                typedArray.getDimensionPixelSize(0,
                        ScreenUtils.dp2px(context, 3.5f));
        // Resource IDs are kept here and turned into colors in resolveColors.
        selectedColorRes =
                typedArray.getResourceId(3, 0);
        normalColorRes =
                typedArray.getResourceId(6, 0);
        int selectedDrawableRes =
                typedArray.getResourceId(4, 0);
        int normalDrawableRes =
                typedArray.getResourceId(7, 0);
        typedArray.recycle();
        setGravity(Gravity.CENTER);
        // Runs before any buildDots, since mode 0 dots use the drawables loaded here.
        loadDrawables(normalDrawableRes, selectedDrawableRes);
        resolveColors();
        // The layout preview shows five dots.
        if (isInEditMode()) {
            setDataSize(5);
        }
    }

    public void resolveColors() {
        selectedColor = getContext().getResources().getColor(selectedColorRes);
        normalColor = getContext().getResources().getColor(normalColorRes);
    }

    public void buildDots(int index) {
        // In mode 1 the drawables are rebuilt on each call, so colors changed through
        // resolveColors apply at the next build.
        if (indicatorMode == INDICATOR_MODE_CODE) {
            normalDrawable = createRoundDrawable(normalColor, cornerRadius);
            selectedDrawable = createRoundDrawable(selectedColor, cornerRadius);
        }

        // Old dots are dropped from both the list and the layout so a rebuild does not duplicate
        // them.
        dots.clear();
        this.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageDrawable(i == currentIndex ? selectedDrawable : normalDrawable);
            LayoutParams params = new LayoutParams(dotWidth, dotHeight);
            // Only the gaps between dots get a margin; five default dots take 5 × 7 + 4 × 7 = 63
            // dp.
            params.leftMargin = i == 0 ? 0 : dotMargin;
            addView(dot, params);
            dots.add(dot);
        }
        // Marks the requested dot, wrapping the index by count.
        setCurrentIndex(index);
    }

    public void setCountAndIndex(int count, int currentIndex) {
        this.count = count;

        buildDots(currentIndex);
        // A single dot or none hides the whole indicator.
        setVisibility(count > 1 ? VISIBLE : GONE);
    }

    public void loadDrawables(int normalRes, int hoverRes) {
        try {
            // Only mode 0 loads resources; a missing one is logged and leaves that drawable
            // unchanged.
            if (indicatorMode == INDICATOR_MODE_GST) {
                if (hoverRes != 0) {
                    selectedDrawable = getResources().getDrawable(hoverRes);
                }
                if (normalRes != 0) {
                    normalDrawable = getResources().getDrawable(normalRes);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setCurrentIndex(int currentIndex) {
        // Guards the modulo below against a count of 0.
        if (count == 0) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // The index wraps, e.g. index 7 with 5 dots selects dot 2.
            dots.get(i).setImageDrawable(i == currentIndex % count ? selectedDrawable : normalDrawable);
        }
        this.currentIndex = currentIndex % count;
    }

    public void setDataSize(int size) {
        setCountAndIndex(size, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
