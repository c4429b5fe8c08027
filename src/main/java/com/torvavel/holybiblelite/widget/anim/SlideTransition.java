/*
 * Provides the appear and disappear animators of a Visibility transition, both as translationY
 * tweens over the same pixel distance.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * Views that appear rise by slideDistance pixels into place; views that disappear sink by the same
 * distance.
 */
public class SlideTransition extends Visibility {
    private final int slideDistance;

    public SlideTransition(int slideDistance) {
        this.slideDistance = slideDistance;
    }

    @Override
    public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view, TransitionValues startValues,
                             TransitionValues endValues) {
        // Positive Y points down, so the view starts slideDistance below its place and ends at 0.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, slideDistance, 0f);
    }

    @Override
    public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view, TransitionValues startValues,
                                TransitionValues endValues) {
        // The reverse of onAppear: the view moves from its place down to slideDistance.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, slideDistance);
    }
}
