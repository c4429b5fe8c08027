/*
 * Lets Dagger obtain QuotesPresenter instances, each built with a DataClient taken from the held
 * provider.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesPresenter_Factory implements Factory<QuotesPresenter> {
    private final Provider<DataClient> dataClientProvider;

    public QuotesPresenter_Factory(Provider<DataClient> dataClientProvider) {
        this.dataClientProvider = dataClientProvider;
    }

    @Override
    public QuotesPresenter get() {
        // A fresh presenter on every call; the provider is resolved once per instance.
        return new QuotesPresenter(dataClientProvider.get());
    }

    public static QuotesPresenter_Factory create(Provider<DataClient> dataClientProvider) {
        return new QuotesPresenter_Factory(dataClientProvider);
    }

    public static QuotesPresenter newInstance(DataClient dataClient) {
        return new QuotesPresenter(dataClient);
    }
}
