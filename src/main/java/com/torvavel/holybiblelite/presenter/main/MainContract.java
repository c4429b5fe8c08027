/*
 * Declares an empty main-screen view and a presenter contract whose one added operation,
 * loginDevice, takes an Android Context.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface MainContract {
    interface MainView extends BaseView {
    }

    interface MainactivityPresenter extends AbstractBasePresenter<MainView> {
        void loginDevice(Context context);
    }
}
