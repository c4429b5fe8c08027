/*
 * Pairs an empty login view with a presenter interface that adds nothing beyond the base contract
 * bound to that view.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface GoogleLoginContract {
    interface GoogleLoginView extends BaseView {
    }

    interface GoogleLoginAtyPresenter extends AbstractBasePresenter<GoogleLoginView> {

    }
}
