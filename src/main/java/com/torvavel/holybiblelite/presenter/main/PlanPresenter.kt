package com.torvavel.holybiblelite.presenter.main

import android.content.Context
import com.torvavel.holybiblelite.base.ErrorView
import com.torvavel.holybiblelite.base.presenter.BasePresenter
import com.torvavel.holybiblelite.http.CompositeDataHelper
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes the data helper to BasePresenter; the old plan tab (PlanFragment) also reads its plans here.
 */
class PlanPresenter(private val dataClient: CompositeDataHelper) : BasePresenter<ErrorView>(dataClient){

    fun getChaennelStr(): String = dataClient.channelStr

    /**
     * The plans of plan.json with the saved progress of the user's plans (matched by name), and the
     * first saved plan as the current one, for the PlanView attached.
     */
    fun initPlanData(context: Context) {
        addJob(CoroutineScope(Dispatchers.IO).launch {
            val saved = dataClient.myPlan
            val type = object : TypeToken<List<PlanEntity>>() {}.type
            val plans = Gson().fromJson<List<PlanEntity>>(AndroidUtils.readAssetText(context, "plan.json"), type)
            plans.forEach { plan ->
                saved.lastOrNull { it.name == plan.name }?.let {
                    plan.completedDayCount = it.completedDayCount
                    plan.completedCount = it.completedCount
                    plan.completedTime = it.completedTime
                }
            }
            withContext(Dispatchers.Main) { (mView as? PlanContract.PlanView)?.showPlan(plans, saved.firstOrNull()) }
        })
    }
}
