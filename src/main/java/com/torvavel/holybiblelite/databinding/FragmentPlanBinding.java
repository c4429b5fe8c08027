/*
 * Inflates fragment_plan, whose root is a NestedScrollView, and keeps typed references to nine
 * child views: two ImageViews, a ConstraintLayout, a RecyclerView and five TextViews. Both inflate
 * overloads end in bind. bind resolves each id in the order the fields are declared and stops at
 * the first lookup that returns null. It then throws a NullPointerException carrying that id's
 * resource name. getRoot hands back the NestedScrollView for the caller to display.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivMyPlan;

  @NonNull
  public final ImageView ivPlanHead;

  @NonNull
  public final ConstraintLayout layoutMyPlan;

  @NonNull
  public final RecyclerView planRecyclerview;

  @NonNull
  public final TextView tvMyPlan;

  @NonNull
  public final TextView tvMyPlanDes;

  @NonNull
  public final TextView tvMyPlanDuration;

  @NonNull
  public final TextView tvMyPlanLabel;

  @NonNull
  public final TextView tvMyPlanName;

  /**
   * Private, so only bind creates instances, and only once all nine views are present.
   */
  private FragmentPlanBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivMyPlan,
      @NonNull ImageView ivPlanHead, @NonNull ConstraintLayout layoutMyPlan,
      @NonNull RecyclerView planRecyclerview, @NonNull TextView tvMyPlan,
      @NonNull TextView tvMyPlanDes, @NonNull TextView tvMyPlanDuration,
      @NonNull TextView tvMyPlanLabel, @NonNull TextView tvMyPlanName) {
    this.rootView = rootView;
    this.ivMyPlan = ivMyPlan;
    this.ivPlanHead = ivPlanHead;
    this.layoutMyPlan = layoutMyPlan;
    this.planRecyclerview = planRecyclerview;
    this.tvMyPlan = tvMyPlan;
    this.tvMyPlanDes = tvMyPlanDes;
    this.tvMyPlanDuration = tvMyPlanDuration;
    this.tvMyPlanLabel = tvMyPlanLabel;
    this.tvMyPlanName = tvMyPlanName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are dropped, so the caller that later adds
    // getRoot to a container must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; addView below attaches when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    // Each step stores id before its lookup, so after a break id names the missing view. For
    // example, if only tv_my_plan_des is absent, the first five lookups succeed and the exception
    // names tv_my_plan_des.
    missingId: {
      id = R.id.iv_my_plan;
      ImageView ivMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPlan == null) {
        break missingId;
      }

      id = R.id.iv_plan_head;
      ImageView ivPlanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanHead == null) {
        break missingId;
      }

      id = R.id.layout_my_plan;
      // The lookup returns whatever type the assignment asks for; if layout_my_plan were a
      // different widget, the assignment would raise a ClassCastException rather than return null.
      ConstraintLayout layoutMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPlan == null) {
        break missingId;
      }

      id = R.id.plan_recyclerview;
      RecyclerView planRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (planRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_my_plan;
      TextView tvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlan == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_des;
      TextView tvMyPlanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanDes == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_duration;
      TextView tvMyPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanDuration == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_label;
      TextView tvMyPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_name;
      TextView tvMyPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's top element is
      // a NestedScrollView.
      return new FragmentPlanBinding((NestedScrollView) rootView, ivMyPlan, ivPlanHead,
          layoutMyPlan, planRecyclerview, tvMyPlan, tvMyPlanDes, tvMyPlanDuration, tvMyPlanLabel,
          tvMyPlanName);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
