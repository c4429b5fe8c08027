/*
 * A horizontal LinearLayout that shrinks its first ellipsizing text child so the children fit,
 * when its width is exact. It measures the children once to find how far they overflow. It then
 * lowers that text view's max width by the overflow and lets the normal LinearLayout measure run.
 * The check is skipped when a second ellipsizing text view or a weighted child is found.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() == HORIZONTAL) {
            int specModeW = MeasureSpec.getMode(widthMeasureSpec);
            if (specModeW == MeasureSpec.EXACTLY) {
                TextView ellipsizeTextView = null;//  标记第一个文本缩略框
                int measuredLength = 0;//  测量长度
                boolean needNotCheck = false;//  是否不需要检查
                int count = getChildCount();//  子选项数量
                // The loop stops early once the check is ruled out, leaving any later children
                // unmeasured here.
                for (int i = 0; i < count && !needNotCheck; i++) {
                    View child = getChildAt(i);
                    if (child == null || child.getVisibility() == GONE) {
                        continue;
                    }
                    if (child instanceof TextView) {
                        TextView childTextView = (TextView) child;
                        if (childTextView.getEllipsize() != null) {
                            if (ellipsizeTextView == null) {
                                // Clearing the cap first lets the text report its natural width
                                // rather than a cap left by an earlier pass.
                                childTextView.setMaxWidth(Integer.MAX_VALUE);
                                ellipsizeTextView = childTextView;
                            } else {
                                needNotCheck = true;//  可缩短框文本
                            }
                        }
                    }
                    LayoutParams childParams = (LayoutParams) child.getLayoutParams();
                    // Weighted children take their width from leftover space, so a summed width
                    // cannot give a fixed overflow.
                    needNotCheck |= childParams.weight > 0;//  权重设置,需要重新计算
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    measuredLength += child.getMeasuredWidth();//  计算需要的长度
                    measuredLength += childParams.leftMargin + childParams.rightMargin;//  计算边距
                }
                // With no ellipsizing child, or nothing measured, there is nothing to shrink.
                needNotCheck |= (ellipsizeTextView == null || measuredLength == 0);//  不寻在ellipsizeTextView,直接使能
                int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (!needNotCheck && measuredLength > maxWidth) {
                    int textViewWide = ellipsizeTextView.getMeasuredWidth();
                    // For example, a width of 300, children totalling 360 and a text of 150 give a
                    // max width of 90. An overflow larger than the text clamps the width to 0.
                    int wideTmp = textViewWide - (measuredLength - maxWidth);
                    ellipsizeTextView.setMaxWidth(wideTmp >= 0 ? wideTmp : 0);
                }
            }
        }

        // The final measure uses the lowered max width, so the text view ellipsizes within the
        // remaining space.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
