/* Stand-in for Google Mobile Ads' LoadAdError. The stand-in loads never fail, so none is made here. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
