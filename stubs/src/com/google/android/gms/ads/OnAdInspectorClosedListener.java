/* Stand-in for Google Mobile Ads' OnAdInspectorClosedListener. */
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {

    void onAdInspectorClosed(AdInspectorError error);
}
