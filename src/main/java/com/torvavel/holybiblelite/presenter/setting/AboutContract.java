/*
 * Pairs the about screen's presenter and view types; neither adds anything to its base interface.
 */
package com.torvavel.holybiblelite.presenter.setting;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface AboutContract {

    interface AboutActivityPresenter extends AbstractBasePresenter<AboutView> {
    }

    interface AboutView extends BaseView {
    }
}
