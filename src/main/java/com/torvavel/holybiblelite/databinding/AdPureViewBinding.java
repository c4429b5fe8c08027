/*
 * Abstract data-binding type for the ad_pure_view layout, exposing its native ad TemplateView. The
 * short inflate and bind overloads fill in DataBindingUtil's default binding component and forward
 * to the deprecated overloads. Those overloads let ViewDataBinding inflate or bind
 * R.layout.ad_pure_view and create the concrete binding.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.torvavel.holybiblelite.R;

public abstract class AdPureViewBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView adView;

  /**
   * localFieldCount is the number of observable fields the layout watches; the subclass shown
   * passes zero.
   */
  protected AdPureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static AdPureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdPureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdPureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdPureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<AdPureViewBinding>inflateInternal(inflater, R.layout.ad_pure_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdPureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdPureViewBinding>inflateInternal(inflater, R.layout.ad_pure_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdPureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ad_pure_view, so pass bind a root from
    // that layout.
    return (AdPureViewBinding)bind(component, view, R.layout.ad_pure_view);
  }
}
