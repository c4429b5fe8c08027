/*
 * Gson target for a sync count record: each @SerializedName maps a snake_case JSON key such as
 * total_amen onto a private int field, read and written through plain getters and setters. A key
 * missing from the JSON leaves its field at 0, since the constructor sets nothing.
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

public class SyncCountData {

    @SerializedName("id")
    private int mId;
    @SerializedName("quiz_level")
    private int mQuizLevel;
    @SerializedName("total_amen")
    private int mTotalAmen;
    @SerializedName("total_days")
    private int mTotalDays;
    @SerializedName("total_duration")
    private int mTotalDuration;

    public SyncCountData() {
    }

    public int getId() {
        return mId;
    }

    public int getQuizLevel() {
        return mQuizLevel;
    }

    public int getTotalAmen() {
        return mTotalAmen;
    }

    public int getTotalDays() {
        return mTotalDays;
    }

    public int getTotalDuration() {
        return mTotalDuration;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setQuizLevel(int quizLevel) {
        mQuizLevel = quizLevel;
    }

    public void setTotalAmen(int totalAmen) {
        mTotalAmen = totalAmen;
    }

    public void setTotalDays(int totalDays) {
        mTotalDays = totalDays;
    }

    public void setTotalDuration(int totalDuration) {
        mTotalDuration = totalDuration;
    }

}
