/*
 * Dagger factory for PrayResultPresenter. Each get() takes a DataClient from the provider and
 * builds a new presenter. create wraps a provider, and newInstance takes a DataClient directly.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayResultPresenter_Factory implements Factory<PrayResultPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public PrayResultPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public PrayResultPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static PrayResultPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new PrayResultPresenter_Factory(dataClientProvider);
  }

  public static PrayResultPresenter newInstance(DataClient mDataClient) {
    return new PrayResultPresenter(mDataClient);
  }
}
