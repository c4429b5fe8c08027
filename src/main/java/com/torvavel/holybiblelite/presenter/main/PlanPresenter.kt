package com.torvavel.holybiblelite.presenter.main

import com.torvavel.holybiblelite.base.ErrorView
import com.torvavel.holybiblelite.base.presenter.BasePresenter
import com.torvavel.holybiblelite.http.CompositeDataHelper

/**
 * Holds no logic; only passes the data helper to BasePresenter.
 */
class PlanPresenter(private val dataClient: CompositeDataHelper) : BasePresenter<ErrorView>(dataClient){


}
