/*
 * Sends a bless request for one id and plays a two-stage bounce animation on the given binding
 * while the request runs, then reports success or failure to a listener. sendBless stores the id
 * and listener, starts playEntranceAnimation and issues the GET. The response callbacks and the
 * second animation set's end callback all read and write the shared status and animationEnded
 * fields, so the listener is called from whichever side sees the other already done. With no
 * connection the listener gets false at once, and neither the animation nor the request starts.
 */
package com.torvavel.holybiblelite.view.church;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.base.UrlHelper;
import com.torvavel.holybiblelite.base.callback.JsonCallback2;
import com.torvavel.holybiblelite.data.AppApiResponse;
import com.torvavel.holybiblelite.databinding.BlessAnimViewBinding;
import com.torvavel.holybiblelite.repository.TaskRepository;
import com.torvavel.holybiblelite.utils.NetworkUtils;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * State covers one bless: status starts PENDING and animationEnded false, and sendBless resets
 * neither, so a reused instance keeps both from its previous call.
 */
public class BlessAnimController {
    /**
     * result is true only when the server response reported success; blessId is the id passed to
     * sendBless.
     */
    public interface BlessResultListener {
        void onBlessResult(boolean result, long blessId);
    }

    private BlessResultListener resultListener;
    /**
     * Request outcome as the animation callbacks see it: PENDING until onData or onError sets
     * SUCCESS or FAILURE, and while PENDING the animation callbacks report nothing.
     */
    private final int STATUS_SUCCESS = 1;
    private final int STATUS_FAILURE = 2;
    private final int STATUS_PENDING = 0;
    private int status = STATUS_PENDING;
    // The result is reported by whichever finishes last: the request or the animation
    private boolean animationEnded;
    private long blessId;

    public static BlessAnimController create() {
        return new BlessAnimController();
    }

