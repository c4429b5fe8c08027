/*
 * Supplies IHttpHelperImpl instances for dependency injection. get() builds a new one from
 * whatever the NetworkUtils provider returns at that moment. create wraps a provider in a factory,
 * and newInstance builds one directly from a NetworkUtils that is already resolved.
 */
package com.torvavel.holybiblelite.http.helper;

import com.torvavel.holybiblelite.http.tools.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IHttpHelperImpl_Factory implements Factory<IHttpHelperImpl> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public IHttpHelperImpl_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public IHttpHelperImpl get() {
    return new IHttpHelperImpl(networkUtilsProvider.get());
  }

  public static IHttpHelperImpl_Factory create(Provider<NetworkUtils> networkUtilsProvider) {
    return new IHttpHelperImpl_Factory(networkUtilsProvider);
  }

  public static IHttpHelperImpl newInstance(NetworkUtils networkUtils) {
    return new IHttpHelperImpl(networkUtils);
  }
}
