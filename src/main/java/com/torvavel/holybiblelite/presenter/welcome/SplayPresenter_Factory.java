/*
 * Creates SplayPresenter instances for dependency injection. get() asks the stored Provider for a
 * DataClient on every call and passes it to newInstance, so each call builds a new presenter. The
 * static create only wraps a provider in a factory.
 */
package com.torvavel.holybiblelite.presenter.welcome;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplayPresenter_Factory implements Factory<SplayPresenter> {
    private final Provider<DataClient> dataClientProvider;

    public SplayPresenter_Factory(Provider<DataClient> dataClientProvider) {
        this.dataClientProvider = dataClientProvider;
    }

    @Override
    public SplayPresenter get() {
        return newInstance(dataClientProvider.get());
    }

    public static SplayPresenter_Factory create(Provider<DataClient> dataClientProvider) {
        return new SplayPresenter_Factory(dataClientProvider);
    }

    public static SplayPresenter newInstance(DataClient dataClient) {
        return new SplayPresenter(dataClient);
    }
}
