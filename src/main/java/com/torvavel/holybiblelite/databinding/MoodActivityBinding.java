/*
 * Binds the mood_activity layout: a LinearLayout root with a TemplateView, an ImageView, a
 * RecyclerView and two included sub-layouts. For each include, bind finds the container by id and
 * passes it to that sub-layout's own binding class, so llMoodHistory and titleLayout hold nested
 * bindings rather than views. llRoot is the root itself, so it is the same object getRoot returns.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class MoodActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MoodHistoryItemViewBinding llMoodHistory;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  private MoodActivityBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView imageView, @NonNull MoodHistoryItemViewBinding llMoodHistory,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvList,
      @NonNull AppTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
    this.llMoodHistory = llMoodHistory;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.mood_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llMoodHistory;
      // This view is found as a plain View because only its id is checked here.
      // MoodHistoryItemViewBinding.bind then resolves its children, and any exception from that
      // call leaves this method directly, so the missing-id message below is never reached.
      View llMoodHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMoodHistory == null) {
        break missingId;
      }
      MoodHistoryItemViewBinding binding_llMoodHistory = MoodHistoryItemViewBinding.bind(llMoodHistory);

      // llRoot has no lookup because the root itself serves as this field. The cast runs before
      // rvList and titleLayout are checked, so a root that is not a LinearLayout fails with a
      // ClassCastException even when those children are also absent.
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
      // titleLayout is bound after rvList is checked, so a missing rvList is reported before any
      // of titleLayout's own children are examined.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      return new MoodActivityBinding((LinearLayout) rootView, adView, imageView,
          binding_llMoodHistory, llRoot, rvList, binding_titleLayout);
    }
    // Example: with only rvList absent, the nested llMoodHistory binding was already built and is
    // dropped, and the message names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
