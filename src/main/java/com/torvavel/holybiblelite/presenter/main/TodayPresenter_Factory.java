/*
 * Dagger factory that builds a TodayPresenter from a DataClient supplied by an injected Provider.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayPresenter_Factory implements Factory<TodayPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public TodayPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public TodayPresenter get() {
    // Each call asks the provider for a DataClient and returns a new presenter. Nothing is cached
    // here.
    return new TodayPresenter(dataClientProvider.get());
  }

  public static TodayPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new TodayPresenter_Factory(dataClientProvider);
  }

  /**
   * Builds a presenter directly from an existing DataClient, with no Provider involved.
   */
  public static TodayPresenter newInstance(DataClient dataClient) {
    return new TodayPresenter(dataClient);
  }
}
