/*
 * Gson model of the app_config block: three int ad settings, the is_forbidden and is_Valid flags,
 * a per-user maximum, an id, a version string and two timestamp strings. Missing keys leave ints
 * 0, booleans false and strings null.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

public class AppProfileData {
    @SerializedName("ad_banner")
    private int mAdBanner;

    @SerializedName("ad_boot")
    private int mAdBoot;

    @SerializedName("ad_interstitial")
    private int mAdInterstitial;

    /**
     * created_at and updated_at stay raw strings; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String mCreatedAt;

    /**
     * Filled from the key is_forbidden; when the key is absent it stays false.
     */
    @SerializedName("is_forbidden")
    private boolean mForbidden;

    @SerializedName("id")
    private int mId;

    /**
     * Gson matches keys by exact case, so a reply spelling the key is_valid leaves this false.
     */
    @SerializedName("is_Valid")
    private boolean mIsValid;

    /**
     * Read as an int from max_pv_per_user; when the key is absent it is 0.
     */
    @SerializedName("max_pv_per_user")
    private int mMaxPvPerUser;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    /**
     * The version is kept as a string exactly as received, with no parsing or comparison in this
     * class.
     */
    @SerializedName("version")
    private String mVersion;

    public int getAdBanner() {
        return mAdBanner;
    }

    public int getAdBoot() {
        return mAdBoot;
    }

    public int getAdInterstitial() {
        return mAdInterstitial;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public boolean isForbidden() {
        return mForbidden;
    }

    public int getId() {
        return mId;
    }

    public int getMaxPvPerUser() {
        return mMaxPvPerUser;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getVersion() {
        return mVersion;
    }

    /**
     * Getter for mIsValid, paired with setIsValid.
     */
    public boolean isIsValid() {
        return mIsValid;
    }

    public void setAdBanner(int adBanner) {
        mAdBanner = adBanner;
    }

    public void setAdBoot(int adBoot) {
        mAdBoot = adBoot;
    }

    public void setAdInterstitial(int adInterstitial) {
        mAdInterstitial = adInterstitial;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setForbidden(boolean forbidden) {
        mForbidden = forbidden;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsValid(boolean isValid) {
        mIsValid = isValid;
    }

    public void setMaxPvPerUser(int maxPvPerUser) {
        mMaxPvPerUser = maxPvPerUser;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setVersion(String version) {
        mVersion = version;
    }
}
