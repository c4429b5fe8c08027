/*
 * Declares the base address that IHttpHelperImpl passes to NetworkUtils when it builds both of its
 * Retrofit services.
 */
package com.torvavel.holybiblelite.http.api;

public interface ApiService {

    static final String BASE_URL = "";

}
