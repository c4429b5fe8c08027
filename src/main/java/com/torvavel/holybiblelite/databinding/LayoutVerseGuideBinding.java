package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

/**
 * Binding for layout_verse_guide. Its only exposed view is ivGuide, and the layout declares no
 * binding variables.
 */
public abstract class LayoutVerseGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  protected LayoutVerseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
  }

  @NonNull
  public static LayoutVerseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default DataBindingComponent. Any component-specific adapters
    // therefore apply only if one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutVerseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload always produces layout_verse_guide.
    return ViewDataBinding.<LayoutVerseGuideBinding>inflateInternal(inflater, R.layout.layout_verse_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutVerseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied and the caller must add the root view itself.
    return ViewDataBinding.<LayoutVerseGuideBinding>inflateInternal(inflater, R.layout.layout_verse_guide, null, false, component);
  }

  public static LayoutVerseGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutVerseGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_verse_guide. A view from another layout is
    // rejected by the data binding runtime.
    return (LayoutVerseGuideBinding)bind(component, view, R.layout.layout_verse_guide);
  }
}
