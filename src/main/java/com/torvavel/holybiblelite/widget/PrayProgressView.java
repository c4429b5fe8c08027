/*
 * Draws a circle whose look depends on clockType: 0 is a grey filled circle, 1 is that grey circle
 * with a primary-color arc around its edge, and any other value is a filled primary-color circle.
 * setClockType stores the type and redraws. The radius is half the width, so the circle is clipped
 * when the view is shorter than it is wide.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.utils.ScreenUtils;

public class PrayProgressView extends View {

    private final Paint paint = new Paint();
    private int clockType = 0;
    /**
     * Field initializers run after View's constructor, so getContext() is already set here.
     */
    private final int strokeWidth = ScreenUtils.dp2px(getContext(), 2);

    public PrayProgressView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.clockType == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getResources().getColor(R.color.gray_E8E8E8));
            // 内部圆形填充颜色
            canvas.drawCircle(getWidth() / 2f,
                    getHeight() / 2f,
                    getWidth() / 2f,
                    paint);
        } else if (clockType == 1) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getResources().getColor(R.color.gray_E8E8E8));
            // 内部圆形填充颜色
            canvas.drawCircle(getWidth() / 2f,
                    getHeight() / 2f,
                    getWidth() / 2f,
                    paint);

            paint.setColor(getResources().getColor(R.color.app_primary_color));

            // 绘制圆环,设置为空心圆特效
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Insetting by half the stroke keeps the ring inside the view; the arc starts at 90
            // degrees, the bottom, and sweeps 190 degrees clockwise past the left side to just
            // beyond the top.
            canvas.drawArc(strokeWidth / 2f, strokeWidth / 2f,
                    getWidth() - strokeWidth / 2f, getHeight() - strokeWidth / 2f,
                    90, 190, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getResources().getColor(R.color.app_primary_color));
            // 内部圆形填充颜色
            canvas.drawCircle(getWidth() / 2f,
                    getHeight() / 2f,
                    getWidth() / 2f,
                    paint);
        }
    }

    public void setClockType(int type) {
        this.clockType = type;
        invalidate();
    }

    public PrayProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PrayProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
