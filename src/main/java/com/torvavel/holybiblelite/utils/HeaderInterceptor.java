/*
 * Adds client headers to each OkHttp request, including an MD5 signature over the request path and
 * its parameters. intercept gathers device and user values from AppPrefs, UserManager and
 * AppVersionUtils. It collects query parameters, plus form-style body parameters from
 * non-multipart text bodies, into one key-sorted TreeMap. It then hashes the path followed by
 * "|key:value" pairs, rebuilds the request with the extra headers and passes it on down the chain.
 */
package com.torvavel.holybiblelite.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvavel.holybiblelite.base.AppPrefs;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {

    private static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Splits a decoded query string on & and =, re-encodes each value with URLEncoder and turns +
     * into %20. Pairs that split into more than two parts are skipped, and a later duplicate key
     * overwrites an earlier one.
     */
    private void putEncodedParams(String url, TreeMap<String, String> maps) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        for (String keyValue : url.split("&")) {
            // split drops trailing empty strings, so "a=" gives a single part and is stored with
            // an empty value.
            String[] kv = keyValue.split("=");
            if (kv.length == 2) {
                String value = URLEncoder.encode(kv[1]).replaceAll("\\+", "%20");
                maps.put(kv[0], value);
            } else if (kv.length == 1) {
                maps.put(kv[0], "");
            }
        }
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        final String firebase_token = AppPrefs.getStringPref("firebase_token", "");
        final String GAID = AppPrefs.getStringPref("GAID", "");
        final String uuid = UserManager.getInstance().getUuid();
        String token = "";
        if (UserManager.getInstance().isLoggedIn()) {
            token = UserManager.getInstance().getUserData().getToken();
        }
        int versionCode = AppVersionUtils.getVersionCode();
        String versionName = AppVersionUtils.getVersionName();

        String signature;
        // Date.toString gives a human-readable local date, not epoch milliseconds.
        String timestamp = new Date().toString();

        boolean isPostRequest;
        RequestBody requestBody = original.body();
        // Any request that has a body takes this path, whatever its HTTP method.
        isPostRequest = requestBody != null;

        TreeMap<String, String> treeMap = new TreeMap<>();
        // query() is the decoded query, or null when there is none; putEncodedParams returns early
        // on null or empty.
        String queryString = original.url().query();
        String rawPath = original.url().url().getPath();
        putEncodedParams(queryString, treeMap);
        if (isPostRequest) {
            MediaType mediaType = requestBody.contentType();
            // Multipart bodies are not read, so uploads are signed from the path and query only.
            final boolean isUpload = (mediaType != null && "multipart".equals(mediaType.type()));
            if (!isUpload) {
                Buffer buffer = new Buffer();
                // writeTo copies the body into a separate buffer; the rebuilt request keeps the
                // original body object.
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                if (mediaType != null) {
                    charset = mediaType.charset(UTF8);
                }
                // Body parameters go in after query parameters, so a body key that repeats a query
                // key replaces its value in the signature.
                if (isPrintableBody(buffer)) {
                    String content = buffer.readString(charset);
                    putRawParams(content, treeMap);
                }
            }
        }

        StringBuilder jsonParamBuilder = new StringBuilder();
        if (!treeMap.isEmpty()) {
            for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                jsonParamBuilder.append("|").append(entry.getKey()).append(":").append(entry.getValue());
            }
        }
        // Example: path /api/list with query b=2&a=x y gives a:x%20y and b:2 sorted by key, so the
        // hashed string is /api/list|a:x%20y|b:2.
        String full = rawPath + jsonParamBuilder;
        signature = Md5Utils.md5(full);

        Request.Builder builder = original.newBuilder()
            // android version code，example：1
            .addHeader("versionCode", String.valueOf(versionCode))
            // android version name，example：1.1
            .addHeader("versionName", String.valueOf(versionName))
            // android fcm device fingerprint
            .addHeader("devfp", Md5Utils.md5(firebase_token))
            .addHeader("sign", signature)
            // request send timestamp
            .addHeader("ts", timestamp)
            // uuid，device uuid
            .addHeader("uuid", uuid)
                // Google Advertising ID
                .addHeader("gaid", GAID);

        // The access token header is sent only when a user is logged in and has a non-empty token.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("AccessToken", token);
        }

        return chain.proceed(builder.build());
    }

    /**
     * Decodes up to 16 code points from the first 64 bytes and rejects the body if any of them is
     * a control character other than whitespace. An EOFException, such as a multi-byte character
     * cut off at the 64-byte limit, also counts as not printable.
     */
    static boolean isPrintableBody(Buffer buffer) {
        try {
            final Buffer prefix = new Buffer();
            final long bufferSize = buffer.size();
            final long byteCount = (bufferSize < 64) ? bufferSize : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Same splitting as putEncodedParams, but body values are not re-encoded; only + is turned
     * into %20.
     */
    private void putRawParams(String bodyString, TreeMap<String, String> maps) {
        if (TextUtils.isEmpty(bodyString)) {
            return;
        }
        for (String keyValue : bodyString.split("&")) {
            String[] kv = keyValue.split("=");
            if (kv.length == 2) {
                String value = kv[1].replaceAll("\\+", "%20");
                maps.put(kv[0], value);
            } else if (kv.length == 1) {
                maps.put(kv[0], "");
            }
        }
    }
}
