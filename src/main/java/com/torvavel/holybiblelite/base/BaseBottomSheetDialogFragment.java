/*
 * Base bottom sheet that reads its ViewBinding and ViewModel classes from the subclass's generic
 * superclass arguments. onCreate obtains the ViewModel and sets the style, and onCreateView
 * inflates the binding reflectively. onViewCreated then calls initArguments, initView,
 * initLifeCycles, the lazy-load check and initData in that order, and only then observes dialog
 * actions. lazyLoad fires once the view exists and the fragment is visible; stopLoad fires when it
 * is hidden after loading. A LoadingDialog is shown and dismissed as the ViewModel posts dialog
 * actions.
 */
package com.torvavel.holybiblelite.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel;
import com.torvavel.holybiblelite.view.dialog.LoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * A subclass must extend this class directly with concrete type arguments, because getVBClass and
 * getVMClass read the runtime class's immediate generic superclass.
 */
public class BaseBottomSheetDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment {
    protected VB binding;
    protected View mRoot;
    protected Bundle mBundle;
    /**
     * 是否可以加载数据
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * 可见时调用
     */
    private void isCanLoadData() {
        // isInit becomes true only in onViewCreated, so visibility hints that arrive earlier are
        // ignored.
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            // Nothing here resets isLoad, so lazyLoad runs at most once per instance, while
            // stopLoad can run on every hide after that.
            if (!isLoad) {
                lazyLoad();
                isLoad = true;
            }
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * @return the class that decides whether the ViewModel is scoped to the activity
     */
    public Class<? extends LifecycleOwner> bindContext() {
        // The default is the fragment's own class, which scopes the ViewModel to the fragment;
        // returning an Activity subclass makes onCreate share the activity's instance.
        return this.getClass();
    }


    /**
     * 可见的时候调用
     */
    protected void lazyLoad() {
    }

    /**
     * 不可见调用
     */
    protected void stopLoad() {
    }


    /**
     *  获取到VBClass
     */
    public Class<VB> getVBClass() {
        Type genType = this.getClass().getGenericSuperclass();
        // The cast fails if the direct superclass is not parameterized, such as a raw subclass.
        // Index 0 is VB and index 1 is VM.
        return (Class<VB>) ((ParameterizedType) Objects.requireNonNull(genType)).getActualTypeArguments()[0];
    }


    public Class<VM> getVMClass() {
        Type genType = this.getClass().getGenericSuperclass();
        return (Class<VM>) ((ParameterizedType) Objects.requireNonNull(genType)).getActualTypeArguments()[1];
    }

    /**
     * Loading dialog driven by the view model's dialog actions
     */
    private LoadingDialog mLoadingDialog;
    protected VM mViewModel;

    protected void initDialogAction() {
        // Observes with the fragment, not its view, as lifecycle owner.
        mViewModel.getDialogActionMutableLiveData().observe(this, new Observer<BaseViewModel.DialogAction>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.DialogAction action) {
                switch (action) {
                    case SHOW:
                    case SHOW_STICKY:
                        if (null == mLoadingDialog) {
                            mLoadingDialog = new LoadingDialog(getActivity());
                        }
                        // SHOW_STICKY blocks dismissal by an outside touch, while SHOW allows it;
                        // a dialog that already exists is reused instead of recreated.
                        mLoadingDialog.setCanceledOnTouchOutside(action == BaseViewModel.DialogAction.SHOW_STICKY ? false : true);
                        mLoadingDialog.show();
                        break;
                    case DISMISS:
                        if (null != mLoadingDialog) {
                            mLoadingDialog.dismiss();
                            // Clearing the reference makes the next SHOW build a fresh dialog.
                            mLoadingDialog = null;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> vmClass = getVMClass();
        if (Activity.class.isAssignableFrom(bindContext())) {
            // Needs the fragment to be attached, which holds in onCreate, so that getActivity is
            // non-null.
            mViewModel = ViewModelProviders.of(getActivity()).get(vmClass);
        } else {
            mViewModel = ViewModelProviders.of(this).get(vmClass);
        }

        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Class<VB> vbClass = getVBClass();
            // Calls the static inflate(LayoutInflater) of the binding class with a null receiver.
            // It uses the fragment's own inflater rather than the parameter, and any reflection
            // failure is rethrown unchecked.
            Method inflate = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) inflate.invoke(null, getLayoutInflater());
            mRoot = binding.getRoot();

            return mRoot;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBundle = getArguments();
        if (null != mBundle) {
            initArguments(mBundle);
        }

        initView();
        initLifeCycles(getLifecycle());
        // Must be set before isCanLoadData, or the initial check would return early.
        isInit = true;
        /**初始化的时候去加载数据*/
        isCanLoadData();

        initData();
        // LiveData delivers its latest value when the observer becomes active, so an action posted
        // during initData is still handled.
        initDialogAction();
    }

    protected void initArguments(Bundle mBundle) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rechecks loading on every visibility change.
        isCanLoadData();
    }

    public void initView() {

    }

    protected void initLifeCycles(Lifecycle lifecycle) {

    }

    public void initData() {

    }
}
