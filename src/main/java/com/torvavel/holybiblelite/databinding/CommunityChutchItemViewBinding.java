/*
 * Declares the abstract data-binding holder for the community_chutch_item_view layout, exposing
 * five views as final fields: an ImageView, an ImageFilterView avatar and three TextViews. They
 * are set once in the protected constructor. The static bind and inflate methods without a
 * component use DataBindingUtil.getDefaultComponent() and forward to @Deprecated overloads that
 * take one. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.community_chutch_item_view and cast the result to this type.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public abstract class CommunityChutchItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvChurchName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Keeps the given view references unchanged; _localFieldCount goes to ViewDataBinding.
   */
  protected CommunityChutchItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageFilterView ivAvatar, TextView tvChurchName,
      TextView tvLocation, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.tvChurchName = tvChurchName;
    this.tvLocation = tvLocation;
    this.tvMemberCount = tvMemberCount;
  }

  /**
   * Uses the default component, which may be null, and expects a view inflated from
   * community_chutch_item_view so that the cast in the two-argument bind holds.
   */
  public static CommunityChutchItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityChutchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies the
    // view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityChutchItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding ViewDataBinding.bind returns for this layout id is
    // this class or a subclass.
    return (CommunityChutchItemViewBinding)bind(component, view, R.layout.community_chutch_item_view);
  }

  @Deprecated
  @NonNull
  public static CommunityChutchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding for the layout id, narrowed here to this
    // type.
    return (CommunityChutchItemViewBinding)inflateInternal(inflater, R.layout.community_chutch_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityChutchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityChutchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (CommunityChutchItemViewBinding)inflateInternal(inflater, R.layout.community_chutch_item_view, null, false, component);
  }
}
