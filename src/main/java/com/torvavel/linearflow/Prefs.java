package com.torvavel.linearflow;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the "flow_configs" preferences (as FlowUtils). FlowLinear.Builder.build() calls
 * init; before that nothing may be read or written.
 */
public class Prefs {

    private static SharedPreferences preferences;

    static void init(Context context) {
        preferences = context.getSharedPreferences("flow_configs", Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        return preferences.getString(key, "");
    }

    public static void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
