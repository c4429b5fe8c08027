/*
 * Abstract data-binding base for the conversation_group_footer_view layout, with no child view
 * fields. The component-free inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those give the
 * conversation_group_footer_view layout id to ViewDataBinding.inflateInternal or bind, which
 * return the binding for this layout. Each public path therefore ends in one of those two library
 * calls.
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

public abstract class ConversationGroupFooterViewBinding extends ViewDataBinding {
  protected ConversationGroupFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversationGroupFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as passed and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationGroupFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationGroupFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationGroupFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<ConversationGroupFooterViewBinding>inflateInternal(inflater, R.layout.conversation_group_footer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConversationGroupFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationGroupFooterViewBinding>inflateInternal(inflater, R.layout.conversation_group_footer_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConversationGroupFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for an existing view using this layout id, and the result is cast
    // to this type.
    return (ConversationGroupFooterViewBinding)bind(component, view, R.layout.conversation_group_footer_view);
  }
}
