/*
 * Gives typed access to the app_no_internet_layout views: a NestedScrollView root containing an
 * error view, an image, a retry tip text and a container. bind checks four IDs in order and either
 * returns the holder or throws a NullPointerException naming the first missing ID; inflate just
 * creates the tree and delegates to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class AppNoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emptyRetryTip;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout networkErrorView;

  private AppNoInternetLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emptyRetryTip, @NonNull ImageView iv1, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout networkErrorView) {
    this.rootView = rootView;
    this.emptyRetryTip = emptyRetryTip;
    this.iv1 = iv1;
    this.llContainer = llContainer;
    this.networkErrorView = networkErrorView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the layout root, not parent, because inflation never attaches and
    // addView is done afterwards only when requested.
    View root = inflater.inflate(R.layout.app_no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNoInternetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order emptyRetryTip, iv1, llContainer, networkErrorView; id is reassigned
    // before each one, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.empty_retry_tip;
      TextView emptyRetryTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryTip == null) {
        break missingId;
      }

      // Underscored resource names such as iv_1 map to camel-case fields such as iv1.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      ConstraintLayout networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      return new AppNoInternetLayoutBinding((NestedScrollView) rootView, emptyRetryTip, iv1,
          llContainer, networkErrorView);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name, for example
    // com.torvavel.holybiblelite:id/ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
