/*
 * Dagger factory that builds a SharePresenter from the DataClient its provider yields or from one
 * given directly.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<DataClient> dataClientProvider;

  public SharePresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call asks the provider again and returns a new presenter.
    return new SharePresenter(dataClientProvider.get());
  }

  public static SharePresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new SharePresenter_Factory(dataClientProvider);
  }

  /**
   * Builds without a provider for callers that already hold a DataClient.
   */
  public static SharePresenter newInstance(DataClient dataClient) {
    return new SharePresenter(dataClient);
  }
}
