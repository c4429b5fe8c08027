/*
 * Shows itself, moves the finger image from 50 dp below its place up to its place four times, then
 * hides itself with GONE.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

public class SlideAnimView extends FrameLayout {
    @BindView(R.id.ivFinger) ImageView mIvFinger;

    public SlideAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.anim_slide_layout, this);
        ButterKnife.bind(this);
    }

    public SlideAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * ================================================
     * 手指滑动
     */
    public void slideIn() {
        // The view is made visible first because the end listener leaves it GONE after every run.
        setVisibility(View.VISIBLE);
        int offset = ScreenUtils.dp2px(getContext(),50);
        ValueAnimator translationY = ObjectAnimator.ofFloat(mIvFinger, "translationY", offset, 0);
        // RESTART jumps back to the 50 dp offset on each pass; a repeat count of 3 adds three
        // passes after the first.
        translationY.setRepeatMode(ValueAnimator.RESTART);
        translationY.setRepeatCount(3);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationY);
        // The set gives its child 1000 ms per pass, so the slide lasts about 4000 ms before the
        // end listener hides the view.
        set.setDuration(1000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                SlideAnimView.this.setVisibility(View.GONE);
            }
        });
        set.start();
    }
}
