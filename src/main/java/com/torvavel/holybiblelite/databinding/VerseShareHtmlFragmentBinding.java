/*
 * Binds verse_share_html_fragment, a NestedScrollView root with fifteen required child views: two
 * ImageViews, five LinearLayouts, one RoundLinearLayout and seven TextViews. inflate builds the
 * tree and passes its root to bind. bind resolves the ids in order and either constructs the
 * binding or throws, naming the first missing id.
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
import com.torvavel.holybiblelite.R;

public final class VerseShareHtmlFragmentBinding implements ViewBinding {
  /**
   * The scroll root returned by getRoot, filled by casting bind's argument to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivVerseContent;

  @NonNull
  public final ImageView ivVerseTime;

  /**
   * llShareCopy through llShareWhatsApp are all LinearLayout, so only their ids tell them apart; a
   * mismatched id in the layout would still bind without error.
   */
  @NonNull
  public final LinearLayout llShareCopy;

  @NonNull
  public final LinearLayout llShareFb;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareTwitter;

  @NonNull
  public final LinearLayout llShareWhatsApp;

  /**
   * Must be a RoundLinearLayout in the layout; a plain LinearLayout under this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundLinearLayout llVerseContent1;

  @NonNull
  public final TextView tvPrayer;

  @NonNull
  public final TextView tvThought;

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
   * Private constructor; bind supplies the arguments in field order after checking each one for
   * null.
   */
  private VerseShareHtmlFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivVerseContent, @NonNull ImageView ivVerseTime,
      @NonNull LinearLayout llShareCopy, @NonNull LinearLayout llShareFb,
      @NonNull LinearLayout llShareMore, @NonNull LinearLayout llShareTwitter,
      @NonNull LinearLayout llShareWhatsApp, @NonNull RoundLinearLayout llVerseContent1,
      @NonNull TextView tvPrayer, @NonNull TextView tvThought, @NonNull TextView tvVerseContent,
      @NonNull TextView tvVerseContent1, @NonNull TextView tvVerseFrom,
      @NonNull TextView tvVerseFrom1, @NonNull TextView tvVerseTitle) {
    this.rootView = rootView;
    this.ivVerseContent = ivVerseContent;
    this.ivVerseTime = ivVerseTime;
    this.llShareCopy = llShareCopy;
    this.llShareFb = llShareFb;
    this.llShareMore = llShareMore;
    this.llShareTwitter = llShareTwitter;
    this.llShareWhatsApp = llShareWhatsApp;
    this.llVerseContent1 = llVerseContent1;
    this.tvPrayer = tvPrayer;
    this.tvThought = tvThought;
    this.tvVerseContent = tvVerseContent;
    this.tvVerseContent1 = tvVerseContent1;
    this.tvVerseFrom = tvVerseFrom;
    this.tvVerseFrom1 = tvVerseFrom1;
    this.tvVerseTitle = tvVerseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root bind was given, narrowed to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static VerseShareHtmlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareHtmlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; attachment
    // is done on the next lines.
    View root = inflater.inflate(R.layout.verse_share_html_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareHtmlFragmentBinding bind(@NonNull View rootView) {
    // Receives each id before its lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivVerseContent;
      // Example: if only llShareTwitter were missing, the first five lookups succeed, the sixth
      // breaks out with id at R.id.llShareTwitter, and the nine after it are skipped.
      ImageView ivVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseContent == null) {
        break missingId;
      }

      id = R.id.ivVerseTime;
      ImageView ivVerseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseTime == null) {
        break missingId;
      }

      id = R.id.llShareCopy;
      LinearLayout llShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopy == null) {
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

      id = R.id.llVerseContent1;
      RoundLinearLayout llVerseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llVerseContent1 == null) {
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

      // Reached only when all fifteen views were found; the root cast throws ClassCastException
      // for any other root type.
      return new VerseShareHtmlFragmentBinding((NestedScrollView) rootView, ivVerseContent,
          ivVerseTime, llShareCopy, llShareFb, llShareMore, llShareTwitter, llShareWhatsApp,
          llVerseContent1, tvPrayer, tvThought, tvVerseContent, tvVerseContent1, tvVerseFrom,
          tvVerseFrom1, tvVerseTitle);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return, so no partly bound instance is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
