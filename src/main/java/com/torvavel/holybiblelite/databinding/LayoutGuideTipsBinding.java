/*
 * Gives typed access to the single TextView of the layout_guide_tips layout through the data
 * binding library. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and call the deprecated overloads. Those pass the layout id to ViewDataBinding, which
 * creates the concrete subclass and finds tvTips in the inflated tree.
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

public abstract class LayoutGuideTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses call this with the text view already located; the local field count is passed on
   * unchanged.
   */
  protected LayoutGuideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuideTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflater uses root only for layout parameters and leaves the new
    // view unattached.
    return ViewDataBinding.<LayoutGuideTipsBinding>inflateInternal(inflater, R.layout.layout_guide_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutGuideTipsBinding>inflateInternal(inflater, R.layout.layout_guide_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGuideTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding the base bind returns for this layout id.
    return (LayoutGuideTipsBinding)bind(component, view, R.layout.layout_guide_tips);
  }
}
