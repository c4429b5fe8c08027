package com.torvavel.holybiblelite.application;

/**
 * The HTTP cache folder under the name http.tools.NetworkUtils reads; the folder and the Bible
 * position keys themselves are kept in CachePaths.
 */
public class Constants {
    public static final String PATH_NET_CACHE = CachePaths.netCacheDir;
}
