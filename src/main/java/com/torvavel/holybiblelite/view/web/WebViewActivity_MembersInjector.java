/*
 * Fills a WebViewActivity's dependencies for Dagger: a WebViewPresenter plus support and framework
 * fragment injectors. The three providers are stored at construction. Each injectMembers call
 * draws one value from each provider and hands it to the shared BaseActivity_MembersInjector
 * setters. The class has no per-activity logic of its own, so the presenter type in its providers
 * is the only thing that sets it apart from the other activity injectors.
 */
package com.torvavel.holybiblelite.view.web;

import androidx.fragment.app.Fragment;

import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.presenter.web.WebViewPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Provider typed to WebViewPresenter; this type must match the presenter type parameter
   * WebViewActivity gives BaseActivity, or the call to injectMPresenter would not compile.
   */
  private final Provider<WebViewPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<WebViewPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // Thin static factory; building through it or through the constructor gives the same object.
    return new WebViewActivity_MembersInjector(mPresenterProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The presenter is set first and the two fragment injectors after it. Every call fetches new
    // values, so injecting the same activity twice replaces the earlier presenter with whatever
    // the provider returns next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
