package com.torvavel.holybiblelite.model.bean;

import com.torvavel.holybiblelite.model.bean.user.MetaData;

/**
 * The envelope of a search answer: like ResponseBody, with matching topics and users beside the
 * data.
 */
public class SearchResponseBody<T, V, W> {
    private int status_code;
    private String message;
    private T data;
    private V topics;
    private W users;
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

    public V getTopics() {
        return topics;
    }

    public W getUsers() {
        return users;
    }

    public MetaData.MetaBean getMeta() {
        return meta;
    }
}
