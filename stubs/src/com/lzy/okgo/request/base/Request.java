/* Stand-in for OkGo 3 (com.lzy.okgo, served by no registry): a request being built. execute(callback) runs it
   on OkHttp's dispatcher threads with retries and the cache mode; execute() runs it on the calling thread. */
package com.lzy.okgo.request.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = OkGo.getInstance().getCacheMode();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Every isReplace argument is ignored, so a repeated key always overwrites its value. In OkGo
     * 3, passing false keeps both values under that key. The int, long, double and boolean
     * overloads below also drop isReplace when they forward here.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> map, boolean... isReplace) {
        params.putAll(map);
        return self();
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return self();
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return self();
    }

    /** The OkHttp request with the method and body of the subclass. */
    protected abstract okhttp3.Request.Builder build(okhttp3.Request.Builder builder);

    private okhttp3.Call newCall() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().headers(headers.build()).tag(tag);
        return OkGo.getInstance().getOkHttpClient().newCall(build(builder).build());
    }

    /** Runs the request on this thread. */
    public okhttp3.Response execute() throws Exception {
        return newCall().execute();
    }

    public void execute(AbsCallback<T> callback) {
        MAIN.post(() -> callback.onStart(this));
        OkGo.getInstance().getOkHttpClient().dispatcher().executorService().execute(() -> run(callback));
    }

    private void run(AbsCallback<T> callback) {
        File cache = cacheFile();
        if (cache != null && cache.exists()) {
            try {
                okhttp3.Response cached = new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url(url).build())
                        .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("cache")
                        .body(ResponseBody.create(Files.readAllBytes(cache.toPath()), MediaType.parse("application/json"))).build();
                Response<T> response = new Response<>(callback.convertResponse(cached), null, cached);
                MAIN.post(() -> callback.onCacheSuccess(response));
            } catch (Throwable ignored) {
                // an unreadable cache entry is skipped; the network answer follows
            }
        }
        Response<T> result;
        okhttp3.Response raw = null;
        try {
            raw = callWithRetry();
            if (raw.code() == 404 || raw.code() >= 500) throw new IOException("HTTP " + raw.code() + " " + raw.message());
            if (cache != null) {
                byte[] bytes = raw.body().bytes();
                raw = raw.newBuilder().body(ResponseBody.create(bytes, raw.body().contentType())).build();
                T body = callback.convertResponse(raw);
                Files.write(cache.toPath(), bytes);
                result = new Response<>(body, null, raw);
            } else {
                result = new Response<>(callback.convertResponse(raw), null, raw);
            }
        } catch (Throwable e) {
            result = new Response<>(null, e, raw);
        }
        Response<T> response = result;
        MAIN.post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    private okhttp3.Response callWithRetry() throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return newCall().execute();
            } catch (IOException e) {
                if (attempt >= OkGo.getInstance().getRetryCount()) throw e;
            }
        }
    }

    /** The file holding the last body for the cache key (the URL by default), or null when not cached. */
    private File cacheFile() {
        Context context = OkGo.getInstance().getContext();
        // Only FIRST_CACHE_THEN_REQUEST reads or writes a cache in this stub. In OkGo 3, modes
        // such as REQUEST_FAILED_READ_CACHE and IF_NONE_CACHE_REQUEST also use the cache, but here
        // they behave like no cache.
        if (cacheMode != CacheMode.FIRST_CACHE_THEN_REQUEST || context == null) return null;
        String key = cacheKey != null ? cacheKey : url + params;
        File file = new File(new File(context.getCacheDir(), "okgo"), Integer.toHexString(key.hashCode()));
        file.getParentFile().mkdirs();
        long time = OkGo.getInstance().getCacheTime();
        if (time > 0 && file.exists() && System.currentTimeMillis() - file.lastModified() > time) file.delete();
        return file;
    }
}
