/*
 * Gives the app bar a CoordinatorLayout behaviour that ends the fling phase of a nested scroll as
 * soon as the bar has reached an edge. Both nested-scroll callbacks first let
 * AppBarLayout.Behavior move the bar, then check the resulting offset, so the check sees the bar's
 * position after this step.
 */
package com.torvavel.holybiblelite.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An AppBarLayout whose behaviour ends the list's fling once the bar is fully shown or fully
 * collapsed, so the bar does not shake against a fling that keeps running.
 */
public class FixAppBarLayout extends AppBarLayout implements CoordinatorLayout.AttachedBehavior {

    public FixAppBarLayout(Context context) {
        super(context);
    }

    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        // Each call creates a fresh behaviour, so no offset state is shared between bars.
        return new FixBehavior();
    }

    public static class FixBehavior extends AppBarLayout.Behavior {

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                      @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            // Pre-scroll passes the full dy, before the list has taken any of it.
            stopFlingAtEdge(child, target, dy, type);
        }

        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                   @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                                   int dyUnconsumed, int type, @NonNull int[] consumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
                    dyUnconsumed, type, consumed);
            // Only the part the list could not consume is checked here; a nonzero dyUnconsumed
            // means the list has reached its own end.
            stopFlingAtEdge(child, target, dyUnconsumed, type);
        }

        private void stopFlingAtEdge(AppBarLayout child, View target, int dy, int type) {
            // Finger drags are left alone; only the momentum phase (TYPE_NON_TOUCH) is cut.
            if (type != ViewCompat.TYPE_NON_TOUCH) {
                return;
            }
            int offset = getTopAndBottomOffset();
            // Offset 0 is fully expanded and -totalScrollRange fully collapsed. With a range of
            // 200, a fling with dy < 0 at offset 0, or one with dy > 0 at offset -200, has nothing
            // left to move the bar, so it is stopped.
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
