/*
 * Class whose constructor takes a SharedPreferenceHelper but declares no fields.
 */
package com.torvavel.holybiblelite.http.tools;

import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelper;

public class HttpTools {
  public HttpTools(SharedPreferenceHelper sp) {
  }
}
