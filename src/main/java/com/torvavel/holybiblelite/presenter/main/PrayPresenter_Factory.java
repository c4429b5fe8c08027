/*
 * Dagger factory for PrayPresenter. Every get() pulls a DataClient from the provider and returns a
 * new presenter. create and newInstance start from a provider or from a ready DataClient.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayPresenter_Factory implements Factory<PrayPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public PrayPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public PrayPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static PrayPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new PrayPresenter_Factory(dataClientProvider);
  }

  public static PrayPresenter newInstance(DataClient mDataClient) {
    return new PrayPresenter(mDataClient);
  }
}
