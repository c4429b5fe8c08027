/*
 * Dagger factory for GoogleLoginPresenter. Every get() pulls a DataClient from the stored provider
 * and returns a new presenter, so nothing is cached. create wraps a provider, while newInstance
 * builds from a DataClient the caller already holds.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleLoginPresenter_Factory implements Factory<GoogleLoginPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public GoogleLoginPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public GoogleLoginPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static GoogleLoginPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new GoogleLoginPresenter_Factory(dataClientProvider);
  }

  public static GoogleLoginPresenter newInstance(DataClient mDataClient) {
    return new GoogleLoginPresenter(mDataClient);
  }
}
