package com.torvavel.holybiblelite.model.bean;

import com.torvavel.holybiblelite.model.bean.user.MetaData;

/**
 * The envelope of the older API: status_code 0 means success, message explains a failure, data is
 * the payload and meta the paging of a list.
 */
public class ResponseBody<T> {
    private int status_code;
    private String message;
    private T data;
    private MetaData.MetaBean meta;

    public int getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public MetaData.MetaBean getMeta() {
        return meta;
    }
}
