/*
 * Supplies ProfilePresenter instances for Dagger, either through a Provider of DataClient or
 * directly from a client.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.http.DataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final Provider<DataClient> dataClientProvider;

    public ProfilePresenter_Factory(Provider<DataClient> dataClientProvider) {
        this.dataClientProvider = dataClientProvider;
    }

    @Override
    public ProfilePresenter get() {
        // Each call builds a new presenter, resolving the client from the provider at that moment.
        return new ProfilePresenter(dataClientProvider.get());
    }

    public static ProfilePresenter_Factory create(Provider<DataClient> dataClientProvider) {
        return new ProfilePresenter_Factory(dataClientProvider);
    }

    /**
     * Skips the provider for callers that already have a DataClient.
     */
    public static ProfilePresenter newInstance(DataClient dataClient) {
        return new ProfilePresenter(dataClient);
    }
}
