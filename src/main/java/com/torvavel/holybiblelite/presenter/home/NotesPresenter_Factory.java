/*
 * Dagger factory that builds a NotesPresenter from the DataClient its provider yields or from one
 * given directly.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesPresenter_Factory implements Factory<NotesPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public NotesPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public NotesPresenter get() {
    // The provider is asked again on each call, and a new presenter is returned every time.
    return new NotesPresenter(dataClientProvider.get());
  }

  public static NotesPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new NotesPresenter_Factory(dataClientProvider);
  }

  /**
   * Builds without a provider for callers that already hold a DataClient.
   */
  public static NotesPresenter newInstance(DataClient dataClient) {
    return new NotesPresenter(dataClient);
  }
}
