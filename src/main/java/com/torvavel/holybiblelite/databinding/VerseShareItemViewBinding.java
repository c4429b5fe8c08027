/*
 * Holds direct references to the views of layout verse_share_item_view. Its root is a LinearLayout
 * holding a rounded bottom bar, a LinearLayout, two ConstraintLayout groups, three images and five
 * text views. A binding comes from inflate, which hands the fresh root to bind, or from bind
 * called on an existing root. bind resolves the twelve children in a fixed order and either
 * returns a binding holding all of them or throws, so no field is ever null. The fields are final,
 * so a rebuilt view tree needs a new binding.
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

import com.flyco.roundview.RoundLinearLayout;
import com.torvavel.holybiblelite.R;

public final class VerseShareItemViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivFromUser;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * Declared as the roundview library's RoundLinearLayout. If the view under this id is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final LinearLayout llFromUser;

  @NonNull
  public final ConstraintLayout llLayer;

  @NonNull
  public final ConstraintLayout llUserContainer;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerse;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private VerseShareItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivFromUser, @NonNull ImageView ivUserHead,
      @NonNull RoundLinearLayout llBottom, @NonNull LinearLayout llFromUser,
      @NonNull ConstraintLayout llLayer, @NonNull ConstraintLayout llUserContainer,
      @NonNull TextView tvFrom, @NonNull TextView tvFromUser, @NonNull TextView tvNote,
      @NonNull TextView tvUserName, @NonNull TextView tvVerse) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivFromUser = ivFromUser;
    this.ivUserHead = ivUserHead;
    this.llBottom = llBottom;
    this.llFromUser = llFromUser;
    this.llLayer = llLayer;
    this.llUserContainer = llUserContainer;
    this.tvFrom = tvFrom;
    this.tvFromUser = tvFromUser;
    this.tvNote = tvNote;
    this.tvUserName = tvUserName;
    this.tvVerse = tvVerse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseShareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing to attach to and no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, since an attached inflate would return parent rather than this
    // root; the root is added by hand instead. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.verse_share_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the shared throw after
    // it, while id still holds that lookup's id.
    missingId: {
      // Lookups run in this order and stop at the first missing view. If both tvNote and tvVerse
      // were absent, only tvNote would be reported, since it is checked first.
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivFromUser;
      ImageView ivFromUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFromUser == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFromUser;
      LinearLayout llFromUser = ViewBindings.findChildViewById(rootView, id);
      if (llFromUser == null) {
        break missingId;
      }

      id = R.id.llLayer;
      ConstraintLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.llUserContainer;
      ConstraintLayout llUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserContainer == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromUser;
      TextView tvFromUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFromUser == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVerse;
      TextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. Casting to LinearLayout throws
      // ClassCastException for any other root type.
      return new VerseShareItemViewBinding((LinearLayout) rootView, ivContent, ivFromUser,
          ivUserHead, llBottom, llFromUser, llLayer, llUserContainer, tvFrom, tvFromUser, tvNote,
          tvUserName, tvVerse);
    }
    // Resource name of the missing id, such as com.torvavel.holybiblelite:id/llBottom, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
