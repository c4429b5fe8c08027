/*
 * Declares the abstract data-binding holder for the community_church_item_view1 layout, exposing
 * its ten id-bearing views as final fields that are set once in the protected constructor. Callers
 * get an instance through the static bind or inflate methods. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads that take one. Those
 * overloads call ViewDataBinding.bind or inflateInternal with the layout id and cast the result to
 * this type. CommunityChurchItemView1BindingImpl extends this class and supplies the views to the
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
import com.torvavel.holybiblelite.widget.EllipsizeLayout;
import com.flyco.roundview.RoundLinearLayout;

public abstract class CommunityChurchItemView1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout linearLayout1;

  @NonNull
  public final EllipsizeLayout title;

  @NonNull
  public final TextView tvChurchName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Stores each view reference exactly as given; _localFieldCount goes to ViewDataBinding, and the
   * Impl subclass passes 0 for it.
   */
  protected CommunityChurchItemView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHot, ImageView ivJoined, ImageView ivNew, RoundLinearLayout linearLayout,
      RoundLinearLayout linearLayout1, EllipsizeLayout title, TextView tvChurchName,
      TextView tvDistance, TextView tvLocation, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivJoined = ivJoined;
    this.ivNew = ivNew;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.title = title;
    this.tvChurchName = tvChurchName;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvMemberCount = tvMemberCount;
  }

  /**
   * Binds a view tree that is already inflated, using the default binding component, which may be
   * null; the view must come from community_church_item_view1 for the cast in the two-argument
   * overload to hold.
   */
  public static CommunityChurchItemView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params to the inflated view, and with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static CommunityChurchItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityChurchItemView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the binding that ViewDataBinding.bind returns for this layout id
    // is this class or a subclass.
    return (CommunityChurchItemView1Binding)bind(component, view, R.layout.community_church_item_view1);
  }

  @Deprecated
  @NonNull
  public static CommunityChurchItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same cast rule as bind: inflateInternal returns a plain ViewDataBinding, narrowed here for
    // the layout id given.
    return (CommunityChurchItemView1Binding)inflateInternal(inflater, R.layout.community_church_item_view1, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityChurchItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityChurchItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (CommunityChurchItemView1Binding)inflateInternal(inflater, R.layout.community_church_item_view1, null, false, component);
  }
}
