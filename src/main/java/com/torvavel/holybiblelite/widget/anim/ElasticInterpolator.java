package com.torvavel.holybiblelite.widget.anim;

import android.view.animation.Interpolator;

/**
 * Overshoots the end value and settles on it in shrinking swings. factor is the length of one
 * swing as a fraction of the run: smaller values swing more often.
 */
public class ElasticInterpolator implements Interpolator {
    private final float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
