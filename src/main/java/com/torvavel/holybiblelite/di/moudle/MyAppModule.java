/*
 * Supplies the application-wide DataClient and NetworkUtils. Both are @Singleton, so the component
 * holding this module builds each of them once and shares it.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.http.helper.IHttpHelperImpl;
import com.torvavel.holybiblelite.http.tools.NetworkUtils;
import com.torvavel.holybiblelite.model.db.DbHelperImpl;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MyAppModule {
    /**
     * Dagger2 可以通过 @Provides （提供）注解直接告诉 Dagger 如何创建实例并提供保证使用单例模式
     *
     * @return DataClient
     */
    @Provides
    @Singleton
    public DataClient providerDataClient(IHttpHelperImpl iHttpHelper, SharedPreferenceHelperImpl sharedPreferenceHelperImpl, DbHelperImpl dbHelperImpl) {
        // DataClient combines the HTTP, shared-preference and database helpers; Dagger supplies
        // all three, and the returned object must not be null.
        return new DataClient(iHttpHelper, sharedPreferenceHelperImpl, dbHelperImpl);
    }

    /**
     * NetworkUtils needs only the shared-preference helper, the same type that DataClient
     * receives.
     */
    @Provides
    @Singleton
    public NetworkUtils providerNetworkUtils(SharedPreferenceHelperImpl sharedPreferenceHelperImpl) {
        return new NetworkUtils(sharedPreferenceHelperImpl);
    }
}
