/*
 * Wraps an inflated subscribe_activity layout in an object whose public final fields hold its
 * nineteen required child views plus the root. Both inflate overloads build the view tree, attach
 * it only when asked, and hand the root to bind. bind looks each id up in a fixed order. It then
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. The fields are final, so callers read views straight from them without further
 * lookups.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.IndicatorView;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class SubscribeActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final CardView btnNext;

  /**
   * clMonth and clYear share the RoundConstraintLayout type, so if their ids were swapped in the
   * layout the binding would still succeed with the views reversed.
   */
  @NonNull
  public final RoundConstraintLayout clMonth;

  @NonNull
  public final RoundConstraintLayout clYear;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearPerMonth;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private SubscribeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull CardView btnNext,
      @NonNull RoundConstraintLayout clMonth, @NonNull RoundConstraintLayout clYear,
      @NonNull FrameLayout flEmpty, @NonNull FrameLayout flLoading,
      @NonNull IndicatorView indicator, @NonNull ImageView ivBack, @NonNull TextView textView,
      @NonNull TextView tvBtn, @NonNull TextView tvFree, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyMonth, @NonNull TextView tvMonth, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRestore, @NonNull TextView tvTerms, @NonNull TextView tvYear,
      @NonNull TextView tvYearPerMonth) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.clMonth = clMonth;
    this.clYear = clYear;
    this.flEmpty = flEmpty;
    this.flLoading = flLoading;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.textView = textView;
    this.tvBtn = tvBtn;
    this.tvFree = tvFree;
    this.tvMoney = tvMoney;
    this.tvMoneyMonth = tvMoneyMonth;
    this.tvMonth = tvMonth;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.tvYear = tvYear;
    this.tvYearPerMonth = tvYearPerMonth;
  }

  /**
   * Returns the same root view bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the returned root is not placed in
   * any container.
   */
  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than the
    // parent; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.subscribe_activity, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, since
    // nothing guards parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout or the cast at the end throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static SubscribeActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; whichever lookup fails leaves its id here for the error
    // message after the block.
    int id;
    // Labeled block used as an early exit: any break skips the constructor call and falls through
    // to the throw.
    missingId: {
      id = R.id.banner;
      // Lookups run in field order; for example if only tvMoney were absent, the first eleven
      // succeed, the twelfth breaks out with id set to R.id.tvMoney, and the remaining seven are
      // never searched.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clMonth;
      RoundConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.clYear;
      RoundConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyMonth;
      TextView tvMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMonth == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearPerMonth;
      TextView tvYearPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPerMonth == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new SubscribeActivityBinding((ConstraintLayout) rootView, banner, btnNext, clMonth,
          clYear, flEmpty, flLoading, indicator, ivBack, textView, tvBtn, tvFree, tvMoney,
          tvMoneyMonth, tvMonth, tvPrivacy, tvRestore, tvTerms, tvYear, tvYearPerMonth);
    }
    // Turns the numeric id back into its full resource name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, which keeps bind's @NonNull
    // return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
