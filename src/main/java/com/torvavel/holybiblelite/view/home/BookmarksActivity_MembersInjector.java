/*
 * Dagger member injector for BookmarksActivity, built the same way as the one for
 * AddNotesActivity: it keeps providers for the presenter and for the support and framework
 * fragment injectors, and injectMembers takes one value from each and passes it to the matching
 * BaseActivity_MembersInjector helper.
 */
package com.torvavel.holybiblelite.view.home;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.home.BookmarksPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BookmarksActivity_MembersInjector
        implements MembersInjector<BookmarksActivity>
{
    private final Provider<BookmarksPresenter> mPresenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Stores the providers without calling them; values are fetched only during injectMembers.
     */
    public BookmarksActivity_MembersInjector(Provider<BookmarksPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<BookmarksActivity> create(Provider<BookmarksPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider)
    {
        return new BookmarksActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    /**
     * Must finish before initEventAndData, which calls mPresenter.getRefreshPage right away; the
     * three values are fetched and set in the order shown, presenter first.
     */
    @Override
    public void injectMembers(BookmarksActivity instance)
    {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }
}
