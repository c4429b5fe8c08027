/*
 * Provider that builds an HttpHelperImpl on demand. It keeps the HttpTools provider it was given
 * and asks that provider for an HttpTools only when get is called.
 */
package com.torvavel.holybiblelite.http.helper;

import com.torvavel.holybiblelite.http.tools.HttpTools;

import javax.inject.Provider;

public final class HttpHelperFactory implements Provider<HttpHelperImpl> {
  private final Provider<HttpTools> toolsProvider;

  public HttpHelperFactory(Provider<HttpTools> toolsProvider) {
    this.toolsProvider = toolsProvider;
  }

  @Override
  public HttpHelperImpl get() {
    // Each call constructs a new HttpHelperImpl around whatever HttpTools the provider returns at
    // that moment.
    return new HttpHelperImpl(toolsProvider.get());
  }

  public static HttpHelperFactory create(Provider<HttpTools> toolsProvider) {
    return new HttpHelperFactory(toolsProvider);
  }
}
