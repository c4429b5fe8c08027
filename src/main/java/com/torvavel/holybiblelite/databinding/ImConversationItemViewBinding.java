/*
 * Gives the im_conversation_item_view layout a data-binding type that exposes no view fields, only
 * what ViewDataBinding provides, such as getRoot. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * ImConversationItemViewBindingImpl is the subclass that fills it in.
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

public abstract class ImConversationItemViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since no child of the layout is held as a field.
   */
  protected ImConversationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil on every call, so a later change to it
    // affects bindings made afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImConversationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImConversationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImConversationItemViewBinding>inflateInternal(inflater, R.layout.im_conversation_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ImConversationItemViewBinding>inflateInternal(inflater, R.layout.im_conversation_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ImConversationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImConversationItemViewBinding)bind(component, view, R.layout.im_conversation_item_view);
  }
}
