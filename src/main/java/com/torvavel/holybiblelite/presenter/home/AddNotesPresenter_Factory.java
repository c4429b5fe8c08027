/*
 * Supplies AddNotesPresenter instances for dependency injection. get() builds a new presenter from
 * the DataClient the provider returns at that moment. create wraps a provider in a factory, and
 * newInstance builds one from a DataClient that is already resolved.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNotesPresenter_Factory implements Factory<AddNotesPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public AddNotesPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public AddNotesPresenter get() {
    return new AddNotesPresenter(dataClientProvider.get());
  }

  public static AddNotesPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new AddNotesPresenter_Factory(dataClientProvider);
  }

  public static AddNotesPresenter newInstance(DataClient dataClient) {
    return new AddNotesPresenter(dataClient);
  }
}
