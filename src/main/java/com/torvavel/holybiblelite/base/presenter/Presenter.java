/*
 * Contract for binding a presenter to an ErrorView and releasing it.
 */
package com.torvavel.holybiblelite.base.presenter;

import com.torvavel.holybiblelite.base.ErrorView;

public interface Presenter<T extends ErrorView> {

    void attachView(T mView);

    void detachView();

}
