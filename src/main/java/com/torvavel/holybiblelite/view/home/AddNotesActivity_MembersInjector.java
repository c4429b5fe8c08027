/*
 * Dagger member injector for AddNotesActivity: it holds three providers, and injectMembers takes a
 * presenter and two fragment injectors from them and hands each one to the
 * BaseActivity_MembersInjector helper of the matching name.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.AddNotesPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddNotesActivity_MembersInjector
        implements MembersInjector<AddNotesActivity>
{
    private final Provider<AddNotesPresenter> mPresenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Only stores the providers; none of them is asked for a value until injectMembers runs.
     */
    public AddNotesActivity_MembersInjector(Provider<AddNotesPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<AddNotesActivity> create(Provider<AddNotesPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider)
    {
        return new AddNotesActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    /**
     * Must run before the activity uses mPresenter, as in initEventAndData or on save; each call
     * asks every provider again, so whether repeated injection yields new instances depends on the
     * provider.
     */
    @Override
    public void injectMembers(AddNotesActivity instance)
    {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }
}
