/*
 * Draws a horizontal step slider on a canvas: a rounded track, a multiplied progress fill up to
 * the thumb, an optional baseline with dots, a thumb drawn from a bitmap or as a colored circle,
 * and optional text centred on the thumb. Styled attributes are read once in the constructors,
 * onMeasure turns the measured width into stepWidth, and both onDraw and onTouchEvent place the
 * thumb at startX + currentStep * stepWidth. Dragging snaps to the nearest step and reports
 * onStepChanged at once, while a main-looper Handler reports onStepFinished only after 150 ms pass
 * without another change; a tap reports both at once.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.AttrIdTable;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.utils.ScreenUtils;

/**
 * 自定义字体大小调节条
 */
public class FontSeekBar extends View {

    private StepChangeListener stepChangeListener;

    /**
     * Receives onStepChanged on each step change, and onStepFinished once the step settles: 150 ms
     * after the last drag change, or right away after a tap.
     */
    public interface StepChangeListener {
        void onStepFinished(int step);

        void onStepChanged(int step);
    }

    private int maxStep = 4;//阶梯数
    private int currentStep = 1;//当前阶梯
    /**
     * Pixel distance between neighbouring step points, computed in onMeasure; it stays 0 until the
     * first measure.
     */
    private int stepWidth;

    private int padding;
    private int startX = 0;
    private int thumbSize = 0;
    private int thumbColor = 0;
    private int strokeWidth;
    private String text = "";
    private int textSize;
    private int textColor;
    private boolean showDots = false;
    private Paint linePaint;
    private Paint textPaint;
    private Paint thumbPaint;
    private Paint trackPaint;
    private int trackColor;
    private int progressColor;
    private Bitmap thumbBitmap;
    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY); // 使用正片叠底模式
    /**
     * Debounce delay before onStepFinished is sent during a drag.
     */
    private final long delayMillis = 150;

    public FontSeekBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FontSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdTable.fontSeekBarAttrs);

        lineColor = typedArray.getColor(6, Color.parseColor("#333333"));//线条以及点的颜色
        // Read as a count of steps; it is turned into the highest step index further down.
        maxStep = typedArray.getInteger(11, 5);
        currentStep = typedArray.getInteger(2, 1);
        strokeWidth = typedArray.getDimensionPixelSize(7, ScreenUtils.dp2px(getContext(), 2));
        showDots = typedArray.getBoolean(10, false);
        thumbSize = typedArray.getDimensionPixelSize(3, ScreenUtils.dp2px(getContext(), 55));
        thumbColor = typedArray.getColor(5, 0);
        textSize = typedArray.getDimensionPixelSize(9, ScreenUtils.dp2px(context, 16));
        textColor = typedArray.getColor(8, Color.parseColor("#333333"));

        padding = typedArray.getDimensionPixelSize(1, ScreenUtils.dp2px(getContext(), 8));
        trackColor = typedArray.getColor(0, Color.parseColor("#3BC5C5C5"));
        progressColor = typedArray.getColor(4, Color.parseColor("#99454545"));

        typedArray.recycle();
        // After this, steps run from 0 to maxStep; the default of 5 gives indices 0 to 4.
        maxStep = maxStep - 1;
        // Half the thumb plus the start padding keeps the thumb at step 0 inside the view; e.g. a
        // 110 px thumb with no padding gives startX 55.
        startX = (int) (thumbSize / 2f) + this.getPaddingStart();

        //绘制直线以及点的画笔
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);

        //滑块画笔
        thumbPaint = new Paint();
        thumbPaint.setColor(Color.parseColor("#ffffff"));
        thumbPaint.setAntiAlias(true);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(progressColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);//设置文字居中
        // A thumbColor of 0, the default when the attribute is absent, selects the bitmap thumb;
        // any other color draws a plain circle instead.
        if (thumbColor == 0) {
            thumbBitmap = createThumbBitmap();
        }

        // Each drag change removes pending messages and posts a new one, so only the last change
        // within delayMillis leads to onStepFinished.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (stepChangeListener != null) {
                    stepChangeListener.onStepFinished(currentStep);
                }
            }
        };
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private Bitmap createThumbBitmap() {
        Drawable thumbDrawable = getResources().getDrawable(R.mipmap.ic_bible_setting_circle);
        // RGB_565 is used only when the drawable reports itself opaque; otherwise ARGB_8888 keeps
        // any transparent pixels.
        Bitmap.Config config =
                thumbDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(thumbSize, thumbSize, config);
        Canvas bitmapCanvas = new Canvas(bitmap);
        thumbDrawable.setBounds(0, 0, thumbSize, thumbSize);
        thumbDrawable.draw(bitmapCanvas);
        return bitmap;
    }

    private int lineColor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1. 启用离屏缓冲
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        trackPaint.setColor(trackColor);
        // The track is inset by padding on every side, centred vertically with height thumbSize -
        // 2 * padding, and its corner radius is half the view height.
        canvas.drawRoundRect(padding, getHeight() / 2f - thumbSize / 2f + padding,
                getWidth() - padding, getHeight() / 2f + thumbSize / 2f - padding,
                getHeight() / 2f, getHeight() / 2f, trackPaint);
        // 3.设置正片叠底模式
        trackPaint.setXfermode(xfermode);
        trackPaint.setColor(progressColor);
        // The progress rectangle runs from the track's left edge to the thumb centre, so it grows
        // by stepWidth per step.
        canvas.drawRect(padding, getHeight() / 2f - thumbSize / 2f + padding,
                startX + currentStep * stepWidth, getHeight() / 2f + thumbSize / 2f - padding, trackPaint);
        // 4. 清除 Xfermode（重要！避免影响后续绘制）
        trackPaint.setXfermode(null);
        // 6. 将缓冲内容合并回画布
        canvas.restoreToCount(layerId);

        //绘制线条以及点
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // In the layout preview without dots, a baseline with short ticks above it at each step is
        // drawn and the label is forced to "ON".
        if (isInEditMode() && !showDots) {
            canvas.drawLine(startX, height / 2f, getMeasuredWidth() - startX, height / 2f, linePaint);
            for (int i = 0; i <= maxStep; i++) {
                canvas.drawLine(startX + i * stepWidth, height / 2f - strokeWidth * 2, startX + i * stepWidth, height / 2f, linePaint);
            }
            text = "ON";
        }
        //绘制线条以及点
        if (showDots) {
            // Restores the line color because the colored-thumb branch below leaves linePaint set
            // to thumbColor.
            linePaint.setColor(lineColor);
            canvas.drawLine(startX, height / 2f, getMeasuredWidth() - startX, height / 2f, linePaint);
            // One dot per index from 0 to maxStep inclusive, with a radius of twice the stroke
            // width.
            for (int i = 0; i <= maxStep; i++) {
                canvas.drawCircle(startX + i * stepWidth, height / 2f, strokeWidth * 2, linePaint);
            }
        }

        //绘制滑块
        if (thumbColor == 0) {
            // The bitmap's top-left is shifted by half the thumb size so the image is centred on
            // the step point.
            canvas.drawBitmap(thumbBitmap, startX + currentStep * stepWidth - thumbSize / 2f, height / 2f - thumbSize / 2f, thumbPaint);
        } else {
            linePaint.setColor(thumbColor);
            canvas.drawCircle(startX + currentStep * stepWidth, height / 2f, thumbSize / 2f, linePaint);
        }
        //绘制文字
        if (!TextUtils.isEmpty(text)) {
            // CENTER alignment centres the text on the thumb; adding a third of the text size to
            // the middle line lowers the baseline so the glyphs sit roughly in the vertical
            // centre.
            canvas.drawText(text, startX + currentStep * stepWidth, height / 2f + textSize / 3f, textPaint);
        }
    }

    private int touchSlop;

    private Handler handler;

    /**
     * 记录按下时候的X坐标
     */
    private int downX;
    /**
     * 是否拖动过
     */
    private boolean dragged = false;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Truncated to whole pixels; e.g. width 1000, startX 55 and maxStep 4 give 890 / 4 =
        // 222.5, so 222, and the last step sits at 943 rather than 945.
        stepWidth = (int) ((width - startX * 2) / (float) maxStep);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is compared unmasked, so secondary-pointer events fall to the default branch
        // and are ignored.
        int action = event.getAction();
        int x = (int) event.getX();
        int newStep;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                // Each gesture starts as a possible tap until a move passes the slop.
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored while the finger is within touchSlop of the down point, even
                // after a drag has started.
                if (Math.abs(x - downX) > touchSlop) {
                    dragged = true;
                    // Rounds to the nearest step; e.g. x 400, startX 55 and stepWidth 222 give 345
                    // / 222 ≈ 1.55, so step 2, then clamped to 0..maxStep.
                    newStep = Math.round((x - startX) / (float) stepWidth);
                    if (newStep < 0) {
                        newStep = 0;
                    }
                    if (newStep > maxStep) {
                        newStep = maxStep;
                    }
                    //刷新控件
                    if (newStep != currentStep) {
                        currentStep = newStep;
                        invalidate();
                        if (stepChangeListener != null) {
                            stepChangeListener.onStepChanged(currentStep);
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(1, delayMillis);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // A drag ending here sends nothing extra; its onStepFinished comes from the
                // delayed handler message.
                if (!dragged) {
                    // With just two steps any tap toggles between 0 and 1, wherever it lands.
                    if (maxStep == 1) {
                        if (currentStep == 0) {
                            currentStep = 1;
                        } else {
                            currentStep = 0;
                        }
                        invalidate();
                        if (stepChangeListener != null) {
                            stepChangeListener.onStepChanged(currentStep);
                        }
                        if (stepChangeListener != null) {
                            stepChangeListener.onStepFinished(currentStep);
                        }
                        break;
                    }
                    // Otherwise the tap jumps to the nearest step, and callbacks fire only when
                    // that step differs from the current one.
                    newStep = Math.round((x - startX) / (float) stepWidth);//根据坐标获取对应第几个点
                    if (newStep < 0) {
                        newStep = 0;
                    }
                    if (newStep > maxStep) {
                        newStep = maxStep;
                    }
                    //刷新控件
                    if (newStep != currentStep) {
                        currentStep = newStep;
                        invalidate();
                        if (stepChangeListener != null) {
                            stepChangeListener.onStepChanged(currentStep);
                        }
                        if (stepChangeListener != null) {
                            stepChangeListener.onStepFinished(currentStep);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the MOVE and UP events that
        // follow DOWN.
        return true;
    }

    /**
     * Stored without clamping, so callers pass an index from 0 to maxStep; only onStepChanged is
     * reported, not onStepFinished.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        if (stepChangeListener != null) {
            stepChangeListener.onStepChanged(currentStep);
        }
        invalidate();
    }

    public void setStepChange(StepChangeListener stepChangeListener) {
        this.stepChangeListener = stepChangeListener;
    }

    public void setText(String text) {
        this.text = text;
        // postInvalidate lets this be called off the UI thread; a null or empty text hides the
        // label.
        postInvalidate();
    }
}
