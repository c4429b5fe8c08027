/* Stand-in for Android-PickerView's WheelView (com.contrarywind, served by no registry): five rows with the
   current item in the middle; a vertical drag moves by whole rows and the item it stops on is reported. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * On release the wheel halts at once, with no fling. ACTION_UP reports the current item even when
 * the drag left it unchanged. Android-PickerView's WheelView instead flings, scrolls smoothly
 * between rows and reports the item only after the scroll settles.
 */
public class WheelView extends View {
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item at index, wrapped when cyclic; -1 outside a non-cyclic wheel. */
    private int index(int index) {
        if (count() == 0) return -1;
        if (cyclic) return ((index % count()) + count()) % count();
        return index < 0 || index >= count() ? -1 : index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / (float) ROWS;
        paint.setTextSize(row / 2);
        for (int i = 0; i < ROWS; i++) {
            int item = index(currentItem + i - ROWS / 2);
            if (item < 0) continue;
            paint.setColor(i == ROWS / 2 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(item)), getWidth() / 2f, row * (i + 0.5f) + row / 6, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downItem = currentItem;
            return true;
        }
        int item = downItem + Math.round((downY - event.getY()) / (getHeight() / (float) ROWS));
        item = cyclic ? index(item) : Math.max(0, Math.min(count() - 1, item));
        if (item != currentItem) setCurrentItem(item);
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) listener.onItemSelected(currentItem);
        return true;
    }
}
