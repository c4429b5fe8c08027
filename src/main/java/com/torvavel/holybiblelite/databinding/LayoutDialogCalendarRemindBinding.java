/*
 * Gives typed access to the ImageView and TextView of the layout_dialog_calendar_remind layout
 * through the data binding library. Callers either inflate the layout or bind an existing view.
 * Each short overload fills in DataBindingUtil's default component and calls a deprecated overload
 * that takes the component explicitly. That overload hands the layout id to ViewDataBinding, which
 * builds the concrete subclass and finds its views. Both view fields are set once in the
 * constructor.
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

public abstract class LayoutDialogCalendarRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemindTime;

  @NonNull
  public final TextView tvRemindTime;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected LayoutDialogCalendarRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRemindTime, TextView tvRemindTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemindTime = ivRemindTime;
    this.tvRemindTime = tvRemindTime;
  }

  @NonNull
  public static LayoutDialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so callers of this
    // overload never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCalendarRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflater uses root only for layout parameters and does not
    // add the view to it.
    return ViewDataBinding.<LayoutDialogCalendarRemindBinding>inflateInternal(inflater, R.layout.layout_dialog_calendar_remind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogCalendarRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from any container.
    return ViewDataBinding.<LayoutDialogCalendarRemindBinding>inflateInternal(inflater, R.layout.layout_dialog_calendar_remind, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogCalendarRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (LayoutDialogCalendarRemindBinding)bind(component, view, R.layout.layout_dialog_calendar_remind);
  }
}
