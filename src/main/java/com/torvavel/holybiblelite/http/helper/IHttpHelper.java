/*
 * A type with no methods, which IHttpHelperImpl implements.
 */
package com.torvavel.holybiblelite.http.helper;

public interface IHttpHelper {
}
