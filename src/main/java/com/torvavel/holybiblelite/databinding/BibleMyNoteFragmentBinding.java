/*
 * Gives typed access to the three children of the bible_my_note_fragment layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind checks the children in a
 * fixed order and either returns the filled binding or throws for the first one it cannot find.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.MultiplePageView;

/**
 * The root is kept private and is exposed only through getRoot, while the child fields are public
 * and final.
 */
@SuppressWarnings("unchecked")
public final class BibleMyNoteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddNoteFloat;

  @NonNull
  public final MultiplePageView multiView;

  @NonNull
  public final RecyclerView rvList;

  private BibleMyNoteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddNoteFloat, @NonNull MultiplePageView multiView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivAddNoteFloat = ivAddNoteFloat;
    this.multiView = multiView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleMyNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleMyNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it happens below, and only when
    // attachToParent is true, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.bible_my_note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleMyNoteFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run ivAddNoteFloat, then multiView, then rvList. If both ivAddNoteFloat and rvList
      // are missing, the error names ivAddNoteFloat because it is checked first.
      id = R.id.ivAddNoteFloat;
      ImageView ivAddNoteFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNoteFloat == null) {
        break missingId;
      }

      id = R.id.multiView;
      MultiplePageView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new BibleMyNoteFragmentBinding((ConstraintLayout) rootView, ivAddNoteFloat,
          multiView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
