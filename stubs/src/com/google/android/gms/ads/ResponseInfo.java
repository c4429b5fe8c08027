/* Stand-in for Google Mobile Ads' ResponseInfo: no mediation network answered, so no adapter name. */
package com.google.android.gms.ads;

public final class ResponseInfo {

    public String getMediationAdapterClassName() {
        return null;
    }
}
