/*
 * A fragment that shows the fragment_layout_quotes layout and uses QuotesPresenter, with the
 * presenter field and lifecycle handled by BaseFragment. Its initView and initEventAndData only
 * defer to the base class, and reload does nothing but show the loading state.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.os.Bundle;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.fragment.BaseFragment;
import com.torvavel.holybiblelite.presenter.main.QuotesContract;
import com.torvavel.holybiblelite.presenter.main.QuotesPresenter;

public class QuotesFragment extends BaseFragment<QuotesPresenter> implements QuotesContract.QuotesView{

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }

    /**
     * Attaches an empty Bundle, so getArguments returns a non-null but empty bundle.
     */
    public static QuotesFragment newInstance() {
        Bundle args = new Bundle();
        QuotesFragment fragment = new QuotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void reload() {
        // Only switches the view into its loading state. No data request is started here.
        showLoading();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_layout_quotes;
    }

}
