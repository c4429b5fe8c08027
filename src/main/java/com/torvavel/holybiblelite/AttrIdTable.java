/*
 * Collects the styleable attribute arrays that the custom views read into one class of constants.
 * Each field refers to the very array R.styleable holds rather than a copy, so indexes into it
 * follow R's order.
 */
package com.torvavel.holybiblelite;

/**
 * The styleable arrays the custom views read by index (res/values/attrs.xml keeps each index order).
 */
public final class AttrIdTable {
    public static final int[] appShapeViewAttrs = R.styleable.AppShapeView;
    public static final int[] appTextViewAttrs = R.styleable.AppTextView;
    public static final int[] fontSeekBarAttrs = R.styleable.FontSeekBar;
    public static final int[] horizontalProgressViewAttrs = R.styleable.HorizontalProgressView;
    public static final int[] imaginaryLineViewAttrs = R.styleable.ImaginaryLineView;
    public static final int[] indicatorViewAttrs = R.styleable.IndicatorView;
    public static final int[] multiplePageViewAttrs = R.styleable.MultiplePageView;
    public static final int[] NumberTextView = R.styleable.NumberTextView;
    public static final int[] headAnimViewGroupAttrs = R.styleable.HeadAnimViewGroup;
    public static final int[] quizPuzzleShrinkViewAttrs = R.styleable.QuizPuzzleShrinkView;
    public static final int[] BubbleView = R.styleable.BubbleView;

    /**
     * Private so the table is never instantiated; only the static fields are used.
     */
    private AttrIdTable() {
    }
}
