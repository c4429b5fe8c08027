/*
 * Converts dp to whole pixels using the app's display density; density 1.5 and 5 dp give 8.
 */
package com.torvavel.holybiblelite.utils.extra;

import com.torvavel.holybiblelite.application.BibleApp;

public final class DimenUtils {

    public static final int dpToPx(int dp) {
        float density = BibleApp.instance.getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }

}
