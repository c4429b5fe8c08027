/*
 * Dagger factory that builds a DevotionDayPresenter, either from the DataClient its provider
 * yields or from one passed in directly.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevotionDayPresenter_Factory implements Factory<DevotionDayPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public DevotionDayPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public DevotionDayPresenter get() {
    // Asks the provider for a client on every call, so each get returns a new presenter.
    return new DevotionDayPresenter(dataClientProvider.get());
  }

  public static DevotionDayPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new DevotionDayPresenter_Factory(dataClientProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataClient.
   */
  public static DevotionDayPresenter newInstance(DataClient dataClient) {
    return new DevotionDayPresenter(dataClient);
  }
}
