/*
 * Gives typed access to the page_plan_list_item layout through the data binding library. It
 * exposes four plain View dividers, an ImageView and a TextView. The short inflate and bind
 * overloads supply DataBindingUtil's default component and call the deprecated overloads. Those
 * pass the layout id to ViewDataBinding, which builds the concrete subclass with all six views
 * already found. The fields are final and set once.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public abstract class PagePlanListItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available on the dividers without a cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final ImageView ivPlanItem;

  @NonNull
  public final TextView tvPlanItem;

  /**
   * The four dividers come first and in number order, then the image, then the text. Since the
   * dividers share one type, a subclass that swaps them would still compile but wire the wrong
   * views.
   */
  protected PagePlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View div1, View div2, View div3, View div4, ImageView ivPlanItem, TextView tvPlanItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.ivPlanItem = ivPlanItem;
    this.tvPlanItem = tvPlanItem;
  }

  @NonNull
  public static PagePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagePlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagePlanListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<PagePlanListItemBinding>inflateInternal(inflater, R.layout.page_plan_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<PagePlanListItemBinding>inflateInternal(inflater, R.layout.page_plan_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PagePlanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding the base bind returns for this layout id.
    return (PagePlanListItemBinding)bind(component, view, R.layout.page_plan_list_item);
  }
}
