/*
 * Loads the plan catalogue from the plan.json asset on the IO dispatcher. It copies over the
 * progress the user has saved in preferences, matching entries by plan name, then publishes the
 * merged list and the first saved plan on the main thread. Each initPlanData call starts its own
 * coroutine.
 */
package com.torvavel.holybiblelite.view.plan

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class PlanViewModel : BaseViewModel() {
    val planLiveData = MutableLiveData<List<PlanEntity>>()
    val myPlanLiveData = MutableLiveData<PlanEntity>()

    fun initPlanData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val array = AppPrefs.prefHelper.getMyPlan()
            try {
                val json =
                    AndroidUtils.readAssetText(context, "plan.json")
                val type = object : TypeToken<List<PlanEntity>>() {}.type
                val plans = Gson().fromJson<List<PlanEntity>>(json, type)
                // Carry the saved progress of the user's plans over to the plans loaded from assets
                val map = HashMap<String, PlanEntity>()
                // If two saved entries share a name, the later one overwrites the earlier one in
                // the map, so its progress wins.
                array.forEach { item ->
                    map[item.name] = item
                }
                // A catalogue plan with no saved match is reset to zero counts and a null
                // completedTime.
                plans.forEach { item ->
                    item.completedDayCount = map[item.name]?.completedDayCount ?: 0
                    item.completedCount = map[item.name]?.completedCount ?: 0
                    item.completedTime = map[item.name]?.completedTime
                }
                // Skips publishing if viewModelScope has been cancelled, for example after the
                // ViewModel is cleared.
                if (isActive) {
                    withContext(Dispatchers.Main){
                        planLiveData.value = plans
                        // This is the raw saved entry, not the merged catalogue copy.
                        myPlanLiveData.value = array.firstOrNull()
                    }
                }
            } catch (e: Exception) {
                // A failure to read or parse the asset leaves both LiveData values as they were.
                e.printStackTrace()
            }
        }
    }
}
