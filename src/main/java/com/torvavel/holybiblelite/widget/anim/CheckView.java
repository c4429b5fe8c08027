/*
 * Draws a white, round-capped check mark that grows along a fixed three-point stroke as a progress
 * value goes from 0 to 1, then notifies a callback. The point positions are fractions of the view
 * size, which onSizeChanged stores. startAnimation drives progress through a ValueAnimator and
 * redraws on each update. onDraw cuts out the part of the stroke that progress has reached.
 * Nothing is drawn until the first update makes progress positive.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.utils.ScreenUtils;

/**
 * 定义一个打勾的动画
 */
public class CheckView extends View {
    Paint paint;
    private int strokeWidth;
    private Path drawPath;
    private Path guidePath;
    private PathMeasure pathMeasure;
    RectF bounds;
    int radius;

    float viewWidth;
    float viewHeight;

    /**
     * 坐标定义：指定对Rect和Bounds的坐标，是一个百分比；
     */
    float firstX = 0.2574f;
    float firstY = 0.4653f;
    float midX = 0.4653f;
    float midY = 0.6634f;
    float lastX = 0.7426f;
    float lastY = 0.3267f;

    private int progressIndex = 0;

    /**
     * Animation length in milliseconds, read only when startAnimation builds the animator, so a
     * change applies from the next start.
     */
    long duration = 750;
    float progress = 0.0f;
    ValueAnimator animator;

    final float startScale = 1.0f;
    final float startOffset = 0f;
    final float endScale = 1f;

    public CheckView(Context context) {
        super(context);

        initPaint();
    }

    public void startAnimation() {
        // Cancelling a running animator also runs its end listener, so the callback can fire for
        // the cancelled run before the new one starts.
        if (null != animator) {
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(0, 1f);

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (checkCallback != null) {
                    checkCallback.onFinished();
                }
            }
        });
        animator.start();
    }

    void initPaint() {
        strokeWidth = ScreenUtils.dp2px(getContext(), 5f);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        drawPath = new Path();
        guidePath = new Path();
        pathMeasure = new PathMeasure();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        new StringBuilder().append("drawing... # progress=").append(progressIndex);

        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);

        canvas.restore();
        // Example for a 100 x 100 px view: the points are (25.74, 46.53), (46.53, 66.34) and
        // (74.26, 32.67). The two legs are about 28.7 and 43.6 px, so length is about 72.3. At
        // progress 0.5 the drawn piece ends about 7.5 px past the corner, on the second leg.
        if (progress > 0) {
            guidePath.reset();
            drawPath.reset();
            guidePath.moveTo(viewWidth * firstX, viewHeight * firstY);
            guidePath.lineTo(viewWidth * midX, viewHeight * midY);
            guidePath.lineTo(viewWidth * lastX, viewHeight * lastY);

            pathMeasure.setPath(guidePath, false);
            float length = pathMeasure.getLength();

            // Extracts the piece from the stroke's start up to length times progress; the true
            // flag begins it with a moveTo at the first point.
            pathMeasure.getSegment(
                    length * (0 - 0) / 1
                    , (length * (progress - 0) / 1)
                    , drawPath
                    , true
            );
            drawPath.rLineTo(0, 0);
            canvas.drawPath(drawPath, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both stay 0 until the first layout, and onDraw multiplies every point by them.
        this.viewWidth = w;
        this.viewHeight = h;

        //矩形的半径
        radius = (int) (w / 2f) - strokeWidth;
        //源矩形的显示区域
        bounds = new RectF(-radius, -radius, radius, radius);
    }

    private CheckCallback checkCallback;

    /**
     * May be null or replaced at any time; the end listener reads the field when the animation
     * ends, not when it starts.
     */
    public void setCheckCall(CheckCallback checkCall) {
        this.checkCallback = checkCall;
    }

    public interface CheckCallback {
        void onFinished();
    }

    /**
     * Every constructor ends with initPaint, so the paint and paths exist before any draw.
     */
    public CheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public CheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }
}
