/*
 * Produces a DataClient on demand by pulling the three helpers from their providers and passing
 * them to MyAppModule.providerDataClient. The factory does no caching: each get() resolves the
 * helpers again and has the module build a new DataClient, so single-instance behaviour must come
 * from whatever holds this factory. The static providerDataClient lets callers run the module
 * method directly with arguments they have already resolved.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.http.helper.IHttpHelperImpl;
import com.torvavel.holybiblelite.model.db.DbHelperImpl;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAppModule_ProviderDataClientFactory implements Factory<DataClient> {
  /**
   * The module instance whose providerDataClient method constructs the object.
   */
  private final MyAppModule module;

  /**
   * Providers rather than values are held, so each helper is resolved only when get() runs.
   */
  private final Provider<IHttpHelperImpl> iHttpHelperProvider;

  private final Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider;

  private final Provider<DbHelperImpl> dbHelperImplProvider;

  public MyAppModule_ProviderDataClientFactory(
      MyAppModule module,
      Provider<IHttpHelperImpl> iHttpHelperProvider,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider,
      Provider<DbHelperImpl> dbHelperImplProvider) {
    this.module = module;
    this.iHttpHelperProvider = iHttpHelperProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.dbHelperImplProvider = dbHelperImplProvider;
  }

  @Override
  public DataClient get() {
    // Arguments are passed in the order providerDataClient expects: HTTP helper, shared-preference
    // helper, then database helper.
    return providerDataClient(module, iHttpHelperProvider.get(), sharedPreferenceHelperProvider.get(), dbHelperImplProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static MyAppModule_ProviderDataClientFactory create(MyAppModule module,
      Provider<IHttpHelperImpl> iHttpHelperProvider,
      Provider<SharedPreferenceHelperImpl> sharedPreferenceHelperProvider,
      Provider<DbHelperImpl> dbHelperImplProvider) {
    return new MyAppModule_ProviderDataClientFactory(module, iHttpHelperProvider, sharedPreferenceHelperProvider, dbHelperImplProvider);
  }

  public static DataClient providerDataClient(MyAppModule instance,
      IHttpHelperImpl iHttpHelper, SharedPreferenceHelperImpl sharedPreferenceHelperImpl, DbHelperImpl dbHelperImpl) {
    // A null result from the module becomes a NullPointerException carrying this message, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.providerDataClient(iHttpHelper, sharedPreferenceHelperImpl, dbHelperImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
