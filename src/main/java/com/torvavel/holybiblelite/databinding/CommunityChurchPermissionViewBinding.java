/*
 * View-binding holder for the community_church_permission_view layout, whose NestedScrollView root
 * holds a tvRetryAgain view. bind finds that child by id and throws a NullPointerException naming
 * the id if it is absent. inflate creates the view detached, adds it to the parent only when
 * asked, and then binds it.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class CommunityChurchPermissionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundTextView tvRetryAgain;

  private CommunityChurchPermissionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView tvRetryAgain) {
    this.rootView = rootView;
    this.tvRetryAgain = tvRetryAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityChurchPermissionViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so id can only hold R.id.tvRetryAgain when the error path runs.
    missingId: {
      id = R.id.tvRetryAgain;
      RoundTextView tvRetryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAgain == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new CommunityChurchPermissionViewBinding((NestedScrollView) rootView, tvRetryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommunityChurchPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no parent layout params, and the caller must add the
    // root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityChurchPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.community_church_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
