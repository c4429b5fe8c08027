/*
 * View-binding holder for the community_church_list_footer_view layout, keeping its LinearLayout
 * root and two child views. bind looks up each child by id in turn and, at the first one not
 * found, throws a NullPointerException that names that resource. inflate always inflates without
 * attaching, adds the view to the parent itself if asked, and then delegates to bind.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class CommunityChurchListFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCannotFind;

  @NonNull
  public final RoundTextView tvLoadMore;

  private CommunityChurchListFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCannotFind, @NonNull RoundTextView tvLoadMore) {
    this.rootView = rootView;
    this.tvCannotFind = tvCannotFind;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityChurchListFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path; id keeps the last id
    // tried, so if tvCannotFind is found but tvLoadMore is not, the message names tvLoadMore.
    missingId: {
      id = R.id.tvCannotFind;
      TextView tvCannotFind = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotFind == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      RoundTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new CommunityChurchListFooterViewBinding((LinearLayout) rootView, tvCannotFind,
          tvLoadMore);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommunityChurchListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityChurchListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.community_church_list_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
