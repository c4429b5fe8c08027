/*
 * Dagger factory for BiblePresenter. get asks the DataClient provider on every call and builds a
 * new presenter each time. newInstance builds a presenter from a client passed in directly.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiblePresenter_Factory implements Factory<BiblePresenter> {
  private final Provider<DataClient> dataClientProvider;

  public BiblePresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public BiblePresenter get() {
    return new BiblePresenter(dataClientProvider.get());
  }

  public static BiblePresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new BiblePresenter_Factory(dataClientProvider);
  }

  public static BiblePresenter newInstance(DataClient dataClient) {
    return new BiblePresenter(dataClient);
  }
}
