/*
 * Pairs an invite detail presenter, which adds nothing to the base presenter contract, with a view
 * that receives the loaded list of invitation entries.
 */
package com.torvavel.holybiblelite.presenter.invite;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.base.presenter.AbstractBasePresenter;
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity;

import java.util.List;

public interface InviteDetailContract {

    interface InviteDetailActivityPresenter extends AbstractBasePresenter<InviteDetailView>{

    }

    interface InviteDetailView extends BaseView{
        void showInvitationDataSuccess(List<InvitationEntity> invitation);
    }
}
