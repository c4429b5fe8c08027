/*
 * Abstract data-binding base for the church_photo_item_view2 layout, with no view fields of its
 * own. The plain inflate and bind overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that accept a component. Those hand the church_photo_item_view2
 * layout id to ViewDataBinding.inflateInternal or bind, so every entry point produces a binding
 * for this one layout.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public abstract class ChurchPhotoItemView2Binding extends ViewDataBinding {
  protected ChurchPhotoItemView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChurchPhotoItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChurchPhotoItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChurchPhotoItemView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChurchPhotoItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns its binding; attachToRoot true
    // adds the view to root.
    return ViewDataBinding.<ChurchPhotoItemView2Binding>inflateInternal(inflater, R.layout.church_photo_item_view2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChurchPhotoItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChurchPhotoItemView2Binding>inflateInternal(inflater, R.layout.church_photo_item_view2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChurchPhotoItemView2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for view using this layout id, then the result is cast to this type.
    return (ChurchPhotoItemView2Binding)bind(component, view, R.layout.church_photo_item_view2);
  }
}
