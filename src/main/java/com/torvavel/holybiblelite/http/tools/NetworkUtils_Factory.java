/*
 * Supplies NetworkUtils instances for dependency injection. get() builds a new NetworkUtils, and
 * so a new Retrofit builder and OkHttp client, from the current SharedPreferenceHelper the
 * provider returns. create wraps a provider in a factory, and newInstance builds one directly from
 * a resolved helper.
 */
package com.torvavel.holybiblelite.http.tools;

import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public NetworkUtils_Factory(Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public NetworkUtils get() {
    return new NetworkUtils(sharedPreferenceHelperProvider.get());
  }

  public static NetworkUtils_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new NetworkUtils_Factory(sharedPreferenceHelperProvider);
  }

  public static NetworkUtils newInstance(SharedPreferenceHelper sharedPreferenceHelper) {
    return new NetworkUtils(sharedPreferenceHelper);
  }
}
