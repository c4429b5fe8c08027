/* Stand-in for Google Mobile Ads' MobileAds: starting the SDK has nothing to set up, and there is no ad
   inspector here, so it closes at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(null));
    }
}
