/*
 * Gson model of a login reply, carrying an access token, a refresh token and the user record.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

public class BibleLoginData {
    /**
     * The keys AccessToken and Refresh_Token must match exactly, including case and the
     * underscore.
     */
    @SerializedName("AccessToken")
    private String mAccessToken;

    @SerializedName("Refresh_Token")
    private String mRefreshToken;

    /**
     * Filled from the lowercase key userinfo; if the key is absent, the user stays null.
     */
    @SerializedName("userinfo")
    private BibleUserData mUserInfo;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public BibleUserData getUserInfo() {
        return mUserInfo;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public void setUserInfo(BibleUserData userInfo) {
        mUserInfo = userInfo;
    }
}
