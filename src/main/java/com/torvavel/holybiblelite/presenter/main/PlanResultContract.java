/*
 * View and presenter for the plan result screen; neither adds anything to BaseView or to the base
 * presenter contract.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface PlanResultContract {
    interface PlanResultView extends BaseView {
    }

    interface PlanResultActivityPresenter extends AbstractBasePresenter<PlanResultView> {
    }
}
