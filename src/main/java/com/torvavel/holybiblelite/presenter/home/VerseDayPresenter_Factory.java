/*
 * Creates VerseDayPresenter instances for Dagger, pulling a DataClient from the held provider on
 * every get(), so each call yields a new presenter. newInstance builds one from a client the
 * caller already has.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerseDayPresenter_Factory implements Factory<VerseDayPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public VerseDayPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public VerseDayPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static VerseDayPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new VerseDayPresenter_Factory(dataClientProvider);
  }

  public static VerseDayPresenter newInstance(DataClient dataClient) {
    return new VerseDayPresenter(dataClient);
  }
}
