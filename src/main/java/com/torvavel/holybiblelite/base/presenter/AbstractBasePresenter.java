/*
 * Contract for presenters bound to a BaseView subtype. It covers attaching and detaching the view
 * and collecting Rx disposables tied to it. It also reads and writes the referrer uid, channel
 * string, login status, user data and invitation URL.
 */
package com.torvavel.holybiblelite.base.presenter;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;

import io.reactivex.disposables.Disposable;

public interface AbstractBasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();

    void addRxBindingSubscribe(Disposable subscribe);

    String getChaennelStr();

    String getReferrerUid();

    void setReferrerUid(String referrerUid);

    void setLoginStatus(boolean status);

    boolean getLoginStatus();

    void setUserData(UserEntity userData);

    UserEntity getUserData();

    void clearUserData();

    String getInvitationUrl();

    void setInvitationUrl(String invitationUrl);
}
