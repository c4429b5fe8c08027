/*
 * Declares the abstract data-binding type for page_plan_introduction, exposing its single
 * TextView. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads. Those pass R.layout.page_plan_introduction to
 * ViewDataBinding.inflateInternal or to the generic ViewDataBinding.bind. Because this class is
 * abstract, every object those calls return is a concrete subclass of it.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public abstract class PagePlanIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlanIntroduction;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The TextView is resolved by the subclass
   * before it calls here.
   */
  protected PagePlanIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPlanIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlanIntroduction = tvPlanIntroduction;
  }

  @NonNull
  public static PagePlanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagePlanIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagePlanIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagePlanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagePlanIntroductionBinding>inflateInternal(inflater, R.layout.page_plan_introduction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagePlanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagePlanIntroductionBinding>inflateInternal(inflater, R.layout.page_plan_introduction, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PagePlanIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is keyed on the layout id, and its result is cast to this type.
    return (PagePlanIntroductionBinding)bind(component, view, R.layout.page_plan_introduction);
  }
}
