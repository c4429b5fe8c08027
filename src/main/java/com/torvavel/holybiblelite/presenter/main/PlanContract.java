/*
 * Contract for the plan screen. The presenter loads plan data given a Context, and the view
 * receives a list of PlanEntity plus one separate PlanEntity.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.PlanEntity;

import java.util.List;

public interface PlanContract {
    interface PlanView extends BaseView {
        void showPlan(List<PlanEntity> resultInfoEntityList,PlanEntity planEntity);
    }

    interface PlanFragmentPresenter extends AbstractBasePresenter<PlanView> {
        void initPlanData(Context context);
    }
}
