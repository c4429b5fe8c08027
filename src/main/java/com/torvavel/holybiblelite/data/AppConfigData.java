/*
 * Gson model of the config payload, pairing the ad settings under ad_config with the app profile
 * under app_config; either one is null when its key is missing.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

public class AppConfigData {
    @SerializedName("ad_config")
    private AppAdData mAppAdData;

    @SerializedName("app_config")
    private AppProfileData mAppProfileData;

    public AppAdData getAppAdData() {
        return mAppAdData;
    }

    public AppProfileData getAppProfileData() {
        return mAppProfileData;
    }

    public void setAppAdData(AppAdData appAdData) {
        mAppAdData = appAdData;
    }

    public void setAppProfileData(AppProfileData appProfileData) {
        mAppProfileData = appProfileData;
    }
}
