/* Stand-in for the AppsFlyer SDK: attribution reports go nowhere. */
package com.appsflyer;

import android.content.Context;

/**
 * Each method ignores its arguments, and init returns the one instance unchanged.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setDebugLog(boolean shouldEnable) {
    }
}
