/*
 * Holds typed references to the six named views of the common_dialog layout and offers static
 * inflate and bind entry points. These views are a custom-content frame, a close image, title and
 * message text, and negative and positive text views. Every entry point ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.common_dialog, and the concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseDialogCustomContainer;

  @NonNull
  public final ImageView baseDialogIvClose;

  @NonNull
  public final TextView baseDialogMessageTvNegative;

  @NonNull
  public final TextView baseDialogMessageTvPositive;

  @NonNull
  public final TextView baseDialogTvMessage;

  @NonNull
  public final TextView baseDialogTvTitle;

  /**
   * Values arrive in alphabetical order of field name, not layout order, and the subclass passes
   * them by position. The order here and in its super call must stay in step, and because four of
   * them are TextViews, a swap would still compile.
   */
  protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseDialogCustomContainer, ImageView baseDialogIvClose,
      TextView baseDialogMessageTvNegative, TextView baseDialogMessageTvPositive,
      TextView baseDialogTvMessage, TextView baseDialogTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseDialogCustomContainer = baseDialogCustomContainer;
    this.baseDialogIvClose = baseDialogIvClose;
    this.baseDialogMessageTvNegative = baseDialogMessageTvNegative;
    this.baseDialogMessageTvPositive = baseDialogMessageTvPositive;
    this.baseDialogTvMessage = baseDialogTvMessage;
    this.baseDialogTvTitle = baseDialogTvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from common_dialog, so view must be that layout's root.
   */
  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, null, false, component);
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
  }
}
