/*
 * Moves a bitmap along a 60-degree arc of an oval and fades it through the paint alpha, reporting
 * that alpha to an AnimCall on each frame and calling onEnd when the run finishes. The arc and its
 * ValueAnimator depend on the view size, so they are built in initAnim from onSizeChanged. A
 * startAnim call made before sizing is remembered in mIsStartAnim and replayed from onSizeChanged.
 * onDraw moves the canvas origin to the view centre and draws the bitmap on the last point sampled
 * from the arc.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.torvavel.holybiblelite.R;

public class DayNightAnimView extends View {

    /**
     * onChange gets the current fade level, from 0 to 1, on each frame; onEnd fires once the
     * animator ends.
     */
    public interface AnimCall {
        void onChange(float alpha);
        void onEnd();
    }

    private AnimCall mAnimCall;

    public void setAnimCall(AnimCall animCall) {
        mAnimCall = animCall;
    }

    private Bitmap mBitmap;
    private Paint mPaint;
    private Path mPath;
    private PathMeasure mPathMeasure;
    /**
     * Current x and y on the arc, relative to the view centre because onDraw translates the canvas
     * there.
     */
    private float[] mCurrentPosition = new float[2];
    private boolean mIsStartAnim = false;
    private ValueAnimator valueAnimator;
    /**
     * Read at two times: initAnim fixes the arc's start angle from it, while the update listener
     * reads it on each frame for the fade direction. A later setFromStart therefore changes the
     * fade but not the arc until the next size change.
     */
    private boolean mFromStart;
    public void setFromStart(boolean fromStart) {
        mFromStart = fromStart;
    }

    private void initAnim(int w, int h) {
        Log.e("AnimView","w:"+w + " h:"+h);
        // Arc angles run clockwise from the positive x axis, so 210 gives the span 210–270 ending
        // at the top of the oval, and 270 gives 270–330 starting at the top.
        int startAngle = mFromStart?210:270;
        mPath.reset();
        mPath.addArc(-w/2f, -h/2f+ mBitmap.getHeight()/2f, w/2f - mBitmap.getWidth()/2f, h/2f, startAngle, 60);

        mPathMeasure = new PathMeasure(mPath, false);
        // Places the bitmap at the arc start so a draw before the animator runs already shows it
        // there.
        mPathMeasure.getPosTan(0, mCurrentPosition, null);
        Log.e("AnimView"," mPathMeasure.getLength():"+ mPathMeasure.getLength());
        valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float alpha;
                if (mFromStart) {
                    // Example: with a 400 px path and value 100, alpha is 0.25 here and 0.75 in
                    // the other branch, giving paint alpha 63 or 191.
                    alpha = value / mPathMeasure.getLength();
                } else {
                    alpha = (mPathMeasure.getLength() - value) / mPathMeasure.getLength();

                }
                if (mAnimCall != null) {
                    mAnimCall.onChange(alpha);
                }
                Log.e("AnimView","value:"+value+ " alpha:"+ alpha);
                mPaint.setAlpha((int) (alpha * 255));
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                postInvalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mAnimCall != null) {
                    mAnimCall.onEnd();
                }
            }
        });

        valueAnimator.setDuration(750);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public DayNightAnimView(Context context) {
        super(context);
        init(context, null);
    }

    public DayNightAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DayNightAnimView);
        mFromStart = typedArray.getBoolean(0, true);
        int bgId = typedArray.getResourceId(1, R.mipmap.bg_anim_sun);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(0);
        mBitmap = BitmapFactory.decodeResource(getResources(), bgId).copy(Bitmap.Config.ARGB_4444, true);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initAnim(w, h);
        if (mIsStartAnim) {
            mIsStartAnim = false;
            startAnim();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth()/2f, getHeight()/2f);
        // Subtracting half the bitmap size centres the bitmap on the arc point.
        canvas.drawBitmap(mBitmap, mCurrentPosition[0] - mBitmap.getWidth() / 2f, mCurrentPosition[1] - mBitmap.getHeight() / 2f, mPaint);
    }

    public void startAnim() {
        // Stays true when the animator is not built yet, so onSizeChanged starts it once the size
        // is known.
        mIsStartAnim = true;
        if (valueAnimator != null) {
            mIsStartAnim = false;
            valueAnimator.start();
        }
    }
}
