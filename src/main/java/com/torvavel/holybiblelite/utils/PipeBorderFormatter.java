/*
 * Wraps the parent xLog border formatter so that any non-empty bordered block starts on a new line
 * after a leading "|"; empty output is returned unchanged.
 */
package com.torvavel.holybiblelite.utils;

import com.elvishew.xlog.formatter.border.DefaultBorderFormatter;
import com.elvishew.xlog.internal.SystemCompat;

public class PipeBorderFormatter extends DefaultBorderFormatter {

    @Override
    public String format(String[] data) {
        String s = super.format(data);
        if (s.length() > 0) {
            return "|" + SystemCompat.lineSeparator + s;
        } else {
            return s;
        }
    }
}
