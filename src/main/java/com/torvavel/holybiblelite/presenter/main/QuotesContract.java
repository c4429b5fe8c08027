/*
 * Pairs a view and a presenter for the quotes screen; neither declares any extra methods yet.
 */
package com.torvavel.holybiblelite.presenter.main;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;

public interface QuotesContract {


    interface QuotesView extends BaseView {

    }

    interface QuotesFragmentPresenter extends AbstractBasePresenter<QuotesView> {


    }
}
