/*
 * Hosts two DayNightAnimView instances, a night image and two text views from one layout, and
 * chains their animations. startDayAnim runs mDayAnim with a rising fade and then animText.
 * startNightAnim runs mDayAnim with a falling fade, fades ivNight in through mNightAnim's
 * per-frame alpha, and then runs animText. animText slides and fades both texts in, then pulses
 * tvDayContent's colour and scale; only that last AnimatorSet reports to mAnimatorListener.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.holybiblelite.R;

public class DayNightAnimViewGroup extends FrameLayout {

    @BindView(R.id.dayAnim)
    DayNightAnimView mDayAnim;
    @BindView(R.id.nightAnim)
    DayNightAnimView mNightAnim;
    @BindView(R.id.ivAnimNight)
    ImageView ivNight;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvDayContent)
    TextView tvDayContent;

    /**
     * Hears only the end of the whole sequence, because animText adds it to the final
     * colour-and-scale set alone. It is read when that set is built, not when the sequence starts.
     */
    AnimatorListenerAdapter mAnimatorListener;

    public void setAnimatorListener(AnimatorListenerAdapter animatorListener) {
        this.mAnimatorListener = animatorListener;
    }

    public void setText(String t, String c) {
        tvDay.setText(t);
        tvDayContent.setText(c);
    }

    public DayNightAnimViewGroup(Context context) {
        super(context);
        init(context);
    }

    public DayNightAnimViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.anim_day_night_layout, this);
        // Must follow the inflate, because the binding looks the fields up among the inflated
        // children.
        ButterKnife.bind(this);
    }

    public void startDayAnim() {
        tvDay.setTextColor(Color.parseColor("#ff4e382d"));
        tvDayContent.setTextColor(Color.parseColor("#ff4e382d"));
        this.setVisibility(VISIBLE);
        mDayAnim.setFromStart(true);
        mDayAnim.setAnimCall(new DayNightAnimView.AnimCall() {
            @Override
            public void onChange(float alpha) {

            }

            @Override
            public void onEnd() {
                animText(true);
            }
        });
        mDayAnim.startAnim();
    }

    public void startNightAnim() {
        this.setVisibility(VISIBLE);
        tvDay.setTextColor(Color.parseColor("#ffffff"));
        tvDayContent.setTextColor(Color.parseColor("#ffffff"));
        // Reverses the fade so alpha runs from 1 down to 0; the arc keeps the angle chosen when
        // the view was sized.
        mDayAnim.setFromStart(false);
        mDayAnim.setAnimCall(new DayNightAnimView.AnimCall() {
            @Override
            public void onChange(float alpha) {

            }

            @Override
            public void onEnd() {
                ivNight.setVisibility(VISIBLE);
                // Starts the night image fully transparent so that mNightAnim's onChange values
                // fade it.
                ivNight.setAlpha(0);
                mNightAnim.startAnim();
            }
        });

        // Registered before mDayAnim starts, so it is already in place when the day view's onEnd
        // starts mNightAnim.
        mNightAnim.setAnimCall(new DayNightAnimView.AnimCall() {
            @Override
            public void onChange(float alpha) {
                ivNight.setAlpha(alpha);
            }

            @Override
            public void onEnd() {
                animText(false);
            }
        });
        mDayAnim.startAnim();


    }

    private void animText(boolean day) {
        tvDay.setVisibility(VISIBLE);
        tvDayContent.setVisibility(VISIBLE);

        tvDay.setAlpha(0f);
        tvDayContent.setAlpha(0f);
        tvDay.setTranslationY(30);
        // Offsets are in pixels. Both slide to 0 over 500 ms, and the content's 200 ms delay makes
        // it finish at 700 ms, after which the end action runs.
        tvDayContent.setTranslationY(50);
        tvDay.animate().translationY(0).alpha(1f) .setDuration(500).start();
        tvDayContent.animate().translationY(0).alpha(1f).setDuration(500).setStartDelay(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                int colorS = 0;
                if (day) {
                    colorS = Color.parseColor("#ff4e382d");
                } else {
                    colorS = Color.WHITE;
                }
                int colorE = ContextCompat.getColor(getContext(), R.color.orange_FF872A);
                // Four values over 1500 ms give three 500 ms segments: the text reaches the
                // resource colour by 500 ms, holds it until 1000 ms and is back by 1500 ms.
                ObjectAnimator objectAnimator = ObjectAnimator.ofArgb(tvDayContent, "textColor", colorS, colorE,colorE,colorS);
                // Scale peaks at 1.05 at the halfway point, 750 ms, because the set's duration
                // overrides each child's.
                ObjectAnimator scalexAnim = ObjectAnimator.ofFloat(tvDayContent, "scaleX", 1.0f, 1.05f, 1f);
                ObjectAnimator scaleyAnim = ObjectAnimator.ofFloat(tvDayContent, "scaleY", 1.0f, 1.05f, 1f);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(objectAnimator, scalexAnim, scaleyAnim);
                animatorSet.setDuration(1500);
                if (mAnimatorListener != null) {
                    animatorSet.addListener(mAnimatorListener);
                }
                animatorSet.start();
            }
        }).start();
    }

}
