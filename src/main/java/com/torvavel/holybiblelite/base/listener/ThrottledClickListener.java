/*
 * Drops clicks that arrive too soon after the last accepted one and passes the rest to
 * onDebouncedClick; the gap is 500 ms unless getIntervalMillis is overridden.
 */
package com.torvavel.holybiblelite.base.listener;

import android.view.View;

/**
 * 快速点击监听器
 *
 */
public abstract class ThrottledClickListener extends BaseClickListener {

    public abstract void onDebouncedClick(View v);

    private long lastClickTime; // 上次点击时间
    private long intervalMillis = 500; // 点击间隔时间

    // 快速点击 true
    private boolean isRapidClick() {
        // lastClickTime moves only on accepted clicks: with one accepted at 1000 ms, a click at
        // 1300 is dropped and one at 1600 is accepted; a gap of 0 or less also counts as accepted.
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        //判断是否是快速点击
        if (0 < elapsedTime && elapsedTime < getIntervalMillis()) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        if (isRapidClick()) {
            return;
        }
        onDebouncedClick(view);
    }

    @Override
    public void dispatchClick(View v) {
        super.dispatchClick(v);
    }

    /**
     * 获取间隔时间，子类可覆盖
     */
    protected long getIntervalMillis() {
        return intervalMillis; //默认间隔时间
    }
}
