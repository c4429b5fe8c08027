package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPlanPresenter_Factory implements Factory<NewPlanPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public NewPlanPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public NewPlanPresenter get() {
    return newInstance(dataClientProvider.get());
  }

  public static NewPlanPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new NewPlanPresenter_Factory(dataClientProvider);
  }

  // Builds the presenter directly from a DataClient, without a provider.
  public static NewPlanPresenter newInstance(DataClient mDataClient) {
    return new NewPlanPresenter(mDataClient);
  }
}
