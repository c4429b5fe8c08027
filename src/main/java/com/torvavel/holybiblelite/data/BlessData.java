/*
 * Carries blessing, friend, check-in and church-follow counters from a JSON response, mapped by
 * Gson through the serialized names. It also has a public isCache flag. All other members are
 * plain getters and setters; only the constructor sets non-zero defaults.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlessData implements Serializable {

    //是否是Cache数据
    public boolean isCache;

    //新祝福数量
    @SerializedName("new_bless")
    private int mBlessNewCount;
    //收到的祝福数量
    @SerializedName("receive_bless")
    private int mReceiveBless;
    //用戶的朋友总数
    @SerializedName("friend_num")
    private int mFriendCount;
    //打卡人数
    @SerializedName("check_in_num")
    private int mCheckInNum;
    //总打卡人数
    @SerializedName("check_in_num_total")
    private int mCheckInNumTotal;
    //总关注教会数量
    @SerializedName("church_followed")
    private int mChurchFollowSize;

    /**
     * Sets four counters to -1 instead of 0, so a value that was never filled can be told apart
     * from a real zero. mFriendCount is not touched here and stays 0, and isCache starts false.
     */
    public BlessData(int blessNewCount) {
        mBlessNewCount = blessNewCount;
        mReceiveBless = -1;
        mCheckInNum = -1;
        mCheckInNumTotal = -1;
        mChurchFollowSize = -1;
        isCache = false;
    }

    public int getBlessNewCount() {
        return mBlessNewCount;
    }

    public int getCheckInNum() {
        return mCheckInNum;
    }

    public int getCheckInNumTotal() {
        return mCheckInNumTotal;
    }

    public int getChurchFollowSize() {
        return mChurchFollowSize;
    }

    public int getFriendCount() {
        return mFriendCount;
    }

    public int getReceiveBless() {
        return mReceiveBless;
    }

    public void setBlessNewCount(int blessNewCount) {
        mBlessNewCount = blessNewCount;
    }

    public void setCheckInNum(int checkInNum) {
        mCheckInNum = checkInNum;
    }

    public void setCheckInNumTotal(int checkInNumTotal) {
        mCheckInNumTotal = checkInNumTotal;
    }

    public void setChurchFollowSize(int churchFollowSize) {
        mChurchFollowSize = churchFollowSize;
    }

    public void setFriendCount(int friendCount) {
        mFriendCount = friendCount;
    }

    public void setReceiveBless(int receiveBless) {
        mReceiveBless = receiveBless;
    }
}
