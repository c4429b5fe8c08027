package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ReadingProgressPresenter from the DataClient its provider yields.
 */
public final class ReadingProgressPresenter_Factory
    implements Factory<ReadingProgressPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public ReadingProgressPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public ReadingProgressPresenter get() {
    // Every get() builds a new presenter; nothing is cached here.
    return new ReadingProgressPresenter(dataClientProvider.get());
  }

  public static ReadingProgressPresenter_Factory create(
      Provider<DataClient> dataClientProvider) {
    return new ReadingProgressPresenter_Factory(dataClientProvider);
  }

  /**
   * Builds a presenter directly from an already resolved DataClient.
   */
  public static ReadingProgressPresenter newInstance(DataClient dataClient) {
    return new ReadingProgressPresenter(dataClient);
  }
}
