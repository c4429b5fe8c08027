/*
 * Abstract base fragment on the Fragmentation library's SupportFragment. It fixes the order of
 * setup: register broadcasts, inflate the subclass layout, bind views with ButterKnife, then run
 * initView. Event and data setup is deferred to the library's lazy-init callback. View bindings
 * are released when the view is destroyed.
 */
package com.torvavel.holybiblelite.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class SimpleFragment extends SupportFragment {
    public Unbinder mUnbinder;
    public View view;

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    protected abstract int getLayoutView();

    /**
     * 事件和数据初始化
     */
    protected abstract void initEventAndData();

    protected abstract void initBroadcast();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so broadcast setup must not touch views.
        initBroadcast();
        view = inflater.inflate(getLayoutView(), container, false);
        // The returned Unbinder is kept so onDestroyView can release the bindings made against
        // this view.
        mUnbinder = ButterKnife.bind(this, view );
        initView();
        return view;
    }

    /**
     * initEventAndData runs on lazy init, after onCreateView, so bound views already exist when it
     * runs.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having set mUnbinder for this view.
        mUnbinder.unbind();
    }

    protected void initView() {

    }



}
