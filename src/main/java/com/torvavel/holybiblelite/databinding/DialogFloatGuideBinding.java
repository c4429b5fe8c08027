/*
 * Gives typed access to the close image and three text views of the dialog_float_guide layout.
 * Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. A subclass such as DialogFloatGuideBindingImpl fills the final view fields through
 * the protected constructor.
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

public abstract class DialogFloatGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view fields are final and assigned only here, so they point at the same views for the
   * binding's whole life.
   */
  protected DialogFloatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvDes, TextView tvReminder, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvReminder = tvReminder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload; that component
    // stays null until an app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFloatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFloatGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view is left
    // detached.
    return ViewDataBinding.<DialogFloatGuideBinding>inflateInternal(inflater, R.layout.dialog_float_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFloatGuideBinding>inflateInternal(inflater, R.layout.dialog_float_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogFloatGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_float_guide layout for the cast to hold, since bind
    // chooses the binding class by the layout id given here.
    return (DialogFloatGuideBinding)bind(component, view, R.layout.dialog_float_guide);
  }
}
