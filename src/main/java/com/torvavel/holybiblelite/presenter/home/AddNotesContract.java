/*
 * Pairs the add-notes screen with its presenter: the presenter saves a note and reports the save
 * result and the list position back through showNotesSuccess.
 */
package com.torvavel.holybiblelite.presenter.home;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;

public interface AddNotesContract {

    //view 接口提供
    interface AddNotesView extends BaseView {
        void showNotesSuccess(MarksEntity marks, int state,int position);
    }

    interface AddNotesAtyPresenter extends AbstractBasePresenter<AddNotesView> {
        void updateNotesData(MarksEntity marksEntity, int position);
    }
}
