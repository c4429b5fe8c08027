/*
 * Holds one sync result read from server JSON. Gson fills the fields by the keys in each
 * @SerializedName, and callers read or overwrite them through plain getters and setters that do no
 * checks.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

public class SyncResultData {
    /**
     * Gson matches JSON keys by these annotation names, so renaming a field leaves the mapping
     * unchanged.
     */
    @SerializedName("n_id")
    private int mNId;

    @SerializedName("n_state")
    private int mState;

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("server_id")
    private int mServerId;

    public int getNId() {
        return mNId;
    }

    public void setNId(int NID) {
        mNId = NID;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    public int getServerId() {
        return mServerId;
    }

    public void setServerId(int serverId) {
        mServerId = serverId;
    }
}
