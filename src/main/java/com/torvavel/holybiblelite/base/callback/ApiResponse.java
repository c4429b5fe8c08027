/*
 * Gson-mapped response envelope whose success depends only on its numeric code field.
 */
package com.torvavel.holybiblelite.base.callback;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private T data;


    /**
     * A body without a code field keeps the int default 0 and so also counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public T getData(){
        return data;
    }

}
