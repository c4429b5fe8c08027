/*
 * Draws a puzzle picture and sweeps a tilted gradient band across it, showing the band only where
 * the picture has pixels. Two bitmaps are built once: the picture scaled to the view, and a larger
 * mask that holds the band. On each frame the picture goes into an offscreen layer, and a
 * view-sized window of the mask is drawn over it with SRC_IN. As startAnimation moves progress
 * from 0 to 1, the window slides left across the mask, so the band travels left to right across
 * the view. Until startAnimation runs, progress is -1 and nothing is drawn.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.AttrIdTable;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.utils.AppExecutors;

/**
 * 拼图缩小动画
 */
public class QuizPuzzleShrinkView extends View {

    private Rect dstRect, srcRect;
    private Paint paint;
    private Bitmap imageBitmap; // 拼图背景图
    private Bitmap maskBitmap;//  遮盖层贴面，用于使背景图实现“被遮盖”的效果
    private float angle;// 流动条纹的倾角
    private int puzzleImageRes = R.mipmap.bg_quiz_puzzle12;//拼图背景图片资源ID
    private int bandWidth = 0;// 流动条纹宽度
    private int duration;//一段流动宽条纹的动画时长
    private int color;//条纹渐变的终止色，也就是半透明色

    private float progress = -1f;//增加“缩小”动画的进度
    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);//特效作用模式，把遮盖层贴面渐变区域的渐变色作为与imageBitmap交集部分的遮盖层

    public QuizPuzzleShrinkView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * 按给定尺寸创建尚未生成的位图
     */
    private synchronized void ensureBitmaps(int w, int h) {
        // Synchronized, so onDraw and the job posted from onSizeChanged never build a bitmap
        // twice; each bitmap is built only while null and then kept.
        if (imageBitmap == null) {
            imageBitmap = loadImage(w, h);
        }

        if (maskBitmap == null) {
            maskBitmap = createGradientBitmap(w, h);
        }
    }

    /**
     * @param attrs   自定义条纹flow的配置
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIdTable.quizPuzzleShrinkViewAttrs);
            // These defaults apply only when attrs are given: bandWidth 100px, duration 500ms,
            // color 0x99ffffff, angle 15°. Without attrs the other fields stay 0.
            puzzleImageRes = attributes.getResourceId(2, R.mipmap.bg_quiz_puzzle12);
            bandWidth = attributes.getDimensionPixelSize(4, 100);
            duration = attributes.getInteger(1, 500);
            color = attributes.getInteger(0, 0x99ffffff);
            angle = attributes.getFloat(3, 15);
            attributes.recycle();
        }

        dstRect = new Rect();
        srcRect = new Rect();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * 加载拼图背景图
     */
    private Bitmap loadImage(int w, int h) {
        Drawable drawable = getResources().getDrawable(puzzleImageRes);
        Bitmap tmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

        Canvas tmpCanvas = new Canvas(tmp);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(tmpCanvas);
        // A drawable that is not fully opaque is redrawn through a white SRC_IN filter. This keeps
        // each pixel's alpha and turns its color white, leaving a white silhouette.
        if (drawable.getOpacity() != PixelFormat.OPAQUE) {
            Bitmap dest = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            Paint paint = new Paint();
            ColorFilter filter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);
            new Canvas(dest).drawBitmap(tmp, 0, 0, paint);
            return dest;
        }
        return tmp;
    }

    /**
     * 动态流动贴面可以由一个“带有透明度线性渐变 View”控制倾角来实现
     */
    private Bitmap createGradientBitmap(int w, int h) {
        Bitmap.Config config = Bitmap.Config.ARGB_4444;
        // Example: a 300 x 200 view with a 100 px band gives a 700 x 600 mask, with the band from
        // x 300 to 400 before rotation.
        int len = Math.max(w, h) * 2;
        Bitmap tmp = Bitmap.createBitmap(bandWidth + len, len, config);
        Canvas tmpCanvas = new Canvas(tmp);
        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);
        // The gradient runs from fully transparent at the band's left edge to color at its right
        // edge. The rotation below turns it by angle degrees about the mask's top-left corner, not
        // its center.
        Shader shader = new LinearGradient((tmp.getWidth() - bandWidth) / 2f, 0, (tmp.getWidth() - bandWidth) / 2f + bandWidth, 0,
                0, color, Shader.TileMode.CLAMP);
        tmpPaint.setShader(shader);
        tmpCanvas.rotate(angle);
        tmpCanvas.drawRect((tmp.getWidth() - bandWidth) / 2f, 0, (tmp.getWidth() - bandWidth) / 2f + bandWidth, tmp.getHeight(), tmpPaint);
        return tmp;
    }

    /**
     * 启动动画：视图流动缩小
     */
    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Without attributes, duration is 0, so the animator finishes at progress 1 at once.
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());//在动画开始与结束的地方速率改变比较慢，在中间的时候加速
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (progress < 0f) {
            return;
        }

        if (isInEditMode()) {
            canvas.drawColor(Color.BLACK);
        }

        //创建离屏缓冲区
        ensureBitmaps(width, height);
        // saveLayer gives SRC_IN an offscreen target that holds only the picture, so the band is
        // clipped to the picture and not to whatever lies behind the view.
        int layerId = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        dstRect.left = 0;
        dstRect.right = width;
        dstRect.top = 0;
        dstRect.bottom = height;

        //srcRect 设置一个mask bitmap 的缩放尺寸，缩到imageBitmap等高；令 mask bitmap 由宽到窄移动；
        srcRect.top = (maskBitmap.getHeight() - imageBitmap.getHeight()) / 2;
        // In the example, top is 200 and bottom is 400: a strip of rows as tall as the picture,
        // taken from the middle of the mask.
        srcRect.bottom = maskBitmap.getHeight() / 2 + imageBitmap.getHeight() / 2;

        //srcRect 的 left、right移动
        int centerHorizon = (int) ((maskBitmap.getWidth() - bandWidth) / 2f + bandWidth);
        // centerHorizon is the band's right edge, 400 in the example. Ignoring the tilt: at
        // progress 0 the window spans x 400 to 700 and the band lies just left of the view. At 0.5
        // it spans 200 to 500 and the band sits at view x 100 to 200. At 1 it spans 0 to 300 and
        // the band lies just past the right edge.
        srcRect.left = (int) (centerHorizon - centerHorizon * progress);
        // The window keeps the view's aspect ratio, 200 * 300 / 200 = 300 here, so the mask is
        // drawn unstretched when the picture height equals the view height.
        srcRect.right = (int) (srcRect.left + srcRect.height() * (dstRect.width() * 1.0f / dstRect.height()));

        //平铺背景拼图
        canvas.drawBitmap(imageBitmap, null, dstRect, paint);
        paint.setXfermode(xfermode);

        //绘制同样大小的maskimage，使之与拼图重叠；然后重叠部分左右移动，就成了缩小;注意：xfermode的意思：imageBitmap ∩ maskBitmap 获取的是画srcBitmap
        canvas.drawBitmap(maskBitmap, srcRect, dstRect, paint);
        paint.setXfermode(null);

        //图层合并
        canvas.restoreToCount(layerId);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final int width = w;
        final int height = h;

        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                // Hands bitmap building to AppExecutors.runInBackground so the first onDraw may
                // find the bitmaps ready; onDraw still builds any that are missing.
                ensureBitmaps(width, height);
            }
        });
    }

    public QuizPuzzleShrinkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }
}
