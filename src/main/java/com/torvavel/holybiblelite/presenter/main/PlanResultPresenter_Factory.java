/*
 * Dagger factory for PlanResultPresenter. get() obtains a DataClient from the provider and returns
 * a new presenter each time. create wraps a provider, and newInstance builds from a DataClient
 * directly.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanResultPresenter_Factory implements Factory<PlanResultPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public PlanResultPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public PlanResultPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static PlanResultPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new PlanResultPresenter_Factory(dataClientProvider);
  }

  public static PlanResultPresenter newInstance(DataClient mDataClient) {
    return new PlanResultPresenter(mDataClient);
  }
}
