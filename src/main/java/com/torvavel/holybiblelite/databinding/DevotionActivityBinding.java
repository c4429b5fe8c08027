/*
 * Binds the devotion_activity layout, whose root is a NestedScrollView, and exposes fourteen
 * required children: two TemplateView slots, a CardView, the ConstraintLayout clSubscribeGuide,
 * five ImageViews, the LinearLayout llTitle, two RecyclerViews and two TextViews. inflate creates
 * the tree and passes it to bind, which looks up each child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first absent view stops the search and is named in
 * a NullPointerException, so a layout change that drops or renames any of these ids fails at bind
 * time instead of at later field access.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.torvavel.holybiblelite.R;

public final class DevotionActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TemplateView, so the view with this id must be that class or bind fails when it
   * assigns the lookup result.
   */
  @NonNull
  public final TemplateView adView1;

  @NonNull
  public final TemplateView adView2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clSubscribeGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSubscribeGuide;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Separate from rvList and looked up by its own id; both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final TextView tvAmen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private DevotionActivityBinding(@NonNull NestedScrollView rootView, @NonNull TemplateView adView1,
      @NonNull TemplateView adView2, @NonNull CardView cardView,
      @NonNull ConstraintLayout clSubscribeGuide, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseSubscribeGuide, @NonNull ImageView ivFont,
      @NonNull ImageView ivMusic, @NonNull ImageView ivTop, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvList1, @NonNull TextView tvAmen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.cardView = cardView;
    this.clSubscribeGuide = clSubscribeGuide;
    this.ivBack = ivBack;
    this.ivCloseSubscribeGuide = ivCloseSubscribeGuide;
    this.ivFont = ivFont;
    this.ivMusic = ivMusic;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.tvAmen = tvAmen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevotionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevotionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.devotion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevotionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in declaration order, and id is reassigned before each one, so on a
    // break it names the view that failed. For example, if adView1 through ivMusic are present but
    // ivTop is absent, eight lookups succeed and the ninth leaves id as R.id.ivTop.
    missingId: {
      id = R.id.adView1;
      // The lookup result is cast to the declared type; a view of another class under this id
      // throws ClassCastException before the null check is reached.
      TemplateView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.adView2;
      TemplateView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clSubscribeGuide;
      // The subscribe guide and its close button ivCloseSubscribeGuide are separate ids, and both
      // are required.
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

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvList1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.tvAmen;
      TextView tvAmen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the cast assumes the layout
      // root is a NestedScrollView and throws ClassCastException otherwise.
      return new DevotionActivityBinding((NestedScrollView) rootView, adView1, adView2, cardView,
          clSubscribeGuide, ivBack, ivCloseSubscribeGuide, ivFont, ivMusic, ivTop, llTitle, rvList,
          rvList1, tvAmen, tvTitle);
    }
    // Reached only through a break; the failing id becomes its resource name so the message shows
    // which of the fourteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
