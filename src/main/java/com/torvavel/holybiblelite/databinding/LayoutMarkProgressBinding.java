/*
 * Gives typed access to the layout_mark_progress layout through the data binding library: a
 * ProgressView and two TextViews. Each short inflate or bind overload supplies DataBindingUtil's
 * default component and calls a deprecated overload. That overload passes the layout id to
 * ViewDataBinding, which returns the concrete subclass with all three views already found. The
 * fields are final and set once.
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
import com.torvavel.holybiblelite.widget.progress.ProgressView;

public abstract class LayoutMarkProgressBinding extends ViewDataBinding {
  /**
   * Custom widget from this app's progress package, found by R.id.readingProgressView.
   */
  @NonNull
  public final ProgressView readingProgressView;

  @NonNull
  public final TextView tvReadingChapter;

  @NonNull
  public final TextView tvTotalChapter;

  /**
   * Parameter order is progress view, then reading-chapter text, then total-chapter text;
   * subclasses must pass the two TextViews in that order, since swapping them would still compile.
   */
  protected LayoutMarkProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView readingProgressView, TextView tvReadingChapter, TextView tvTotalChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingProgressView = readingProgressView;
    this.tvReadingChapter = tvReadingChapter;
    this.tvTotalChapter = tvTotalChapter;
  }

  @NonNull
  public static LayoutMarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMarkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMarkProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view detached and uses root only for layout parameters.
    return ViewDataBinding.<LayoutMarkProgressBinding>inflateInternal(inflater, R.layout.layout_mark_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters.
    return ViewDataBinding.<LayoutMarkProgressBinding>inflateInternal(inflater, R.layout.layout_mark_progress, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMarkProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a general ViewDataBinding for the layout id.
    return (LayoutMarkProgressBinding)bind(component, view, R.layout.layout_mark_progress);
  }
}
