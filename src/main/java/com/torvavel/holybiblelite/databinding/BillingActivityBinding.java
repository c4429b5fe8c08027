/*
 * Binds billing_activity, collecting its LinearLayout root, an image, a RecyclerView, three text
 * views and an included title section. inflate builds the tree from the resource and then calls
 * bind, which checks the children by id in declaration order and throws with the resource name of
 * the first one absent. The title section is stored as an AppTitleLayoutBinding built from the
 * found view rather than as a raw View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class BillingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView: bind takes it from the root itself, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final RoundTextView tvPurchase;

  @NonNull
  public final TextView tvRestore;

  private BillingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvList,
      @NonNull AppTitleLayoutBinding titleLayout, @NonNull TextView tvPrivacy,
      @NonNull RoundTextView tvPurchase, @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.tvPrivacy = tvPrivacy;
    this.tvPurchase = tvPurchase;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false means the inflater returns the new
    // root, which is attached by hand below when requested.
    View root = inflater.inflate(R.layout.billing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root view is cast and reused as llRoot, so this field needs no null
      // check and can never trigger the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is first found as a plain View and then bound; the resulting binding, not
      // the View, is what this class stores.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      RoundTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // rootView is cast a second time here, so llRoot and the root field receive the same
      // instance.
      return new BillingActivityBinding((LinearLayout) rootView, imageView, llRoot, rvList,
          binding_titleLayout, tvPrivacy, tvPurchase, tvRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
