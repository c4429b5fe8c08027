/*
 * Holds the root LinearLayout of one verse history item and its fourteen required children: one
 * TemplateView, four ImageViews, two RoundConstraintLayout blocks and seven text views. It can be
 * inflated on its own, and VerseHistoryFragmentBinding also calls bind on each of its three item
 * slots, so the same ids are resolved three times under different roots. bind checks the children
 * in declaration order and throws for the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class VerseHistoryItemViewBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it without a cast, and bind casts the
   * passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field: bind never builds an instance with any of them null.
   */
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivPrayNightResult;

  @NonNull
  public final ImageView ivPrayResult;

  @NonNull
  public final RoundConstraintLayout llMorning;

  @NonNull
  public final RoundConstraintLayout llNight;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppTextView tvPrayContent;

  @NonNull
  public final TextView tvPrayFrom;

  @NonNull
  public final AppTextView tvPrayNightContent;

  @NonNull
  public final TextView tvPrayNightFrom;

  private VerseHistoryItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView adView, @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView ivPrayNightResult, @NonNull ImageView ivPrayResult,
      @NonNull RoundConstraintLayout llMorning, @NonNull RoundConstraintLayout llNight,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView tvDay,
      @NonNull AppTextView tvPrayContent, @NonNull TextView tvPrayFrom,
      @NonNull AppTextView tvPrayNightContent, @NonNull TextView tvPrayNightFrom) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivPrayNightResult = ivPrayNightResult;
    this.ivPrayResult = ivPrayResult;
    this.llMorning = llMorning;
    this.llNight = llNight;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvDay = tvDay;
    this.tvPrayContent = tvPrayContent;
    this.tvPrayFrom = tvPrayFrom;
    this.tvPrayNightContent = tvPrayNightContent;
    this.tvPrayNightFrom = tvPrayNightFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied and the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind must
    // receive; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.verse_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseHistoryItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup is what lets the single break report which view was
      // missing.
      id = R.id.adView;
      // findChildViewById searches only the descendants of rootView, so when bind gets one of the
      // fragment's item slots, the same ids in the other two slots are not reached and the root
      // itself is never matched.
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivPrayNightResult;
      ImageView ivPrayNightResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPrayNightResult == null) {
        break missingId;
      }

      id = R.id.ivPrayResult;
      ImageView ivPrayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPrayResult == null) {
        break missingId;
      }

      id = R.id.llMorning;
      RoundConstraintLayout llMorning = ViewBindings.findChildViewById(rootView, id);
      if (llMorning == null) {
        break missingId;
      }

      id = R.id.llNight;
      RoundConstraintLayout llNight = ViewBindings.findChildViewById(rootView, id);
      if (llNight == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // If every earlier lookup succeeds but tvDay is absent, id holds R.id.tvDay at the break and
      // the exception names that id; later ids such as tvPrayContent are not checked.
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvPrayContent;
      AppTextView tvPrayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayContent == null) {
        break missingId;
      }

      id = R.id.tvPrayFrom;
      TextView tvPrayFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayFrom == null) {
        break missingId;
      }

      id = R.id.tvPrayNightContent;
      AppTextView tvPrayNightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayNightContent == null) {
        break missingId;
      }

      id = R.id.tvPrayNightFrom;
      TextView tvPrayNightFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayNightFrom == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the NullPointerException below.
      return new VerseHistoryItemViewBinding((LinearLayout) rootView, adView, imageView, imageView1,
          ivPrayNightResult, ivPrayResult, llMorning, llNight, textView, textView1, tvDay,
          tvPrayContent, tvPrayFrom, tvPrayNightContent, tvPrayNightFrom);
    }
    // Only reached through a break, so id always holds the id of the first missing view;
    // getResourceName turns it into the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
