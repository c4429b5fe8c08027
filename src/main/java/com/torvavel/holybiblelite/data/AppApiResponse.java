/*
 * Wraps any server reply parsed by Gson: a numeric code, a payload of type T and a message.
 * isSuccess treats a code of 0 as success, so a reply with no code key also counts as success,
 * because the int field defaults to 0.
 */
package com.torvavel.holybiblelite.data;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppApiResponse<T> implements Serializable {

    @SerializedName("code")
    private int mCode;

    @SerializedName("data")
    private T mData;

    @SerializedName("message")
    private String mMessage;


    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getCode() {
        return mCode;
    }

    /**
     * Null when the reply had no data key or its data was JSON null.
     */
    @Nullable
    public T getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mCode == 0;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setCode(Integer code) {
        mCode = code;
    }

    public void setData(T data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
