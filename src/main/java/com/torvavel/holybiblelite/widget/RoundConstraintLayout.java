/*
 * A ConstraintLayout whose rounded background and optional square shape are handled by a
 * RoundViewDelegate built from the same attributes. After each layout it either sets a corner
 * radius of half the height for a pill shape or applies the delegate's background selector, and
 * measuring can force equal width and height.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.roundview.RoundViewDelegate;

public class RoundConstraintLayout extends ConstraintLayout {

    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRadiusHalfHeight()) {
            // 完整圆角
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            // 固定圆角、部分圆角
            delegate.setBgSelector();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 只有当需要宽高相等时才会进入if
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // 得到宽高中的最大值
            int max = Math.max(getWidth(), getHeight());
            // 构建一个宽高相等的MeasureSpec
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            // make the layout to be a square（让布局为一个正方形）
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }
}
