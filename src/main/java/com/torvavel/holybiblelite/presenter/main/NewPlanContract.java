/*
 * Contract for building a reading plan. Given a Context, the presenter loads verse content and a
 * Bible location for a verse string. It turns a PlanEntity plus a bible string into a list of
 * PlanDayItemEntity and reports that list, its size and the current item. It also saves, lists and
 * deletes PlanEntity records, and the view receives a PlanVerseEntity or a verses string.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.PlanDayItemEntity;
import com.torvavel.holybiblelite.model.PlanEntity;

import java.util.List;

public interface NewPlanContract {
    interface NewPlanView extends BaseView {
        void showBible(PlanVerseEntity planVerseEntity);
        void showVerseContent(String verses);
    }

    interface NewPlanActivityPresenter extends AbstractBasePresenter<NewPlanView> {
        void getVerseContent(Context context);
        void getBibleLocation(Context context,String verse);
        void initPlanVerseList(PlanEntity planEntity, String bible);
        List<PlanDayItemEntity> getPlanVerseList();
        int totalVerseSize();
        PlanDayItemEntity getCurVerse();
        void savePlan(Context context, PlanEntity planEntity);
        List<PlanEntity> getMyPlan(Context context);
        void deleteMyPlan(Context context, PlanEntity planEntity);
    }
}
