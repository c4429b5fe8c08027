/*
 * Offsets quiz-level grid items vertically so each row forms a staircase. The slope flips from one
 * row to the next, giving a zigzag path.
 */
package com.torvavel.holybiblelite.view.quiz;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.utils.ScreenUtils;

public class QuizLevelItemDecorator extends RecyclerView.ItemDecoration {

    private int mGridSpanCount;

    private int mMargin = 4;

    private final int mDefaultMarginTop;

    public QuizLevelItemDecorator(int gridSpanCount) {
        mGridSpanCount = gridSpanCount;
        // The field's default of 4 is always replaced here by 40dp converted to pixels.
        mMargin = ScreenUtils.dp2px(BibleApp.instance, 40);
        mDefaultMarginTop = ScreenUtils.dp2px(BibleApp.instance, 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(view);

        int column = itemPosition % mGridSpanCount;
        int row = itemPosition / mGridSpanCount;

        // rows alternate direction, so the offset runs the other way on even rows
        boolean leftMode = row % 2 == 0;

        // With span 3 and step m, row 0 gives columns 0, 1 and 2 offsets of 2m, m and 0. Row 1
        // gives 0, m and 2m.
        int offset = leftMode ? mMargin * (mGridSpanCount - column - 1) : mMargin * column;
        // A zero offset would leave the item with no top space, so the 8dp default is used
        // instead.
        outRect.top = offset == 0 ? mDefaultMarginTop : offset;
    }
}
