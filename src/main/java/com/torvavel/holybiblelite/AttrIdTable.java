package com.torvavel.holybiblelite;

/**
 * The styleable arrays the custom views read by index (res/values/attrs.xml keeps each index order).
 */
public final class AttrIdTable {
    public static final int[] resIdGroup026 = R.styleable.AppShapeView;
    public static final int[] resIdGroup028 = R.styleable.AppTextView;
    public static final int[] fontSeekBarAttrs = R.styleable.FontSeekBar;
    public static final int[] resIdGroup084 = R.styleable.HorizontalProgressView;
    public static final int[] imaginaryLineViewAttrs = R.styleable.ImaginaryLineView;
    public static final int[] indicatorViewAttrs = R.styleable.IndicatorView;
    public static final int[] resIdGroup131 = R.styleable.MultiplePageView;
    public static final int[] NumberTextView = R.styleable.NumberTextView;
    public static final int[] resIdGroup083 = R.styleable.HeadAnimViewGroup;
    public static final int[] resIdGroup143 = R.styleable.QuizPuzzleShrinkView;
    public static final int[] BubbleView = R.styleable.BubbleView;

    private AttrIdTable() {
    }
}
