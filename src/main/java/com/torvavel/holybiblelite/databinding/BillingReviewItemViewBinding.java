/*
 * Wraps billing_review_item_view, a FrameLayout root holding one TextView. inflate builds the
 * layout and passes it to bind, which looks up that text view by id and throws naming it if
 * absent, so every instance has a non-null tvReview.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class BillingReviewItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvReview;

  private BillingReviewItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingReviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_review_item_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, keeps the returned root the
      // item view; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingReviewItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The cast requires that the layout's top element be a FrameLayout, otherwise
      // ClassCastException is thrown.
      return new BillingReviewItemViewBinding((FrameLayout) rootView, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
