package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public PlanPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public PlanPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static PlanPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new PlanPresenter_Factory(dataClientProvider);
  }

  // Builds the presenter directly from a DataClient, without a provider.
  public static PlanPresenter newInstance(DataClient mDataClient) {
    return new PlanPresenter(mDataClient);
  }
}
