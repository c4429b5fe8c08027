/*
 * Builds an HttpTools by passing a SharedPreferenceHelperImpl from its provider to
 * AppModule.provideHttpTools, with no caching of its own. The component wraps it in DoubleCheck,
 * so only one is built.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.http.tools.HttpTools;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HttpToolsFactory implements Provider<HttpTools> {
  private final AppModule module;

  private final Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider;

  public HttpToolsFactory(AppModule module,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider) {
    this.module = module;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public HttpTools get() {
    // A preference helper is requested from the provider on every call.
    return proxyProvideHttpTools(module, sharedPreferenceHelperProvider.get());
  }

  public static HttpToolsFactory create(AppModule module,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider) {
    return new HttpToolsFactory(module, sharedPreferenceHelperProvider);
  }

  public static HttpTools proxyProvideHttpTools(AppModule instance,
      SharedPreferenceHelperImpl spHelper) {
    // A null from provideHttpTools ends in a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideHttpTools(spHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
