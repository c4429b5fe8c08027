/*
 * Produces NetworkUtils by resolving the shared-preference helper and passing it to
 * MyAppModule.providerNetworkUtils. The factory caches nothing, so each get() builds a new
 * NetworkUtils through the module.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.http.tools.NetworkUtils;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAppModule_ProviderNetworkUtilsFactory implements Factory<NetworkUtils> {
  /**
   * The module whose providerNetworkUtils method does the construction.
   */
  private final MyAppModule module;

  /**
   * Held as a provider so the helper is resolved only when get() runs.
   */
  private final Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider;

  public MyAppModule_ProviderNetworkUtilsFactory(MyAppModule module,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider) {
    this.module = module;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public NetworkUtils get() {
    return providerNetworkUtils(module, sharedPreferenceHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MyAppModule_ProviderNetworkUtilsFactory create(MyAppModule module,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider) {
    return new MyAppModule_ProviderNetworkUtilsFactory(module, sharedPreferenceHelperProvider);
  }

  public static NetworkUtils providerNetworkUtils(MyAppModule instance,
      SharedPreferenceHelperImpl sharedPreferenceHelperImpl) {
    // A null result becomes a NullPointerException with this message instead of an injected null.
    return Preconditions.checkNotNull(instance.providerNetworkUtils(sharedPreferenceHelperImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
