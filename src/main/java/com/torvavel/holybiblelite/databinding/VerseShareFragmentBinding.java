/*
 * Holds the root ConstraintLayout of the verse share fragment layout, nine required child views
 * and one nested VerseShareItemView1Binding. bind looks the ids up under the root in declaration
 * order and throws a NullPointerException naming the first absent one. The nested slot is looked
 * up last, and its view is handed to VerseShareItemView1Binding.bind, whose result is stored
 * instead of the raw view.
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
import com.flyco.roundview.RoundLinearLayout;

public final class VerseShareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNameAction;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final LinearLayout llShareDownload;

  @NonNull
  public final LinearLayout llShareFb;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareTwitter;

  @NonNull
  public final LinearLayout llShareWhatsApp;

  @NonNull
  public final TextView textView;

  /**
   * Stores the nested binding built from the verseShareView slot, so callers get that binding
   * rather than the slot's View.
   */
  @NonNull
  public final VerseShareItemView1Binding verseShareView;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private VerseShareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNameAction, @NonNull LinearLayout linearLayout,
      @NonNull RoundLinearLayout llBottom, @NonNull LinearLayout llShareDownload,
      @NonNull LinearLayout llShareFb, @NonNull LinearLayout llShareMore,
      @NonNull LinearLayout llShareTwitter, @NonNull LinearLayout llShareWhatsApp,
      @NonNull TextView textView, @NonNull VerseShareItemView1Binding verseShareView) {
    this.rootView = rootView;
    this.ivNameAction = ivNameAction;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.llShareDownload = llShareDownload;
    this.llShareFb = llShareFb;
    this.llShareMore = llShareMore;
    this.llShareTwitter = llShareTwitter;
    this.llShareWhatsApp = llShareWhatsApp;
    this.textView = textView;
    this.verseShareView = verseShareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind expects; parent
    // only supplies layout params, and it must be non-null if attachToParent is true because of
    // addView.
    View root = inflater.inflate(R.layout.verse_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that the shared break reports the view just sought.
      id = R.id.ivNameAction;
      ImageView ivNameAction = ViewBindings.findChildViewById(rootView, id);
      if (ivNameAction == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShareDownload;
      LinearLayout llShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (llShareDownload == null) {
        break missingId;
      }

      id = R.id.llShareFb;
      LinearLayout llShareFb = ViewBindings.findChildViewById(rootView, id);
      if (llShareFb == null) {
        break missingId;
      }

      id = R.id.llShareMore;
      LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.llShareTwitter;
      LinearLayout llShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwitter == null) {
        break missingId;
      }

      id = R.id.llShareWhatsApp;
      LinearLayout llShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Checked after the nine plain views, so a missing plain view is reported before anything
      // inside the nested layout is examined.
      id = R.id.verseShareView;
      View verseShareView = ViewBindings.findChildViewById(rootView, id);
      if (verseShareView == null) {
        break missingId;
      }
      // Any exception from VerseShareItemView1Binding.bind propagates from here before this
      // binding is constructed.
      VerseShareItemView1Binding binding_verseShareView = VerseShareItemView1Binding.bind(verseShareView);

      // Casting the root requires the layout's root to be a ConstraintLayout.
      return new VerseShareFragmentBinding((ConstraintLayout) rootView, ivNameAction, linearLayout,
          llBottom, llShareDownload, llShareFb, llShareMore, llShareTwitter, llShareWhatsApp,
          textView, binding_verseShareView);
    }
    // id is always the one from the lookup that broke out: a missing llShareTwitter after six
    // found views gives a message ending in its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
