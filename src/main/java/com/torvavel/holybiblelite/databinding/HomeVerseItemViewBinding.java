/*
 * Binds the home_verse_item_view layout, whose root is a NestedScrollView, to thirteen typed view
 * fields covering like and share buttons, images, verse text and the amen view. Both inflate
 * overloads create the view tree and route it through bind. bind looks up each required child by
 * id in a fixed order and either builds the binding or throws on the first absent one. Once built,
 * the binding only holds references and sets no text or listeners.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.button.MaterialButton;
import com.torvavel.holybiblelite.R;

public final class HomeVerseItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as NestedScrollView so callers get the
   * concrete root type without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPraySuccess;

  @NonNull
  public final ImageView ivVerseTime;

  @NonNull
  public final LinearLayout llVerseContent;

  @NonNull
  public final RoundLinearLayout llVerseContent1;

  @NonNull
  public final RoundTextView tvAmen;

  @NonNull
  public final TextView tvVerseContent;

  @NonNull
  public final TextView tvVerseContent1;

  @NonNull
  public final TextView tvVerseFrom;

  @NonNull
  public final TextView tvVerseFrom1;

  @NonNull
  public final TextView tvVerseTitle;

  /**
   * Private, so instances only come from bind after every view has been found non-null.
   */
  private HomeVerseItemViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnLike, @NonNull MaterialButton btnShare,
      @NonNull ImageView ivContent, @NonNull ImageView ivPraySuccess,
      @NonNull ImageView ivVerseTime, @NonNull LinearLayout llVerseContent,
      @NonNull RoundLinearLayout llVerseContent1, @NonNull RoundTextView tvAmen,
      @NonNull TextView tvVerseContent, @NonNull TextView tvVerseContent1,
      @NonNull TextView tvVerseFrom, @NonNull TextView tvVerseFrom1,
      @NonNull TextView tvVerseTitle) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.ivContent = ivContent;
    this.ivPraySuccess = ivPraySuccess;
    this.ivVerseTime = ivVerseTime;
    this.llVerseContent = llVerseContent;
    this.llVerseContent1 = llVerseContent1;
    this.tvAmen = tvAmen;
    this.tvVerseContent = tvVerseContent;
    this.tvVerseContent1 = tvVerseContent1;
    this.tvVerseFrom = tvVerseFrom;
    this.tvVerseFrom1 = tvVerseFrom1;
    this.tvVerseTitle = tvVerseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVerseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are dropped and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVerseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent still supplies
    // layout params while the call returns the inflated root rather than parent. Attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.home_verse_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVerseItemViewBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the remaining
    // lookups.
    missingId: {
      id = R.id.btnLike;
      // ViewBindings.findChildViewById searches the children of rootView. It returns null if
      // rootView is not a ViewGroup or no descendant has the id.
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivPraySuccess;
      ImageView ivPraySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPraySuccess == null) {
        break missingId;
      }

      id = R.id.ivVerseTime;
      ImageView ivVerseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseTime == null) {
        break missingId;
      }

      id = R.id.llVerseContent;
      LinearLayout llVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (llVerseContent == null) {
        break missingId;
      }

      id = R.id.llVerseContent1;
      RoundLinearLayout llVerseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llVerseContent1 == null) {
        break missingId;
      }

      id = R.id.tvAmen;
      RoundTextView tvAmen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmen == null) {
        break missingId;
      }

      id = R.id.tvVerseContent;
      TextView tvVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseContent == null) {
        break missingId;
      }

      id = R.id.tvVerseContent1;
      TextView tvVerseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseContent1 == null) {
        break missingId;
      }

      id = R.id.tvVerseFrom;
      TextView tvVerseFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseFrom == null) {
        break missingId;
      }

      id = R.id.tvVerseFrom1;
      TextView tvVerseFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseFrom1 == null) {
        break missingId;
      }

      id = R.id.tvVerseTitle;
      TextView tvVerseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast fails with ClassCastException if
      // rootView is not a NestedScrollView.
      return new HomeVerseItemViewBinding((NestedScrollView) rootView, btnLike, btnShare, ivContent,
          ivPraySuccess, ivVerseTime, llVerseContent, llVerseContent1, tvAmen, tvVerseContent,
          tvVerseContent1, tvVerseFrom, tvVerseFrom1, tvVerseTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, the name ends
    // in id/tvAmen when tvAmen was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
