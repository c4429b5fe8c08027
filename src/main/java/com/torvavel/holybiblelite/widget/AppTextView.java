/*
 * A text view that picks its typeface from styled attributes when it is constructed. It uses an
 * explicit font resource if one is given, otherwise a font chosen by a numeric type, otherwise a
 * default font. Loaded typefaces are kept in a static cache keyed by resource id and shared by all
 * instances.
 */
package com.torvavel.holybiblelite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.torvavel.holybiblelite.AttrIdTable;
import com.torvavel.holybiblelite.R;

import java.util.HashMap;

public class AppTextView extends AppCompatTextView {

    /**
     * Entries are never removed, so a font that loaded once is reused by every later lookup.
     */
    private static final HashMap<Integer, Typeface> fontCache = new HashMap<>();

    public AppTextView(Context context) {
        super(context);

        initTextFont(context, null);
    }

    public AppTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTextFont(context, attrs);
    }

    public static Typeface getTypeface(int fontId, Context context) {

        Typeface typeface = fontCache.get(fontId);
        if (typeface == null) {
            // On a load error, null is returned and nothing is cached, so the next call tries
            // again. The caller then sets a null typeface.
            try {
                typeface = ResourcesCompat.getFont(context, fontId);
            } catch (Exception ex) {
                return null;
            }
            fontCache.put(fontId, typeface);
        }
        return typeface;
    }

    private void initTextFont(Context context, AttributeSet attributeSet) {

        //  载入相关配置
        TypedArray attr = context.obtainStyledAttributes(attributeSet, AttrIdTable.appTextViewAttrs);
        // Index 1 is a font-type number (default -1) and index 0 an explicit font resource within
        // appTextViewAttrs.
        int fontType = attr.getInteger(1, -1);
        int fontRawId = attr.getResourceId(0, 0);
        attr.recycle();

        //  判断是否有自定义的字体设置
        if (fontRawId == 0) {
            switch (fontType) {
                case 0:
                    fontRawId = R.font.notoserif_regular;
                    break;
                case 1:
                    fontRawId = R.font.cookie_regular;
                    break;
                case 2:
                    fontRawId = R.font.notoserif_bold;
                    break;
                case 3:
                    fontRawId = R.font.berkshireswash_regular;
                    break;
            }
        }
        // Reached when neither attribute is set or the type number is outside 0 to 3; for example,
        // -1 gives inter_regular.
        if (fontRawId == 0) {
            fontRawId = R.font.inter_regular;
        }

        setTypeface(getTypeface(fontRawId, context));
    }
}