    private void playEntranceAnimation(BlessAnimViewBinding binding) {
        if (!NetworkUtils.isConnected(BibleApp.instance)) {
            return;
        }
        // A one-element array lets the anonymous update listener flip the flag, so the second
        // stage starts once even though updates fire every frame.
        final boolean[] animStart = {false};
        // The animators below give only an end value, so they run from this 0.5 starting scale up
        // to 1.0.
        binding.ivBg.setScaleX(0.5f);
        binding.ivBg.setScaleY(0.5f);
        ObjectAnimator bg11 = ObjectAnimator.ofFloat(binding.ivBg, "scaleX", 1.0f);
        bg11.setInterpolator(new BounceInterpolator());
        bg11.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // With scaleX going from 0.5 to 1.0, the value 0.7 is reached when the
                // interpolated fraction hits 0.4 (0.5 + 0.5 × 0.4).
                if (value >= 0.7 && !animStart[0]) {
                    binding.ivStar.setAlpha(1);
                    animStart[0] = true;
                    binding.ivHands.setScaleX(0.5f);
                    binding.ivHands.setScaleY(0.5f);
                    Animator hands1 = ObjectAnimator.ofFloat(binding.ivHands, "scaleX", 1.0f);
                    hands1.setInterpolator(new BounceInterpolator());
                    Animator hands2 = ObjectAnimator.ofFloat(binding.ivHands, "scaleY", 1.0f);
                    hands2.setInterpolator(new BounceInterpolator());
                    ObjectAnimator hands3 = ObjectAnimator.ofFloat(binding.ivHands, "alpha", 1, 1);

                    binding.ivAmen.setScaleX(0.5f);
                    binding.ivAmen.setScaleY(0.5f);
                    Animator amen1 = ObjectAnimator.ofFloat(binding.ivAmen, "scaleX", 1.0f);
                    // set2's 1200 ms duration applies to each child, so the amen animators,
                    // delayed by 100 ms, end about 1300 ms after the set starts, and the set's end
                    // callback waits for them.
                    amen1.setStartDelay(100);
                    amen1.setInterpolator(new BounceInterpolator());
                    Animator amen2 = ObjectAnimator.ofFloat(binding.ivAmen, "scaleY", 1.0f);
                    amen2.setStartDelay(100);
                    amen2.setInterpolator(new BounceInterpolator());
                    ObjectAnimator amen3 = ObjectAnimator.ofFloat(binding.ivAmen, "alpha", 1, 1);
                    amen3.setStartDelay(100);
                    AnimatorSet set2 = new AnimatorSet();
                    set2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            // Cancel hides the overlay and reports a known status just as
                            // onAnimationEnd does, but leaves animationEnded unset.
                            binding.getRoot().setVisibility(View.GONE);
                            if (status == STATUS_SUCCESS) {
                                resultListener.onBlessResult(true, blessId);
                            } else if (status == STATUS_FAILURE) {
                                resultListener.onBlessResult(false, blessId);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Set before status is read, so a response that arrives afterward
                            // reports itself from the request callback.
                            animationEnded = true;
                            binding.getRoot().setVisibility(View.GONE);
                            if (status == STATUS_SUCCESS) {
                                resultListener.onBlessResult(true, blessId);
                            } else if (status == STATUS_FAILURE) {
                                resultListener.onBlessResult(false, blessId);
                            }
                        }
                    });
                    set2.setDuration(1200);
                    set2.playTogether(hands1, hands2, hands3, amen1, amen2, amen3);
                    set2.start();
                }
            }
        });
        Animator bg12 = ObjectAnimator.ofFloat(binding.ivBg, "scaleY", 1.0f);
        bg12.setInterpolator(new BounceInterpolator());
        ObjectAnimator bg13 = ObjectAnimator.ofFloat(binding.ivBg, "alpha", 1);
        AnimatorSet set = new AnimatorSet();
        // This duration applies to all three background animators; the second stage starts partway
        // through these 1500 ms, so the two stages overlap.
        set.setDuration(1500);
        set.playTogether(bg11, bg12, bg13);
        set.start();
    }

    public void sendBless(BlessAnimViewBinding binding, long blessId, BlessResultListener listener) {
        this.blessId = blessId;
        // Offline, the listener is called directly with the parameter, so resultListener is stored
        // only on the connected path, where the animation callbacks need it.
        if (!NetworkUtils.isConnected(BibleApp.instance)) {
            listener.onBlessResult(false, blessId);
            return;
        }
        this.resultListener = listener;
        // The animation starts before the request is sent, so both run at the same time.
        playEntranceAnimation(binding);
        String url = UrlHelper.formatUrl("https://api.app.example/b/Bless/%s", blessId);
        OkGo.<AppApiResponse<Object>>get(url).execute(new JsonCallback2<AppApiResponse<Object>>() {
            @Override
            public void onData(AppApiResponse<Object> response) {
                super.onData(response);
                // A response that parses but reports failure counts as FAILURE and shows the
                // server's own message.
                if (response.isSuccess()) {
                    status = STATUS_SUCCESS;
                    if (animationEnded) {
                        listener.onBlessResult(true, blessId);
                    }
                } else {
                    status = STATUS_FAILURE;
                    if (animationEnded) {
                        listener.onBlessResult(false, blessId);
                    }
                    ToastUtils.showToast(response.getMessage());
                }
                // Runs for every parsed response, whether it succeeded or not, but onError does
                // not reach it.
                TaskRepository.instance.finishTaskAsync(TaskRepository.TaskType.Bless.getTaskId());
            }

            @Override
            public void onError(Response<AppApiResponse<Object>> response) {
                super.onError(response);
                // Transport or parse errors are treated like a failed response, but show a fixed
                // network message.
                status = STATUS_FAILURE;
                if (animationEnded) {
                    listener.onBlessResult(false, blessId);
                }
                ToastUtils.showToast("Please check your network");
            }
        });
    }
}
