/*
 * Binds the bible_download_activity layout: a LinearLayout root with an ImageView ivExit, a
 * RecyclerView rvList and two TextViews, tvDownload and tvHistory, all required. Both inflate
 * overloads create the view tree and pass it to bind, so every path checks the same four ids in
 * the same order. A binding is returned only when all four views exist; otherwise a
 * NullPointerException names the first one not found.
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

public final class BibleDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHistory;

  private BibleDownloadActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull RecyclerView rvList, @NonNull TextView tvDownload, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rvList = rvList;
    this.tvDownload = tvDownload;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bible_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleDownloadActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order ivExit, rvList, tvDownload, tvHistory; the first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new BibleDownloadActivityBinding((LinearLayout) rootView, ivExit, rvList, tvDownload,
          tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
