package com.torvavel.linearflow;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the banner feed and caches the raw body under "flow_banner", as FlowAppLayout does the
 * app list under "flow_list". The listener is kept for the view that shows the banner.
 */
public class FlowNet {

    public static BannerListener bannerListener;

    public static void fetchBanner(BannerListener listener) {
        bannerListener = listener;
        if (FlowLinear.okHttpClient == null) {
            return;
        }
        Request request = new Request.Builder()
                .get()
                .url("https://res.bannercdn.example/banner")
                .build();
        FlowLinear.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    Prefs.putValue("flow_banner", response.body().string());
                }
                response.close();
            }
        });
    }
}
