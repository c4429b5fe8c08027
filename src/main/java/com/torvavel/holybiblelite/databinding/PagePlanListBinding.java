/*
 * Abstract data-binding type for page_plan_list, whose only exposed view is the plan RecyclerView.
 * The three public factories fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that take an explicit component. Those hand R.layout.page_plan_list to
 * inflateInternal or to the generic ViewDataBinding.bind. The instance returned is always a
 * concrete subclass, since this class is abstract.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.holybiblelite.R;

public abstract class PagePlanListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView planRecyclerview;

  protected PagePlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView planRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planRecyclerview = planRecyclerview;
  }

  @NonNull
  public static PagePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagePlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagePlanListBinding>inflateInternal(inflater, R.layout.page_plan_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagePlanListBinding>inflateInternal(inflater, R.layout.page_plan_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PagePlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result. The layout id passed in is what ties the view to this binding
    // type.
    return (PagePlanListBinding)bind(component, view, R.layout.page_plan_list);
  }
}
