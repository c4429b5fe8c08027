/*
 * Draws a round green progress ring whose arc starts at the top and sweeps clockwise by a fraction
 * from 0 to 1. The arc bounds are recomputed around the view centre on every size change. onDraw
 * moves the canvas origin to that centre before drawing.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.utils.ScreenUtils;

public class CircleProgressView extends View {

    private Paint paint;
    private int color;//  绘制颜色
    private int strokeWidth;//  绘制宽度

    private RectF bounds;

    private float progress;


    public CircleProgressView(Context context) {
        super(context);
        initPaint();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {

        color = Color.parseColor("#5AA62E");
        strokeWidth = ScreenUtils.dp2px(getContext(), 3);

        //  初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //  移动到中心点绘制
        canvas.translate(getWidth() / 2f, getHeight() / 2f);

        //  绘制圆弧
        canvas.drawArc(bounds, 270, 360 * progress, false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //  调整尺寸

        bounds = new RectF(
                -w / 2f + strokeWidth / 2f,
                -h / 2f + strokeWidth / 2f,
                w / 2f - strokeWidth / 2f,
                h / 2f - strokeWidth / 2f
        );
    }

    /**
     * 设置进度
     *
     * @param progress 进度值 0～1
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // postInvalidate lets this be called from any thread; the ring then redraws on the UI
        // thread.
        postInvalidate();
    }
}
