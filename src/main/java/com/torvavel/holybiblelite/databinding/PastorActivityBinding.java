/*
 * Binds the pastor_activity layout to typed references: the included title binding and the
 * tvAction text view. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those inflate or bind R.layout.pastor_activity through
 * ViewDataBinding's helpers and cast the result to this type, and the concrete subclass fills the
 * two fields.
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

public abstract class PastorActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAction;

  /**
   * localFieldCount is handed to ViewDataBinding, where it sizes the table of observed fields; the
   * subclass passes 1.
   */
  protected PastorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleLayoutBinding titleLayout, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvAction = tvAction;
  }

  @NonNull
  public static PastorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PastorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PastorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<PastorActivityBinding>inflateInternal(inflater, R.layout.pastor_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PastorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout root gets no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<PastorActivityBinding>inflateInternal(inflater, R.layout.pastor_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PastorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PastorActivityBinding)bind(component, view, R.layout.pastor_activity);
  }
}
