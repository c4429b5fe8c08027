/* Stand-in for OkGo 3 (com.lzy.okgo, served by no registry): the cache modes the app uses. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network only. */
    NO_CACHE,
    /** The last body stored for the cache key is delivered first (onCacheSuccess), then the network answer. */
    FIRST_CACHE_THEN_REQUEST
}
