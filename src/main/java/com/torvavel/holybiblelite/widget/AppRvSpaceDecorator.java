/*
 * Sets item spacing for a RecyclerView in one of three modes, chosen by the constructor. The modes
 * are a linear list with vertical gaps, a linear list with horizontal gaps, and an evenly spaced
 * grid. The linear modes can add extra space before the first item and after the last one. The
 * one-argument constructor gives a vertical list with zero first and last space.
 */
package com.torvavel.holybiblelite.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AppRvSpaceDecorator extends RecyclerView.ItemDecoration {

    private boolean mVertical = true;

    private int mFirstTopSpace;
    private int mLastBottomSpace;
    private final int mNormalSpace;

    private int mGridSpanCount = 0;

    public AppRvSpaceDecorator(int firstTopSpace, int lastBottomSpace, int normalSpace, boolean vertical) {
        mFirstTopSpace = firstTopSpace;
        mLastBottomSpace = lastBottomSpace;
        mNormalSpace = normalSpace;
        mVertical = vertical;
    }

    public AppRvSpaceDecorator(int normalSpace, int gridSpanCount) {
        mNormalSpace = normalSpace;
        mGridSpanCount = gridSpanCount;
    }

    public AppRvSpaceDecorator(int normalSpace) {
        mNormalSpace = normalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (parent.getAdapter() == null) {
            return;
        }

        // A span count of zero selects the linear modes; only the grid constructor sets it.
        if (mGridSpanCount == 0) {

            if (mVertical) {
                outRect.top = mNormalSpace;
                outRect.bottom = 0;

                // The first item takes mFirstTopSpace instead of the normal gap. A single-item
                // list matches this branch, so mLastBottomSpace is not applied there.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = mFirstTopSpace;
                    outRect.bottom = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.top = mNormalSpace;
                    outRect.bottom = mLastBottomSpace;
                } else {
                    outRect.top = mNormalSpace;
                    outRect.bottom = 0;
                }

            } else {
                //  水平varadecoration
                outRect.left = mNormalSpace;
                outRect.right = 0;

                if (parent.getChildAdapterPosition(view) == 0) {
                    // The same rule applies on the horizontal axis: mFirstTopSpace becomes the
                    // left inset and mLastBottomSpace the right one.
                    outRect.left = mFirstTopSpace;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = mNormalSpace;
                    outRect.right = mLastBottomSpace;
                } else {
                    outRect.left = mNormalSpace;
                    outRect.right = 0;
                }
            }

        } else {

            int column = parent.getChildAdapterPosition(view) % mGridSpanCount;// 对应的列

            // Splits each gap between neighbours. With span 3 and space 30, columns 0, 1 and 2 get
            // left/right of 0/20, 10/10 and 20/0. Every inner gap is then 30 and the outer edges
            // are 0.
            outRect.left = column * mNormalSpace / mGridSpanCount;
            outRect.right = mNormalSpace - (column + 1) * mNormalSpace / mGridSpanCount;


            // Only items after the first row get a top gap.
            if (parent.getChildAdapterPosition(view) >= mGridSpanCount) {
                outRect.top = mNormalSpace;
            }

        }
    }
}
