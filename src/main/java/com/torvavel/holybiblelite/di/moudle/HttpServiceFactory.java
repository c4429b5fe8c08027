/*
 * Builds a CompositeDataHelper by taking a value from each of its three providers and passing them
 * to AppModule.provideHttpService. It keeps no result between calls, so every get() asks the
 * providers again and returns a new helper. DaggerBibleAppComponent wraps it in DoubleCheck, so
 * that only one helper is built.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.http.CompositeDataHelper;
import com.torvavel.holybiblelite.http.helper.HttpHelperImpl;
import com.torvavel.holybiblelite.model.db.DbHelperImpl;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HttpServiceFactory implements Provider<CompositeDataHelper> {
  private final AppModule module;

  private final Provider<HttpHelperImpl> httpHelperProvider;

  private final Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider;

  private final Provider<DbHelperImpl> dbHelperProvider;

  public HttpServiceFactory(AppModule module, Provider<HttpHelperImpl> httpHelperProvider,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider,
      Provider<DbHelperImpl> dbHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CompositeDataHelper get() {
    // Arguments are fetched left to right: the HTTP helper, then shared preferences, then the
    // database helper.
    return proxyProvideHttpService(module, httpHelperProvider.get(), sharedPreferenceHelperProvider.get(), dbHelperProvider.get());
  }

  /**
   * Equivalent to the constructor; this is the form the component calls.
   */
  public static HttpServiceFactory create(AppModule module,
      Provider<HttpHelperImpl> httpHelperProvider,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider,
      Provider<DbHelperImpl> dbHelperProvider) {
    return new HttpServiceFactory(module, httpHelperProvider, sharedPreferenceHelperProvider, dbHelperProvider);
  }

  public static CompositeDataHelper proxyProvideHttpService(AppModule instance,
      HttpHelperImpl httpHelper, SharedPreferenceHelperImpl spHelper, DbHelperImpl dbHelper) {
    // A null from provideHttpService becomes a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideHttpService(httpHelper, spHelper, dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
