/*
 * Result states for a paged list footer, covering success, errors, network errors and the end of
 * the data.
 */
package com.torvavel.holybiblelite.base.type;

public enum FootType {
    TYPE_NO_MORE_AND_GONE_VIEW,
    TYPE_SUCCESS,
    TYPE_ERROR,
    TYPE_NET_ERROR,
    TYPE_NO_MORE
}
