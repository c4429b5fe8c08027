/*
 * Supplies BookmarksPresenter instances for dependency injection. get() builds a new presenter,
 * with paging state starting again at page 1, from the DataClient the provider returns. create
 * wraps a provider in a factory, and newInstance builds one from a resolved DataClient.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksPresenter_Factory implements Factory<BookmarksPresenter> {
  private final Provider<DataClient> dataClientProvider;

  public BookmarksPresenter_Factory(Provider<DataClient> dataClientProvider) {
    this.dataClientProvider = dataClientProvider;
  }

  @Override
  public BookmarksPresenter get() {
    return new BookmarksPresenter(dataClientProvider.get());
  }

  public static BookmarksPresenter_Factory create(Provider<DataClient> dataClientProvider) {
    return new BookmarksPresenter_Factory(dataClientProvider);
  }

  public static BookmarksPresenter newInstance(DataClient dataClient) {
    return new BookmarksPresenter(dataClient);
  }
}
