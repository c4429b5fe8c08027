/*
 * Shows a dialog that cannot be cancelled and does not dim the screen, plays the bless animation
 * once its views are populated, and dismisses itself when the animation stops. The background
 * image bounces from half size to full over 1500 ms. Once its horizontal scale reaches 0.7, the
 * hands and amen images start their own 1200 ms bounce, and that second set's end or cancel
 * dismisses the dialog. The flag field keeps the second stage from starting more than once.
 */
package com.torvavel.holybiblelite.view.church;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.databinding.BlessDialogBinding;
import com.torvavel.holybiblelite.view.dialog.BaseBindingDialog;

public class BlessDialog extends BaseBindingDialog<BlessDialogBinding> {
    /**
     * Set the first time the background passes 0.7 scale and never cleared, so a second
     * playAnimation on the same dialog would not start the second stage again.
     */
    boolean dismissScheduled = false;

    public BlessDialog(Context context) {
        super(context);
    }

    private void playAnimation() {
        // The animators get only the end value 1.0, so they start from this half scale.
        getBinding().ivBg.setScaleX(0.5f);
        getBinding().ivBg.setScaleY(0.5f);
        ObjectAnimator bg11 = ObjectAnimator.ofFloat(getBinding().ivBg, "scaleX", 1.0f);
        bg11.setInterpolator(new BounceInterpolator());
        bg11.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Updates fire every frame, and the flag makes this block run once; with scale
                // going from 0.5 to 1.0, the value 0.7 is reached at interpolated fraction 0.4.
                if (value >= 0.7 && !dismissScheduled) {
                    getBinding().ivStar.setAlpha(1);
                    dismissScheduled = true;
                    getBinding().ivHands.setScaleX(0.5f);
                    getBinding().ivHands.setScaleY(0.5f);
                    Animator hands1 = ObjectAnimator.ofFloat(getBinding().ivHands, "scaleX", 1.0f);
                    hands1.setInterpolator(new BounceInterpolator());
                    Animator hands2 = ObjectAnimator.ofFloat(getBinding().ivHands, "scaleY", 1.0f);
                    hands2.setInterpolator(new BounceInterpolator());
                    ObjectAnimator hands3 = ObjectAnimator.ofFloat(getBinding().ivHands, "alpha", 1, 1);

                    getBinding().ivAmen.setScaleX(0.5f);
                    getBinding().ivAmen.setScaleY(0.5f);
                    Animator amen1 = ObjectAnimator.ofFloat(getBinding().ivAmen, "scaleX", 1.0f);
                    // Amen lags the hands by 100 ms; the 1200 ms set duration applies to each
                    // child, so amen ends near 1300 ms and the end callback waits for it.
                    amen1.setStartDelay(100);
                    amen1.setInterpolator(new BounceInterpolator());
                    Animator amen2 = ObjectAnimator.ofFloat(getBinding().ivAmen, "scaleY", 1.0f);
                    amen2.setStartDelay(100);
                    amen2.setInterpolator(new BounceInterpolator());
                    ObjectAnimator amen3 = ObjectAnimator.ofFloat(getBinding().ivAmen, "alpha", 1, 1);
                    amen3.setStartDelay(100);
                    AnimatorSet set2 = new AnimatorSet();
                    set2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            // Cancel and end both dismiss, so the dialog closes however the set
                            // stops.
                            dismiss();
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            dismiss();
                        }
                    });
                    set2.setDuration(1200);
                    set2.playTogether(hands1, hands2, hands3, amen1, amen2, amen3);
                    set2.start();
                }
            }
        });
        Animator bg12 = ObjectAnimator.ofFloat(getBinding().ivBg, "scaleY", 1.0f);
        bg12.setInterpolator(new BounceInterpolator());
        ObjectAnimator bg13 = ObjectAnimator.ofFloat(getBinding().ivBg, "alpha", 1);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1500);
        set.playTogether(bg11, bg12, bg13);
        set.start();
    }

    @Override
    public void populateViews() {
        super.populateViews();
        // The animation starts only after super.populateViews() has run.
        playAnimation();
    }

    @NonNull
    @Override
    public BlessDialogBinding createBinding() {
        return BlessDialogBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    public float getDimAmount() {
        // Zero dim leaves the screen behind the dialog unshaded.
        return 0;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // With both cancel flags false, back presses and outside taps do not close the dialog; the
        // animation callbacks dismiss it.
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getWindowAnimations() {
        return R.style.Dialog_Bless_Anim;
    }
}
