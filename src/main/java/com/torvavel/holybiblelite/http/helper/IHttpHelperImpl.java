/*
 * Hands out Retrofit ApiService instances through the injected NetworkUtils, one getter per
 * converter kind. Each call asks NetworkUtils to build a new service.
 */
package com.torvavel.holybiblelite.http.helper;

import com.torvavel.holybiblelite.http.api.ApiService;
import com.torvavel.holybiblelite.http.tools.NetworkUtils;

import javax.inject.Inject;

public class IHttpHelperImpl implements IHttpHelper {

    private final NetworkUtils networkUtils;

    @Inject
    public IHttpHelperImpl(NetworkUtils networkUtils) {
        this.networkUtils = networkUtils;
    }

    /**
     * true makes NetworkUtils add the Gson converter, so JSON bodies are mapped onto bean types.
     */
    public ApiService getApiServiceGson() {
        return networkUtils.getApiService(ApiService.class, ApiService.BASE_URL, true);
    }

    /**
     * false makes NetworkUtils add the scalars converter, for bodies read as plain strings or
     * primitives.
     */
    public ApiService getApiServiceNotGson() {
        return networkUtils.getApiService(ApiService.class, ApiService.BASE_URL, false);
    }
}
