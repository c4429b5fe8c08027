/*
 * Request states a screen can reflect: success, loading, error, network error, empty, no more data
 * and location.
 */
package com.torvavel.holybiblelite.base.type;

public enum RequestType {
    TYPE_SUCCESS,
    TYPE_LOADING,
    TYPE_ERROR,
    TYPE_NET_ERROR,
    TYPE_EMPTY,
    TYPE_NO_MORE,
    TYPE_LOCATION
}
