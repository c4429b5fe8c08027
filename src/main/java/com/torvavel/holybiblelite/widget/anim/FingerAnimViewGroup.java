/*
 * Inflates a switch demonstration layout, binds its three child views and loops an animation.
 * First the finger image shrinks and springs back; then the switch knob slides 16 dp while the
 * enable view fades in. The animatorSet field marks the loop as running, and start does nothing
 * while it is set. Detaching clears the field before cancelling, so the end listener schedules no
 * further round.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.utils.ScreenUtils;

public class FingerAnimViewGroup extends FrameLayout {
    @BindView(R.id.ivSwitchEnable) View ivSwitchEnable;
    @BindView(R.id.ivSwitchCircle) ImageView ivSwitchCircle;
    @BindView(R.id.ivFinger) ImageView ivFinger;

    public FingerAnimViewGroup(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.anim_finger_switcher, this);
        // Fills the three @BindView fields that start animates, through the matching _ViewBinding
        // class.
        ButterKnife.bind(this);
    }

    public FingerAnimViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private AnimatorSet animatorSet;

    /**
     * Plays, over and over until the view leaves the window, the finger pressing the switch and the
     * switch turning on.
     */
    public void start() {
        if (animatorSet != null) {
            return;
        }
        ObjectAnimator press = ObjectAnimator.ofPropertyValuesHolder(ivFinger,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f));
        ObjectAnimator slide = ObjectAnimator.ofFloat(ivSwitchCircle, View.TRANSLATION_X, 0f, ScreenUtils.dp2px(getContext(), 16));
        ObjectAnimator turnOn = ObjectAnimator.ofFloat(ivSwitchEnable, View.ALPHA, 0.4f, 1f);
        final AnimatorSet set = new AnimatorSet();
        // press plays first, then slide and turnOn together. setDuration gives each 600 ms, so a
        // round lasts 1200 ms and, with the 800 ms pause, a new round begins every 2000 ms.
        set.play(press).before(slide);
        set.play(slide).with(turnOn);
        set.setDuration(600);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before a cancel, so only a finished round starts the next one, 800 ms later.
                if (animatorSet == set) {
                    postDelayed(() -> {
                        // Checked again because the view may be detached during the 800 ms wait.
                        if (animatorSet == set) set.start();
                    }, 800);
                }
            }
        });
        animatorSet = set;
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            // Leaving the field null also lets a later start build a fresh loop once the view is
            // attached again.
            AnimatorSet set = animatorSet;
            animatorSet = null;
            set.cancel();
        }
    }
}
