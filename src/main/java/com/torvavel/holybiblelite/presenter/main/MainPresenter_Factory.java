/*
 * Dagger factory for MainPresenter. get() asks the provider for a DataClient and builds a new
 * presenter on each call. create and newInstance let callers start from a provider or from a ready
 * DataClient.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public MainPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static MainPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new MainPresenter_Factory(dataClientProvider);
  }

  public static MainPresenter newInstance(DataClient mDataClient) {
    return new MainPresenter(mDataClient);
  }
}
