/*
 * Keeps its configuration in static fields that the Builder's setters write directly, so the
 * settings are process-wide and later calls overwrite earlier ones. build() calls Prefs.init with
 * the application context and creates an OkHttp client. That client's interceptor adds the uuid
 * and versionCode headers to every request through addHeaders, the same helper accessRequest uses.
 * Because the interceptor reads the static fields when each request is sent, setters called after
 * build() still change the headers of later calls.
 */
package com.torvavel.linearflow;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the settings given to the Builder and the shared OkHttp client. build() creates the client,
 * so okHttpClient stays null until then.
 */
public class FlowLinear {

    /**
     * This stays null until build() runs, and getClient returns it as it stands.
     */
    public static OkHttpClient okHttpClient;
    public static String notificationDefaultAction;

    static String appId;
    static String uuid = "";
    static String extra;
    static String countryCode;
    static int versionCode;
    static int primaryColor;
    static boolean debug;
    static boolean showInstalledBanner;

    public static OkHttpClient getClient() {
        return okHttpClient;
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed or
            // not visible to this app, and that case counts as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The device identity the backend reads: the uuid given to the Builder and the version code,
     * under the header names the app's own client uses.
     */
    static Request.Builder addHeaders(Request.Builder builder) {
        // header() replaces any value already set, so a request that already carries these names
        // ends up with one value of each.
        return builder.header("uuid", uuid).header("versionCode", String.valueOf(versionCode));
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            // Keeping the application context instead of the one passed in means a passed Activity
            // is not held by the Builder.
            this.context = context.getApplicationContext();
        }

        public Builder setShowInstalledBanner(boolean show) {
            showInstalledBanner = show;
            return this;
        }

        public Builder setAppId(String id) {
            appId = id;
            return this;
        }

        public Builder setDebug(boolean d) {
            debug = d;
            return this;
        }

        public Builder setPrimaryColor(int color) {
            primaryColor = color;
            return this;
        }

        public Builder setExtra(String e) {
            extra = e;
            return this;
        }

        public Builder setUuid(String u) {
            // A null uuid is stored as an empty string, so addHeaders never hands null to
            // header(), which OkHttp rejects.
            uuid = u == null ? "" : u;
            return this;
        }

        public Builder setCountryCode(String code) {
            countryCode = code;
            return this;
        }

        public Builder setVersionCode(int code) {
            versionCode = code;
            return this;
        }

        public void build() {
            Prefs.init(context);
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Each outgoing request is rebuilt with the headers, so callers of
                            // this client need not add the headers themselves.
                            return chain.proceed(addHeaders(chain.request().newBuilder()).build());
                        }
                    })
                    .build();
        }
    }
}
