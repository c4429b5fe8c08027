/*
 * Declares the data-binding holder for app_title_layout: six view fields plus four bindable
 * variables (title text, hide-title, hide-line, dark mode) whose setters are left abstract for
 * AppTitleLayoutBindingImpl. Getters return the stored value, which is null until a setter runs.
 * All inflate overloads end in ViewDataBinding.inflateInternal with the app_title_layout resource,
 * and bind goes through ViewDataBinding's bind with the same resource. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public abstract class AppTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewTitleLine;

  /**
   * The subclass setters assign these fields and also mark them dirty; assigning a field without
   * its setter would not trigger a rebind.
   */
  @Bindable
  protected String mTitleName;

  /**
   * Boxed so that null is allowed; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mHideTitle;

  @Bindable
  protected Boolean mHideLine;

  @Bindable
  protected Boolean mDarkMode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AppTitleLayoutBindingImpl passes 0.
   */
  protected AppTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExit, ImageView ivTitleRight, LinearLayout llTitleContent,
      TextView tvActivityTitle, TextView tvTitleRight, View viewTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.ivTitleRight = ivTitleRight;
    this.llTitleContent = llTitleContent;
    this.tvActivityTitle = tvActivityTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewTitleLine = viewTitleLine;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setHideTitle(@Nullable Boolean hideTitle);

  @Nullable
  public Boolean getHideTitle() {
    return mHideTitle;
  }

  public abstract void setHideLine(@Nullable Boolean hideLine);

  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed straight to inflateInternal, which does the inflation
    // and any attaching.
    return ViewDataBinding.<AppTitleLayoutBinding>inflateInternal(inflater, R.layout.app_title_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppTitleLayoutBinding>inflateInternal(inflater, R.layout.app_title_layout, null, false, component);
  }

  public static AppTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // AppListActivityBinding.bind calls this for its included title view, so that include gets
    // working variables.
    return (AppTitleLayoutBinding)bind(component, view, R.layout.app_title_layout);
  }
}
