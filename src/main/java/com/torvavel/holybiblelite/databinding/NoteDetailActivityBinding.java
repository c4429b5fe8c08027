/*
 * Binds the note_detail_activity screen. Its LinearLayout root holds an ad template, a content
 * card, share and more controls, a MultiplePageView, text views for the note, its source and its
 * time, a divider and an included title bar. inflate builds the tree, and bind resolves every
 * child by id in declaration order, wrapping the included title bar in AppTitleLayoutBinding.
 * Construction succeeds only when all lookups return non-null; otherwise a NullPointerException
 * names the first missing id. llRoot and the private rootView are the same object, so either can
 * serve as the screen's root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.MultiplePageView;
import com.flyco.roundview.RoundFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class NoteDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * This is the same object as rootView, exposed as a public field while rootView is reachable
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MultiplePageView multiView;

  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundFrameLayout viewLine;

  private NoteDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView ivMore, @NonNull ConstraintLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llShare, @NonNull MultiplePageView multiView,
      @NonNull AppTitleLayoutBinding titleLayout, @NonNull TextView tvContent,
      @NonNull TextView tvFrom, @NonNull TextView tvNoteContent, @NonNull TextView tvTime,
      @NonNull RoundFrameLayout viewLine) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llShare = llShare;
    this.multiView = multiView;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvNoteContent = tvNoteContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater never attaches, and the root is added to parent only
    // when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.note_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so the shared error path below can report which child
    // was missing. Lookups run in field order, from adView through viewLine.
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llRoot is not looked up; it is the root cast to LinearLayout. No id is checked for it, and
      // a root of another type throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.multiView;
      MultiplePageView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is found as a generic View, and its presence is checked before
      // AppTitleLayoutBinding.bind turns it into a nested binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      RoundFrameLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same LinearLayout that llRoot already holds.
      return new NoteDetailActivityBinding((LinearLayout) rootView, adView, ivMore, llContent,
          llRoot, llShare, multiView, binding_titleLayout, tvContent, tvFrom, tvNoteContent, tvTime,
          viewLine);
    }
    // This is reached only through a break, and id then holds the last id tried. For example, it
    // is R.id.multiView when the MultiplePageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
