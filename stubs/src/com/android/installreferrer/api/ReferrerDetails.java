/* Stand-in for the Play Install Referrer ReferrerDetails. The stand-in client never connects, so none
   is made. */
package com.android.installreferrer.api;

public class ReferrerDetails {

    private final String installReferrer;

    private ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
