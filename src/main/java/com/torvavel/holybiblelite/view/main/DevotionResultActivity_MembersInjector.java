/*
 * Injects DevotionResultActivity's base-class members for Dagger. It keeps providers for the
 * presenter and for the support and framework fragment injectors, and injectMembers asks each
 * provider for a value and assigns it through the static helpers of BaseActivity_MembersInjector.
 */
package com.torvavel.holybiblelite.view.main;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.PrayResultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevotionResultActivity_MembersInjector implements MembersInjector<DevotionResultActivity> {
    private final Provider<PrayResultPresenter> mPresenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public DevotionResultActivity_MembersInjector(Provider<PrayResultPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    /**
     * Static factory matching the constructor; the providers are stored as given and only queried
     * when injectMembers runs.
     */
    public static MembersInjector<DevotionResultActivity> create(Provider<PrayResultPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        return new DevotionResultActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DevotionResultActivity instance) {
        // Each call to injectMembers calls get on every provider, so whether the presenter is
        // shared or newly made depends on how its provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }
}
