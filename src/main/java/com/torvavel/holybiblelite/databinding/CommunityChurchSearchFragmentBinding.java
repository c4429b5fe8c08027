/*
 * Declares the abstract data-binding holder for the community_church_search_fragment layout,
 * exposing fourteen views as final fields set once in the protected constructor. Among them are a
 * SmartRefreshLayout, a RecyclerView list, the content, permission and failure LinearLayout
 * sections and their buttons. The static bind and inflate methods without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads. Those overloads
 * call ViewDataBinding.bind or inflateInternal with the layout id and cast the result.
 * CommunityChurchSearchFragmentBindingImpl extends this class and fills the fields from its mapped
 * view array.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.ads.nativetemplates.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommunityChurchSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeadAnimViewGroup headAnimGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llPermission;

  /**
   * Filled from slot 0 of the Impl's mapped array, so it is the layout's root view rather than a
   * nested child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundLinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCannotFind;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RoundTextView tvFeedback;

  @NonNull
  public final RoundTextView tvPermission;

  @NonNull
  public final RoundTextView tvRetryAgain;

  /**
   * Assigns every view exactly as passed; _localFieldCount goes to ViewDataBinding, and the Impl
   * passes 0.
   */
  protected CommunityChurchSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadAnimViewGroup headAnimGroup, ImageView imageView,
      ConstraintLayout llContent, LinearLayout llFail, LinearLayout llPermission,
      LinearLayout llRoot, RoundLinearLayout llTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView tvCannotFind, TextView tvCount, RoundTextView tvFeedback,
      RoundTextView tvPermission, RoundTextView tvRetryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAnimGroup = headAnimGroup;
    this.imageView = imageView;
    this.llContent = llContent;
    this.llFail = llFail;
    this.llPermission = llPermission;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvCannotFind = tvCannotFind;
    this.tvCount = tvCount;
    this.tvFeedback = tvFeedback;
    this.tvPermission = tvPermission;
    this.tvRetryAgain = tvRetryAgain;
  }

  /**
   * Binds an already-inflated view tree using the default component, which may be null; the tree
   * must come from community_church_search_fragment for the cast to hold.
   */
  public static CommunityChurchSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityChurchSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityChurchSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding from ViewDataBinding.bind; this only works when the binding
    // returned for this layout id is this class or a subclass.
    return (CommunityChurchSearchFragmentBinding)bind(component, view, R.layout.community_church_search_fragment);
  }

  @Deprecated
  @NonNull
  public static CommunityChurchSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates community_church_search_fragment and returns its binding, which is
    // cast here.
    return (CommunityChurchSearchFragmentBinding)inflateInternal(inflater, R.layout.community_church_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityChurchSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the view is returned detached and receives no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityChurchSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (CommunityChurchSearchFragmentBinding)inflateInternal(inflater, R.layout.community_church_search_fragment, null, false, component);
  }
}
