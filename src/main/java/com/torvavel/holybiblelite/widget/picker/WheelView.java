/*
 * Shows strings as fixed-height rows in a RecyclerView with a vertical LinearLayoutManager.
 * onSizeChanged pads the top and bottom so one row sits in the vertical middle, and a
 * LinearSnapHelper settles flings on a row. currentIndex is the selected row: setDefaultPosition
 * sets it silently, and onScrollStateChanged updates it from the snapped view when scrolling goes
 * idle, then tells the listener. The adapter reads data and currentIndex directly, so each change
 * of currentIndex is followed by notifyDataSetChanged to recolour the rows.
 */
package com.torvavel.holybiblelite.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle is the selected one; a fling comes to
 * rest with an item snapped to the middle.
 */
public class WheelView extends RecyclerView {
    private final List<String> data = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final int itemHeight;
    private int currentIndex;
    private OnWheelChangedListener listener;

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The row height in pixels is used both by the adapter and by the padding sum, so the
        // middle slot fits exactly one row.
        itemHeight = ScreenUtils.dp2px(context, 40f);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        setAdapter(new WheelAdapter());
        // Padding of half the free height lets the first and last items reach the middle.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** Replaces the items, keeping the selected index when the new list still has it. */
    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        getAdapter().notifyDataSetChanged();
        // Clamps the old index into the new range: with 3 items and currentIndex 5 the index
        // becomes 2, and an empty list gives 0.
        setDefaultPosition(Math.min(currentIndex, Math.max(data.size() - 1, 0)));
    }

    /** Selects the index without notifying the listener. */
    public void setDefaultPosition(int index) {
        currentIndex = index;
        // Offset 0 puts the row at the top of the padded area, which is the middle slot once the
        // padding from onSizeChanged is in place.
        layoutManager.scrollToPositionWithOffset(index, 0);
        getAdapter().notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With h = 300 and itemHeight = 120, each side gets 90, leaving a row-tall gap in the
        // middle; a view shorter than a row gets no padding.
        int padding = Math.max((h - itemHeight) / 2, 0);
        setPadding(0, padding, 0, padding);
        // Scrolls again after the padding changes, so the selected row lands in the new middle.
        layoutManager.scrollToPositionWithOffset(currentIndex, 0);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (listener != null) {
            listener.onWheelScrolled(this, dy);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // findSnapView returns the child whose centre is nearest the RecyclerView's centre,
            // which is the row the snap settled on.
            View center = snapHelper.findSnapView(layoutManager);
            int index = center == null ? NO_POSITION : getChildAdapterPosition(center);
            // With no child, or with the same index as before, currentIndex stays as it is and
            // onWheelSelected is not called.
            if (index != NO_POSITION && index != currentIndex) {
                currentIndex = index;
                getAdapter().notifyDataSetChanged();
                if (listener != null) {
                    listener.onWheelSelected(this, currentIndex);
                }
            }
        }
        // This runs on every state change, IDLE included, after any selection update, so it
        // reports the new index.
        if (listener != null) {
            listener.onWheelScrollStateChanged(this, currentIndex);
        }
    }

    private class WheelAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(data.get(position));
            // The colour depends on currentIndex rather than on the row's data, which is why each
            // selection change rebinds all rows.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                    position == currentIndex ? R.color.black_333333 : R.color.black_999999));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
