/*
 * A NestedScrollView that lets its children handle a touch stream when the finger has moved more
 * sideways than vertically. It also reports scroll changes to one listener. Every scroll change is
 * forwarded. Direction callbacks fire only after the offset has moved beyond the touch slop from
 * the last reported position.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class AppScrollView extends NestedScrollView {


    /**
     * Distances travelled on each axis since the last ACTION_DOWN, plus the last touch coordinates
     * used to add to them.
     */
    private float xDistance, yDistance, xLast, yLast;

    /**
     * Scroll offset at the last direction callback; it starts at 0.
     */
    private int mLastY;
    private int mTouchSlop;

    private ScrollListener onScollChangedListener = null;

    public AppScrollView(Context context) {
        super(context);
        init();
    }

    public AppScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resets the accumulated distances so each gesture is judged on its own.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                final float curX = ev.getX();
                final float curY = ev.getY();

                // Absolute steps add up, so back-and-forth motion along an axis still counts
                // toward that axis.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // mostly horizontal movement: leave it to the children
                if (xDistance > yDistance) {
                    return false;
                }

        }

        // Moves that are not mostly horizontal reach the parent logic, which decides whether to
        // intercept for vertical scrolling.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrolled(this, l, t, oldl, oldt);
            // With a slop of 8, moving from 0 to 5 gives no direction callback. Reaching 9 reports
            // it and makes 9 the new reference.
            if (Math.abs(t - mLastY) > mTouchSlop) {
                mLastY = t;
                // The flag is true when the offset grew in this step.
                onScollChangedListener.onScrollDirectionChanged(this, t > oldt);
            }
        }

    }

    public void setOnScollChangedListener(ScrollListener onScollChangedListener) {
        this.onScollChangedListener = onScollChangedListener;
    }

    public interface ScrollListener {

        void onScrollDirectionChanged(AppScrollView appScrollView, boolean isUp);

        void onScrolled(AppScrollView appScrollView, int l, int t, int oldl, int oldt);
    }
}
