/*
 * Declares typed handles for the community_church_detail_activity layout: thirty-one views plus
 * one nested binding for an included title layout, all set once through the protected constructor.
 * Static inflate and bind methods route to ViewDataBinding with this layout id, and the concrete
 * subclass decides which inflated view lands in which field. Fields are public and final, so
 * callers read views directly instead of calling findViewById.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.EllipsizeLayout;
import com.torvavel.holybiblelite.widget.ImaginaryLineView;
import com.torvavel.holybiblelite.widget.MultiplePageView;
import com.torvavel.holybiblelite.widget.ToggleButton;
import com.torvavel.holybiblelite.widget.behavior.FixAppBarLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityChurchDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FixAppBarLayout appBar;

  @NonNull
  public final CardView cardFollow;

  @NonNull
  public final FrameLayout flFollow;

  /**
   * These three are typed only as View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View gapInvite;

  @NonNull
  public final View gapNotification;

  @NonNull
  public final View gapPhoto;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final ImageView ivNew;

  /**
   * A ConstraintLayout Layer helper. It is itself a View and groups other views of the layout
   * rather than holding children.
   */
  @NonNull
  public final Layer layerRecommend;

  @NonNull
  public final ImaginaryLineView line;

  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout llDistance;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNotification;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MultiplePageView multiPageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EllipsizeLayout title;

  /**
   * Not a View but the binding of the included app_title_layout. Its views are reached through its
   * own fields, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final TextView tvChurchAddress;

  @NonNull
  public final TextView tvChurchName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Same type as tvMemberCount and adjacent to it in the constructor, so the two can be swapped
   * without any compile error.
   */
  @NonNull
  public final TextView tvMemberCount1;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters follow alphabetical field order rather than layout order, and the subclass supplies
   * them by position from its bindings array. Many share a type, so a reordered parameter would
   * still compile but bind the wrong view.
   */
  protected CommunityChurchDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FixAppBarLayout appBar, CardView cardFollow, FrameLayout flFollow,
      View gapInvite, View gapNotification, View gapPhoto, ImageView imageView3, ImageView ivHot,
      ImageView ivJoined, ImageView ivNew, Layer layerRecommend, ImaginaryLineView line,
      RoundLinearLayout linearLayout, RoundLinearLayout llDistance, LinearLayout llInvite,
      LinearLayout llNotification, LinearLayout llRoot, MultiplePageView multiPageView,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvPhoto, TextView textView,
      EllipsizeLayout title, AppTitleLayoutBinding titleLayout, ToggleButton toggleButton,
      TextView tvChurchAddress, TextView tvChurchName, TextView tvDistance, TextView tvFollow,
      TextView tvMemberCount, TextView tvMemberCount1, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardFollow = cardFollow;
    this.flFollow = flFollow;
    this.gapInvite = gapInvite;
    this.gapNotification = gapNotification;
    this.gapPhoto = gapPhoto;
    this.imageView3 = imageView3;
    this.ivHot = ivHot;
    this.ivJoined = ivJoined;
    this.ivNew = ivNew;
    this.layerRecommend = layerRecommend;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llDistance = llDistance;
    this.llInvite = llInvite;
    this.llNotification = llNotification;
    this.llRoot = llRoot;
    this.multiPageView = multiPageView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvPhoto = rvPhoto;
    this.textView = textView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toggleButton = toggleButton;
    this.tvChurchAddress = tvChurchAddress;
    this.tvChurchName = tvChurchName;
    this.tvDistance = tvDistance;
    this.tvFollow = tvFollow;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberCount1 = tvMemberCount1;
    this.tvRecommend = tvRecommend;
  }

  /**
   * Delegates with the default component. With attachToRoot true the result is added to root; with
   * false, root is used only for layout parameters.
   */
  @NonNull
  public static CommunityChurchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static CommunityChurchDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which must be the root of community_church_detail_activity.
   */
  public static CommunityChurchDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityChurchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id is the one place that ties the class to its
    // layout.
    return ViewDataBinding.<CommunityChurchDetailActivityBinding>inflateInternal(inflater, R.layout.community_church_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityChurchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityChurchDetailActivityBinding>inflateInternal(inflater, R.layout.community_church_detail_activity, null, false, component);
  }

  @Deprecated
  public static CommunityChurchDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type.
    return (CommunityChurchDetailActivityBinding)bind(component, view, R.layout.community_church_detail_activity);
  }
}
