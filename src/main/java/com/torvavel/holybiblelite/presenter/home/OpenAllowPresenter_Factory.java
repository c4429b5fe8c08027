/*
 * Dagger factory that builds an OpenAllowPresenter from the DataClient its provider yields or from
 * one passed in directly.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAllowPresenter_Factory implements Factory<OpenAllowPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public OpenAllowPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public OpenAllowPresenter get() {
    // The provider is asked on every call, so each get returns a new presenter.
    return new OpenAllowPresenter(dataClientProvider.get());
  }

  public static OpenAllowPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new OpenAllowPresenter_Factory(dataClientProvider);
  }

  /**
   * Builds without a provider for callers that already hold a DataClient.
   */
  public static OpenAllowPresenter newInstance(DataClient dataClient) {
    return new OpenAllowPresenter(dataClient);
  }
}
