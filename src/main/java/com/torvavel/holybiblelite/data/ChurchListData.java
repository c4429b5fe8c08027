/*
 * Wraps a list of churches and a count for Gson, and accepts the list under either "church_list"
 * or "data".
 */
package com.torvavel.holybiblelite.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChurchListData implements Serializable {

    /**
     * alternate lets the same class read responses that name the list "data". If both keys appear,
     * Gson keeps the last one it reads.
     */
    @SerializedName(value = "church_list", alternate = "data")
    private List<ChurchData> mChurchList;

    @SerializedName("count")
    private int mCount;

    public List<ChurchData> getChurchList() {
        return mChurchList;
    }

    public Integer getCount() {
        return mCount;
    }

    public void setChurchList(List<ChurchData> churchList) {
        mChurchList = churchList;
    }

    public void setCount(Integer count) {
        mCount = count;
    }
}
