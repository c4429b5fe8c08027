/*
 * Declares empty Share view and presenter contracts, relying only on what BaseView and
 * AbstractBasePresenter supply.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface ShareContract {
    interface ShareView extends BaseView {
    }

    interface ShareAtyPresenter extends AbstractBasePresenter<ShareView> {

    }
}
