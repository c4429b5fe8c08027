/*
 * Dagger factory that builds a DevotionResultPresenter on demand. Each get() draws a DataClient
 * from the stored provider and constructs a fresh presenter, so nothing is cached here. create
 * wraps a provider, while newInstance builds straight from a DataClient already in hand.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevotionResultPresenter_Factory implements Factory<DevotionResultPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public DevotionResultPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public DevotionResultPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static DevotionResultPresenter_Factory create(
      Provider<DataClient> dataClientProvider) {
    return new DevotionResultPresenter_Factory(dataClientProvider);
  }

  public static DevotionResultPresenter newInstance(DataClient mDataClient) {
    return new DevotionResultPresenter(mDataClient);
  }
}
