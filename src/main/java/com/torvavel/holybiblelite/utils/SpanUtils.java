/*
 * Static helpers that decorate Android text with spans. One builds image spans that center a
 * drawable on its line and leave a gap before it. Another swaps every image span in a builder for
 * such a span. The rest color, or make clickable, the regions that regular expressions match. Each
 * regex helper compiles its patterns on every call and catches any exception, so a bad pattern
 * does not reach the caller. The regex helpers differ in whether they change the given text or
 * build a new copy, and in what a failure does to highlights already applied. refreshImageSpans
 * calls createImageSpan with a fixed gap of 20.
 */
package com.torvavel.holybiblelite.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {
    /**
     * Returns an ImageSpan subclass that adds extra_space before the drawable both in its width
     * and when drawing. Its reported line metrics are recentred on the drawable. The drawable's
     * bounds decide both its drawn size and its width, so they need to be set before the span is
     * measured.
     */
    public static ImageSpan createImageSpan(Drawable drawable, int extra_space) {
        return new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {
            // 重写此函数用来设置图片和文字的相对位置
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text,
                             int start, int end, float x,
                             int top, int y, int bottom, @NonNull Paint paint) {
                try {
                    // 获取 drawable 对象
                    Drawable drawable = getDrawable();

                    // The save and the restore below bracket the translation, so later drawing on
                    // the same canvas is not shifted.
                    canvas.save();

                    // 计算 ImageSpan 的垂直居中位置
                    int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
                    // transY centers the drawable between the line's top and bottom: top 0, bottom
                    // 60 and a drawable 40 high give (60 - 0 - 40) / 2 + 0 = 10. Shifting x by
                    // extra_space leaves the gap on the drawable's left, matching the width that
                    // getSize reports.
                    canvas.translate(x + extra_space, transY);

                    drawable.draw(canvas);
                    canvas.restore();
                } catch (Exception err) {
                }
            }

            // getSize默认返回Drawable的宽度
            @Override
            public int getSize(@NonNull Paint paint, CharSequence text,
                               int start, int end, @Nullable Paint.FontMetricsInt fm) {
                try {
                    Drawable drawable = getDrawable();
                    Rect rect = drawable.getBounds();
                    // When a metrics object is supplied, it is overwritten so the line's extent
                    // follows the drawable rather than the font.
                    if (fm != null) {
                        // fmPaint holds the paint's own font metrics. It is read separately from
                        // fm, which is the object being filled in.
                        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                        // 获取字符高度：字符baseline以下距你所在View的底部的高度是descent
                        //               字符baseline以上你所在View的顶部到字符baseline的距离是ascent
                        int fontHeight = fmPaint.bottom - fmPaint.top;
                        int drHeight = rect.bottom - rect.top;
                        // 此时图片的高度已经知道drHeight，而需要图文对齐的意思就是需要根据文字的高度计算对应的top和bottom
                        int top = drHeight / 2 - fontHeight / 4;
                        // The line is split around the baseline so that it spans the drawable's
                        // height, offset by a quarter of the font height. drHeight 40 and
                        // fontHeight 48 give top 20 - 12 = 8 and bottom 20 + 12 = 32. So ascent is
                        // -32, descent is 8, and the line is 40 high.
                        int bottom = drHeight / 2 + fontHeight / 4;
                        fm.ascent = -bottom;
                        fm.top = -bottom;
                        fm.bottom = top;
                        fm.descent = top;
                    }
                    // The width is the bounds' right edge plus the gap. This equals the drawable
                    // width plus extra_space when the bounds start at 0.
                    return rect.right + extra_space;
                } catch (Exception err) {
                    // Any exception while measuring yields a fixed width of 20.
                    return 20;
                }
            }
        };
    }

    /**
     * Replaces each ImageSpan in a SpannableStringBuilder with one from createImageSpan, keeping
     * the same range and drawable, so every image gets a gap of 20. Any other Spanned type is left
     * unchanged.
     */
    public static void refreshImageSpans(Spanned textSpanned) {
        if (textSpanned instanceof SpannableStringBuilder) {
            // The array is a snapshot taken before the loop, so spans added inside the loop are
            // not visited again.
            ImageSpan[] imageSpans = textSpanned.getSpans(0, textSpanned.length(), ImageSpan.class);
            for (int index = 0; index < imageSpans.length; index++) {
                ImageSpan imageSpan = imageSpans[index];

                // Start and end are read before removal, because a removed span no longer has a
                // position.
                int spanStart = textSpanned.getSpanStart(imageSpan);
                int spanEnd = textSpanned.getSpanEnd(imageSpan);

                // The drawable is carried over unchanged. The old span is removed before the new
                // one is set over the same range, so the range keeps a single image span.
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join it.
                Drawable drawable = imageSpan.getDrawable();
                ((SpannableStringBuilder) textSpanned).removeSpan(imageSpan);

                ((SpannableStringBuilder) textSpanned).setSpan(
                        SpanUtils.createImageSpan(drawable, 20),
                        spanStart, spanEnd,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Marks only the first match at or after index start with both clickableSpan and a color span,
     * and returns the same builder for chaining. For example, text "see John 3:16" with pattern
     * \d+:\d+ and start 0 marks indices 9 to 13, which is "3:16".
     */
    public static SpannableStringBuilder applyClickableMatch(SpannableStringBuilder builder, String pattern, int color, int start, ClickableSpan clickableSpan) {
        try {
            Pattern compiled = Pattern.compile(pattern);
            Matcher matcher = compiled.matcher(builder);
            // find(start) resets the matcher and searches from start. A start below 0 or past the
            // text length throws and, like an invalid pattern, is caught, leaving the builder
            // unchanged.
            if (matcher.find(start)) {
                int matchStart = matcher.start();
                int end = matcher.end();

                // Passing the same clickableSpan object again moves it to the new range rather
                // than adding a second one, since a Spannable holds each span object once.
                builder.setSpan(
                        clickableSpan,
                        matchStart, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(
                        new ForegroundColorSpan(color),
                        matchStart, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }
        return builder;
    }

    /**
     * Colors every match of each pattern in the given string itself and returns that same object.
     * A pattern that fails keeps highlights from the other patterns. EXCLUSIVE_EXCLUSIVE spans may
     * not be empty, so a pattern that matches an empty string throws on that match and stops its
     * own loop there.
     */
    public static SpannableString colorMatches(int color, SpannableString spannableString, String... patterns) {
        for (String pattern : patterns) {
            try {
                Pattern compiled = Pattern.compile(pattern);
                Matcher matcher = compiled.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(
                            new ForegroundColorSpan(color),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
        }
        return spannableString;
    }

    /**
     * Builds a new SpannableString from text and colors matches without regard to case. After a
     * failure the copy is rebuilt, but the loop goes on, so patterns after the failing one are
     * still highlighted. With "god", "(" and "lord", only "lord" stays colored.
     */
    public static SpannableString colorMatchesCaseInsensitive(int color, String text, String... patterns) {
        SpannableString spannableString = new SpannableString(text);
        for (String pattern : patterns) {
            try {
                Pattern compiled = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                Matcher matcher = compiled.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(
                            new ForegroundColorSpan(color),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // On a failing pattern, drop every highlight applied so far
                spannableString = new SpannableString(text);
            }
        }
        return spannableString;
    }

    /**
     * Works like the case-insensitive variant but also in MULTILINE mode, so ^ and $ match at each
     * line break. new SpannableString(text) copies the spans already on text. A failure rebuilds
     * the copy with those original spans but none of the new colors.
     */
    public static SpannableString colorMatchesMultiline(int color, Spanned text, String... patterns) {
        SpannableString spannableString = new SpannableString(text);
        for (String pattern : patterns) {
            try {
                Pattern compiled = Pattern.compile(pattern, Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
                Matcher matcher = compiled.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(
                            new ForegroundColorSpan(color),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // On a failing pattern, drop every highlight applied so far
                spannableString = new SpannableString(text);
            }
        }
        return spannableString;
    }
}
