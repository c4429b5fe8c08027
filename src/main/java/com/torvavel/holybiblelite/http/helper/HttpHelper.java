/*
 * Empty interface; HttpHelperImpl implements it and declares no methods either.
 */
package com.torvavel.holybiblelite.http.helper;

public interface HttpHelper {
}
