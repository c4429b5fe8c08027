/*
 * Fills the injected fields that VerseShareActivity inherits from BaseActivity, using three
 * providers handed in at construction. create is a static factory that does the same as the
 * constructor. injectMembers then pulls one value from each provider and passes it to the setters
 * on BaseActivity_MembersInjector.
 */
package com.torvavel.holybiblelite.view.main;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.main.PrayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VerseShareActivity_MembersInjector implements MembersInjector<VerseShareActivity> {
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<PrayPresenter> mPresenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Parameters come in this order: presenter, support-library fragment injector, then framework
     * fragment injector. create must pass them in the same order.
     */
    public VerseShareActivity_MembersInjector(Provider<PrayPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        super();
        this.mPresenterProvider = mPresenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<VerseShareActivity> create(Provider<PrayPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        return new VerseShareActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override  // dagger.MembersInjector
    public void injectMembers(VerseShareActivity instance) {
        // Each call to injectMembers asks every provider again, so whether two activities share a
        // presenter depends on how that provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
    }
}
