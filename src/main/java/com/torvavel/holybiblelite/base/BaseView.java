package com.torvavel.holybiblelite.base;

/**
 * The view side of the older presenter contracts. It is an ErrorView, so the screens of BaseActivity,
 * BaseDialogActivity and BaseFragment attach themselves to their presenters as one.
 */
public interface BaseView extends ErrorView {
}
