/*
 * Base fragment layered on SimpleFragment that runs Dagger injection, wires an optional presenter
 * to the fragment's lifecycle and supplies ErrorView hooks. Subclasses override the hooks they
 * need. The presenter is attached when the fragment attaches and again whenever its view is
 * created. It is detached when the view is destroyed and released when the fragment detaches. A
 * nested broadcast receiver turns login and logout actions into calls to operationLogInAndOut.
 */
package com.torvavel.holybiblelite.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.base.ErrorView;
import com.torvavel.holybiblelite.base.presenter.Presenter;
import com.torvavel.holybiblelite.utils.LogHelper;
import com.torvavel.holybiblelite.utils.ToastUtils;

/**
 * Base fragment that ties a presenter to its view lifecycle: attached in onAttach and again in
 * onViewCreated when the view is recreated, detached in
 * onDestroyView, dropped in onDetach. The show hooks are empty so subclasses override only what
 * they need.
 */
public class BaseFragment<T extends Presenter> extends SimpleFragment implements ErrorView {

    protected T mPresenter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before the null check, so a presenter supplied by injection is attached
        // in the same call.
        dagger.android.support.AndroidSupportInjection.inject(this);
        if(mPresenter!=null) {
            LogHelper.log("devlog", "BaseFragment mPresenter 不为空" + mPresenter.getClass());
            mPresenter.attachView(this);
        }
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutView() {
        // SimpleFragment inflates whatever this returns, so a concrete subclass has to override it
        // with a real layout id.
        return 0;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initBroadcast() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-attaches after the view is recreated, for example on return from the back stack,
        // because onDestroyView detached it.
        if (mPresenter != null) mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // For BasePresenter this also cancels its registered coroutine jobs, so their work stops
        // reaching the view.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            // After this the presenter is gone until the next onAttach injects one again.
            mPresenter = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Only this overload shows a toast. The other show and operation hooks do nothing unless
     * overridden.
     */
    public void showErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showError() {

    }

    public void showLogoutView() {

    }

    public void showLoginView() {

    }

    public void showErrorMsg(String msg, int code) {

    }

    public void showNormal() {

    }

    public void showError(int code) {

    }

    public void showNormal(int code) {

    }

    public void showNormal(int code, String msg) {

    }

    public void showLoading() {

    }

    public void reload() {

    }

    public void useThemeMode(int currentTheme) {

    }


    public void operationLogInAndOut(boolean isLogin) {
    }


    /**
     * The fragment field must be assigned before the receiver gets a broadcast, since onReceive
     * calls it without a null check.
     */
    public class LoginStatusReceiver extends BroadcastReceiver {
        BaseFragment fragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only these two exact action strings trigger a call, and any other action is ignored.
            if ("com.torvavel.bible.ACTION.LOGOU".equals(intent.getAction())) {
                fragment.operationLogInAndOut(false);
            } else if ("com.torvavel.bible.ACTION.LOGIN".equals(intent.getAction())) {
                fragment.operationLogInAndOut(true);
            }
        }

    }
}
