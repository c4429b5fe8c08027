/*
 * Draws one dashed line through the middle of the view, horizontal when the view is wider than
 * tall and vertical otherwise, with a stroke as thick as the view's shorter side. Dash length and
 * gap come from attributes, and onSizeChanged records the size and stroke width that onDraw uses
 * to rebuild the path each frame.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.AttrIdTable;

public class ImaginaryLineView extends View {

    private int lineColor = 0x33979797;

    private Paint paint;
    private Path path;
    private PathEffect dashEffect;
    private final Context context;
    private int viewWidth;

    private int viewHeight;

    public ImaginaryLineView(Context context) {
        this(context, null);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdTable.imaginaryLineViewAttrs);
        lineColor = typedArray.getColor(1, 0x33979797);
        // Dash length and gap are read as plain floats in pixels, not as dimensions, each
        // defaulting to 16.
        float imaginaryLineRadius = typedArray.getFloat(0, 16f);
        float imaginaryLineInterval = typedArray.getFloat(2,
                16f);
        typedArray.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each dash by half the stroke width at both ends, so the visible gaps
        // are shorter than the interval.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(lineColor);
        path = new Path();
        // The pattern is the on-length then the off-length, starting at phase 0.
        dashEffect = new DashPathEffect(new float[]{imaginaryLineRadius,
                imaginaryLineInterval}, 0);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is shared across frames, so it is cleared before the new segment is added.
        path.reset();
        // A square view takes the vertical branch.
        if (viewWidth > viewHeight) {
            path.moveTo(0, viewHeight / 2f);
            path.lineTo(viewWidth, viewHeight / 2f);
        } else {
            path.moveTo(viewWidth / 2f, 0);
            path.lineTo(viewWidth / 2f, viewHeight);
        }
        paint.setPathEffect(dashEffect);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // A line as thick as the thin side fills the view across that side.
        paint.setStrokeWidth(Math.min(w, h));
    }
}
