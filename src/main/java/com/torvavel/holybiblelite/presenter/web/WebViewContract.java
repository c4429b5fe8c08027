/*
 * Pairs the web-view screen's presenter and view types; neither adds anything to its base
 * interface.
 */
package com.torvavel.holybiblelite.presenter.web;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface WebViewContract {

    interface WebViewActivityPresenter extends AbstractBasePresenter<WebView> {
    }

    interface WebView extends BaseView {
    }
}
