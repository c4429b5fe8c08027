/*
 * Collects the seven named children of the bible_note_edit_dialog layout, whose root is a
 * RoundConstraintLayout, into one object whose fields never change. Inflation always ends in bind.
 * bind checks each child in turn and stops at the first one it cannot find, so a returned binding
 * has every field non-null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundFrameLayout;

/**
 * The constructor is private and is called only from bind, and bind's checks are what keep every
 * field filled.
 */
@SuppressWarnings("unchecked")
public final class BibleNoteEditDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPublic;

  /**
   * Typed as the library's RoundFrameLayout, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout llEdit;

  @NonNull
  public final LinearLayoutCompat llPublic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private BibleNoteEditDialogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivPublic, @NonNull RoundFrameLayout llEdit,
      @NonNull LinearLayoutCompat llPublic, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivPublic = ivPublic;
    this.llEdit = llEdit;
    this.llPublic = llPublic;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleNoteEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleNoteEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only decides layout parameters at this point. Attaching follows separately,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bible_note_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleNoteEditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is etContent, ivPublic, llEdit, llPublic, tvCancel, tvSave, tvTitle. The
      // first null ends the block and leaves its ID in id.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivPublic;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.llEdit;
      RoundFrameLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llPublic;
      LinearLayoutCompat llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven checks have passed here, so the constructor receives only non-null views, and
      // the cast assumes a RoundConstraintLayout root.
      return new BibleNoteEditDialogBinding((RoundConstraintLayout) rootView, etContent, ivPublic,
          llEdit, llPublic, tvCancel, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller catching other exception types
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
