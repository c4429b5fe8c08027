/*
 * View-binding holder for the community_church_search_activity layout: a LinearLayout root, a
 * FrameLayout flContainer and an included title layout wrapped in its own AppTitleLayoutBinding.
 * bind finds both children by id, stopping at the first one absent with a NullPointerException
 * that names it. It then binds the include through AppTitleLayoutBinding.bind before building the
 * holder. inflate follows the same inflate-detached, attach-if-asked, then bind order as the other
 * holders.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class CommunityChurchSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding rather than a view; its own getRoot gives the included view.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  private CommunityChurchSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull AppTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityChurchSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its presence is checked here; its type is left to
      // AppTitleLayoutBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind does its own id checks, so a child absent from the included layout fails
      // there, naming its own id rather than one from this layout.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new CommunityChurchSearchActivityBinding((LinearLayout) rootView, flContainer,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommunityChurchSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityChurchSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout itself; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.community_church_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
