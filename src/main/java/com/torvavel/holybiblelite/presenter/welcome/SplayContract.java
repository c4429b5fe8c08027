/*
 * Declares the welcome flow. The presenter's initAmenData fills per-date data from bundled assets,
 * and the view learns through showInitAmenSuccess that this has finished.
 */
package com.torvavel.holybiblelite.presenter.welcome;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface SplayContract {

    interface SplayAtyPresenter extends AbstractBasePresenter<SplayView> {

        void initAmenData(Context context);
    }

    interface SplayView extends BaseView {

        void showInitAmenSuccess();
    }
}
