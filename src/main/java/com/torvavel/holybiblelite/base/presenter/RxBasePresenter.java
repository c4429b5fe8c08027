package com.torvavel.holybiblelite.base.presenter;

import com.torvavel.holybiblelite.base.BaseView;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.user.UserEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the older presenters: holds the view between attachView and detachView, keeps the Rx
 * subscriptions the presenter adds so detachView can dispose them, and reads and writes the shared
 * login, user, referrer and invitation state through the DataClient.
 */
public class RxBasePresenter<T extends BaseView> implements AbstractBasePresenter<T>, Presenter<T> {

    protected T mView;
    private final DataClient mDataClient;
    private CompositeDisposable compositeDisposable;

    public RxBasePresenter(DataClient dataClient) {
        this.mDataClient = dataClient;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView is null from here on, so late callbacks must null-check it.
        this.mView = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void addRxBindingSubscribe(Disposable subscribe) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscribe);
    }

    @Override
    public String getChaennelStr() {
        return mDataClient.getChannelStr();
    }

    @Override
    public String getReferrerUid() {
        return mDataClient.getReferrerUid();
    }

    @Override
    public void setReferrerUid(String referrerUid) {
        mDataClient.setReferrerUid(referrerUid);
    }

    @Override
    public void setLoginStatus(boolean status) {
        mDataClient.setLoginStatus(status);
    }

    @Override
    public boolean getLoginStatus() {
        return mDataClient.getLoginStatus();
    }

    @Override
    public void setUserData(UserEntity userData) {
        mDataClient.setUserInfo(userData);
    }

    @Override
    public UserEntity getUserData() {
        return mDataClient.getUserInfo();
    }

    @Override
    public void clearUserData() {
        mDataClient.clearUserInfo();
    }

    @Override
    public String getInvitationUrl() {
        return mDataClient.getInvitationUrl();
    }

    @Override
    public void setInvitationUrl(String invitationUrl) {
        mDataClient.setInvitationUrl(invitationUrl);
    }
}
