/*
 * A RecyclerView whose top fading edge always has zero strength, so no fade is drawn at the top
 * while other edges keep RecyclerView's default behavior.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadeRecyclerView extends RecyclerView {

    public FadeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FadeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0;
    }
}
