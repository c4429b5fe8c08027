/*
 * Behaves as a plain ViewPager: every override only delegates to ViewPager, and the init hook
 * called by both constructors does nothing.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public MyViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Empty; both constructors call it after ViewPager's own setup.
     */
    private void init() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception and touch handling stay exactly as ViewPager defines them.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }


    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
