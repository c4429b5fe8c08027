package com.torvavel.holybiblelite.utils;

import com.elvishew.xlog.formatter.border.b;
import com.elvishew.xlog.internal.c;

public class PipeBorderFormatter extends b {

    @Override
    public String a(String[] data) {
        String s = super.a(data);
        if (s.length() > 0) {
            return "|" + c.a + s;
        } else {
            return s;
        }
    }
}
