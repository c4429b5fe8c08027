/*
 * Declares a presenter tied to PlanResultContract and injected with a DataClient, adding no
 * behaviour beyond what RxBasePresenter supplies.
 */
package com.torvavel.holybiblelite.presenter.main

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter
import com.torvavel.holybiblelite.http.DataClient

import javax.inject.Inject

class PlanResultPresenter @Inject constructor(val dataClient: DataClient) :
    RxBasePresenter<PlanResultContract.PlanResultView>(dataClient), PlanResultContract.PlanResultActivityPresenter {


}
