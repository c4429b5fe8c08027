/*
 * Keeps one lazily created Gson instance built with the project's GsonTypeAdapterFactory. The
 * shown fromJson and toJson wrappers all go through getGson, so they share the same registered
 * adapters.
 */
package com.torvavel.holybiblelite.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils {

    private static Gson gson;

    /**
     * Synchronized so that concurrent first calls build a single instance; every later call
     * returns the cached one.
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = createGson();
        }

        return gson;
    }

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new GsonTypeAdapterFactory());
        return builder.create();
    }

    public static <T> T fromJson3(String json, Class<T> type) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, type);
    }

    public static <T> T fromJson2(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public static String toJson2(Object obj) {
        return getGson().toJson(obj);
    }
}
