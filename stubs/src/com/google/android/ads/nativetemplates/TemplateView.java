/* The app's native-ad template view (com.google.android.ads.nativetemplates.TemplateView, missing from
   the tree), written from its callers for the Mobile Ads stand-in: a native ad shows as a plain grey
   box reading "Ad". It reports its first global layout, later changes of its visibility and whether an ad shows to its
   listeners, and keeps the id and load time the ad controllers key their state by. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.atomic.AtomicInteger;

public class TemplateView extends FrameLayout {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** True once the view has been laid out in a window. */
    public boolean isGlobalLayoutInit;

    private String innerId = "template" + NEXT_ID.incrementAndGet();
    private long adLoadTime;
    private onViewVisibleListener visibleListener;
    private AdShowListener adShowListener;
    private boolean visible;

    private final ViewTreeObserver.OnGlobalLayoutListener firstLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            isGlobalLayoutInit = true;
            visible = isShown();
            if (visibleListener != null) {
                visibleListener.onGlobalInit(visible);
            }
        }
    };

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isGlobalLayoutInit) {
            getViewTreeObserver().addOnGlobalLayoutListener(firstLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(firstLayoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        boolean shown = isShown();
        if (isGlobalLayoutInit && shown != visible) {
            visible = shown;
            if (visibleListener != null) {
                visibleListener.onVisibleChange(shown);
            }
        }
    }

    public String getInnerId() {
        return innerId;
    }

    public void setInnerId(String innerId) {
        this.innerId = innerId;
    }

    public long getAdLoadTime() {
        return adLoadTime;
    }

    public void setAdLoadTime(long adLoadTime) {
        this.adLoadTime = adLoadTime;
    }

    public void setVisibleListener(onViewVisibleListener listener) {
        this.visibleListener = listener;
    }

    /** Told whether an ad is shown each time one is set or hidden. */
    public void setAdShowListener(AdShowListener listener) {
        this.adShowListener = listener;
    }

    /** The placeholder keeps its plain look whatever the style. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(VISIBLE);
        if (adShowListener != null) {
            adShowListener.onAdShow(true);
        }
    }

    public void hideAd() {
        setVisibility(GONE);
        if (adShowListener != null) {
            adShowListener.onAdShow(false);
        }
    }

    public interface AdShowListener {

        void onAdShow(boolean show);
    }

    public interface onViewVisibleListener {

        void onGlobalInit(boolean isViewVisibleInWindow);

        void onVisibleChange(boolean visible);
    }
}
