/*
 * Implements HttpHelper by keeping the HttpTools passed to its constructor in a final field.
 */
package com.torvavel.holybiblelite.http.helper;

import com.torvavel.holybiblelite.http.tools.HttpTools;

public class HttpHelperImpl implements HttpHelper {
    private final HttpTools toolsInstance;

    public HttpHelperImpl(HttpTools httpTools) {
        toolsInstance = httpTools;
    }
}
