/*
 * Declares empty OpenAllow view and presenter contracts that carry only what BaseView and
 * AbstractBasePresenter supply.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface OpenAllowContract {
    interface OpenAllowView extends BaseView {
    }

    interface OpenAllowAtyPresenter extends AbstractBasePresenter<OpenAllowView> {

    }
}
