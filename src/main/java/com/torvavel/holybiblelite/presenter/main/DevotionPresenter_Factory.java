/*
 * Dagger factory for DevotionPresenter. get asks the DataClient provider again and builds a new
 * presenter on every call, and newInstance builds one from a client passed in directly.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevotionPresenter_Factory implements Factory<DevotionPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public DevotionPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public DevotionPresenter get() {
    return new DevotionPresenter(dataClientProvider.get());
  }

  public static DevotionPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new DevotionPresenter_Factory(dataClientProvider);
  }

  public static DevotionPresenter newInstance(DataClient dataClient) {
    return new DevotionPresenter(dataClient);
  }
}
