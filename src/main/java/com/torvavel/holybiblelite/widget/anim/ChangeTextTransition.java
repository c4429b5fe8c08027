/*
 * Records the text, current text color and text size of each TextView in a scene change. When both
 * scenes contain the view, it fades the text color from the old value to the new one over 300 ms.
 * The framework calls the two capture methods for the start and end scenes, then passes both maps
 * to createAnimator. Views that are not TextViews record nothing.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * 记录新旧text的textSize、Color、Text，并对Color的变化过程增加动画效果
 */
public class ChangeTextTransition extends Transition {

    private static final String PROPNAME_TEXT_COLOR = "bible:changeTextColor:color";
    private static final String PROPNAME_TEXT = "bible:changeText:text";
    private static final String PROPNAME_TEXT_SIZE = "bible:changeTextSize:size";

    /**
     * Both capture hooks share this method, so a TextView's start and end maps hold the same three
     * keys.
     */
    private void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = ((TextView) view);
        transitionValues.values.put(PROPNAME_TEXT, textView.getText());
        transitionValues.values.put(PROPNAME_TEXT_COLOR, textView.getCurrentTextColor());
        transitionValues.values.put(PROPNAME_TEXT_SIZE, textView.getTextSize());
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        // A view present in only one of the two scenes gets no animator.
        if (startValues == null || endValues == null) {
            return null;
        }
        if (!(endValues.view instanceof TextView)) {
            return super.createAnimator(sceneRoot, startValues, endValues);
        }

        TextView textView = (TextView) endValues.view;
        // Only color is animated; the captured text and size are never read here.
        int startTextColor = (int) startValues.values.get(PROPNAME_TEXT_COLOR);
        int endTextColor = (int) endValues.values.get(PROPNAME_TEXT_COLOR);

        // ofArgb interpolates each color channel and drives the view through its setTextColor(int)
        // setter, named by "textColor".
        ObjectAnimator colorAnimator = ObjectAnimator.ofArgb(textView, "textColor", startTextColor, endTextColor);
        colorAnimator.setDuration(300);
        return colorAnimator;
    }
}
