/*
 * Binds verse_detail_activity, whose root is a NestedScrollView, exposing twenty-seven required
 * child views as public final fields. The inflate overloads create the tree and call bind. bind
 * checks each id in field order and throws, naming the first absent one. No view is optional, so
 * any layout handed to bind must contain all twenty-seven ids with matching view types.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.SlideAnimView;

public final class VerseDetailActivityBinding implements ViewBinding {
  /**
   * The scroll container itself, returned by getRoot; bind casts whatever root it receives to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * adView1 and adView2 share the TemplateView type, so only their ids tell them apart during
   * binding.
   */
  @NonNull
  public final TemplateView adView1;

  @NonNull
  public final TemplateView adView2;

  @NonNull
  public final SlideAnimView animSlideView;

  /**
   * btnLike and btnShare are both MaterialButton; because the constructor takes its arguments by
   * position, swapping two same-typed arguments would compile and silently bind the wrong views.
   */
  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clSubscribeGuide;

  /**
   * The six ImageView fields from here on carry the same risk: the compiler cannot catch a mix-up
   * among them in the constructor call.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSubscribeGuide;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivVerseContent;

  @NonNull
  public final ImageView ivVerseTime;

  /**
   * llFrom1 and llTitle are plain LinearLayout, whereas llVerseContent1 must be a
   * RoundLinearLayout in the layout, or its assignment from findChildViewById fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llFrom1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RoundLinearLayout llVerseContent1;

  /**
   * Twelve TextView fields, the largest same-typed group, declared in the same id-sorted order as
   * every other field here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAmen;

  @NonNull
  public final TextView tvFullRead;

  @NonNull
  public final TextView tvPrayTitle;

  @NonNull
  public final TextView tvPrayer;

  @NonNull
  public final TextView tvThought;

  @NonNull
  public final TextView tvThoughtTitle;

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
   * Private; bind is its only caller and passes each view in declaration order.
   */
  private VerseDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TemplateView adView1, @NonNull TemplateView adView2,
      @NonNull SlideAnimView animSlideView, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnShare, @NonNull ConstraintLayout clSubscribeGuide,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseSubscribeGuide,
      @NonNull ImageView ivFont, @NonNull ImageView ivMusic, @NonNull ImageView ivVerseContent,
      @NonNull ImageView ivVerseTime, @NonNull LinearLayout llFrom1, @NonNull LinearLayout llTitle,
      @NonNull RoundLinearLayout llVerseContent1, @NonNull TextView textView,
      @NonNull TextView tvAmen, @NonNull TextView tvFullRead, @NonNull TextView tvPrayTitle,
      @NonNull TextView tvPrayer, @NonNull TextView tvThought, @NonNull TextView tvThoughtTitle,
      @NonNull TextView tvVerseContent, @NonNull TextView tvVerseContent1,
      @NonNull TextView tvVerseFrom, @NonNull TextView tvVerseFrom1,
      @NonNull TextView tvVerseTitle) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.animSlideView = animSlideView;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.clSubscribeGuide = clSubscribeGuide;
    this.ivBack = ivBack;
    this.ivCloseSubscribeGuide = ivCloseSubscribeGuide;
    this.ivFont = ivFont;
    this.ivMusic = ivMusic;
    this.ivVerseContent = ivVerseContent;
    this.ivVerseTime = ivVerseTime;
    this.llFrom1 = llFrom1;
    this.llTitle = llTitle;
    this.llVerseContent1 = llVerseContent1;
    this.textView = textView;
    this.tvAmen = tvAmen;
    this.tvFullRead = tvFullRead;
    this.tvPrayTitle = tvPrayTitle;
    this.tvPrayer = tvPrayer;
    this.tvThought = tvThought;
    this.tvThoughtTitle = tvThoughtTitle;
    this.tvVerseContent = tvVerseContent;
    this.tvVerseContent1 = tvVerseContent1;
    this.tvVerseFrom = tvVerseFrom;
    this.tvVerseFrom1 = tvVerseFrom1;
    this.tvVerseTitle = tvVerseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root exactly as bind received it, narrowed to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static VerseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which is what
    // bind requires.
    View root = inflater.inflate(R.layout.verse_detail_activity, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw can name the first missing view.
    int id;
    // Labeled block: a failed lookup breaks to the throw, skipping the constructor and all later
    // lookups.
    missingId: {
      id = R.id.adView1;
      // Lookups follow the sorted field order, so when several views are absent the error names
      // the one that sorts first; for example, missing both tvAmen and btnLike reports btnLike,
      // the fourth lookup, and tvAmen is never searched.
      TemplateView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.adView2;
      TemplateView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.animSlideView;
      SlideAnimView animSlideView = ViewBindings.findChildViewById(rootView, id);
      if (animSlideView == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clSubscribeGuide;
      ConstraintLayout clSubscribeGuide = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeGuide == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseSubscribeGuide;
      ImageView ivCloseSubscribeGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSubscribeGuide == null) {
        break missingId;
      }

      id = R.id.ivFont;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivVerseContent;
      ImageView ivVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseContent == null) {
        break missingId;
      }

      id = R.id.ivVerseTime;
      ImageView ivVerseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseTime == null) {
        break missingId;
      }

      id = R.id.llFrom1;
      LinearLayout llFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (llFrom1 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llVerseContent1;
      RoundLinearLayout llVerseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llVerseContent1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAmen;
      TextView tvAmen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmen == null) {
        break missingId;
      }

      id = R.id.tvFullRead;
      TextView tvFullRead = ViewBindings.findChildViewById(rootView, id);
      if (tvFullRead == null) {
        break missingId;
      }

      id = R.id.tvPrayTitle;
      TextView tvPrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayTitle == null) {
        break missingId;
      }

      id = R.id.tvPrayer;
      TextView tvPrayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayer == null) {
        break missingId;
      }

      id = R.id.tvThought;
      TextView tvThought = ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tvThoughtTitle;
      TextView tvThoughtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThoughtTitle == null) {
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

      // Reached only after all twenty-seven lookups succeed; a root that is not a NestedScrollView
      // throws ClassCastException here.
      return new VerseDetailActivityBinding((NestedScrollView) rootView, adView1, adView2,
          animSlideView, btnLike, btnShare, clSubscribeGuide, ivBack, ivCloseSubscribeGuide, ivFont,
          ivMusic, ivVerseContent, ivVerseTime, llFrom1, llTitle, llVerseContent1, textView, tvAmen,
          tvFullRead, tvPrayTitle, tvPrayer, tvThought, tvThoughtTitle, tvVerseContent,
          tvVerseContent1, tvVerseFrom, tvVerseFrom1, tvVerseTitle);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so any value bind returns is a
    // complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
