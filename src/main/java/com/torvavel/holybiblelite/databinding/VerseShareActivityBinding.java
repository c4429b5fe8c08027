/*
 * Holds the root ConstraintLayout of the verse share screen and thirteen required children, among
 * them a ViewPager2, an IndicatorView, an ImageFilterView, four LinearLayoutCompat rows and two
 * FrameLayouts. The inflate overloads create the tree from the verse_share_activity layout and
 * pass its root to bind, which resolves each child under that root in declaration order. The
 * holder is built only once all thirteen are found; otherwise the first missing id is named in a
 * NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.IndicatorView;
import com.flyco.roundview.RoundLinearLayout;

public final class VerseShareActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot exposes it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivContentTest;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final FrameLayout llContentTest;

  @NonNull
  public final LinearLayoutCompat llShareDownload;

  @NonNull
  public final LinearLayoutCompat llShareFacebook;

  @NonNull
  public final LinearLayoutCompat llShareMore;

  @NonNull
  public final LinearLayoutCompat llShareWhatsApp;

  @NonNull
  public final TextView tvNameAction;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private VerseShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IndicatorView indicator,
      @NonNull ImageView ivClose, @NonNull ImageFilterView ivContentTest,
      @NonNull RoundLinearLayout llBottom, @NonNull FrameLayout llContentTest,
      @NonNull LinearLayoutCompat llShareDownload, @NonNull LinearLayoutCompat llShareFacebook,
      @NonNull LinearLayoutCompat llShareMore, @NonNull LinearLayoutCompat llShareWhatsApp,
      @NonNull TextView tvNameAction, @NonNull TextView tvShareTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivContentTest = ivContentTest;
    this.llBottom = llBottom;
    this.llContentTest = llContentTest;
    this.llShareDownload = llShareDownload;
    this.llShareFacebook = llShareFacebook;
    this.llShareMore = llShareMore;
    this.llShareWhatsApp = llShareWhatsApp;
    this.tvNameAction = tvNameAction;
    this.tvShareTip = tvShareTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, and attaching by hand
    // afterwards keeps bind's argument the root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.verse_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so any break leaves it holding the id just searched for.
      id = R.id.flContainer;
      // findChildViewById returns a generic type, so the assignment casts the found view; a view
      // of another class under this id raises ClassCastException instead of counting as missing.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContentTest;
      ImageFilterView ivContentTest = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTest == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContentTest;
      FrameLayout llContentTest = ViewBindings.findChildViewById(rootView, id);
      if (llContentTest == null) {
        break missingId;
      }

      id = R.id.llShareDownload;
      LinearLayoutCompat llShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (llShareDownload == null) {
        break missingId;
      }

      id = R.id.llShareFacebook;
      LinearLayoutCompat llShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llShareFacebook == null) {
        break missingId;
      }

      id = R.id.llShareMore;
      LinearLayoutCompat llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.llShareWhatsApp;
      LinearLayoutCompat llShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvNameAction;
      TextView tvNameAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAction == null) {
        break missingId;
      }

      id = R.id.tvShareTip;
      TextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is checked last, so reaching the constructor below means all thirteen lookups
      // returned non-null views.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the constructor only stores the
      // references.
      return new VerseShareActivityBinding((ConstraintLayout) rootView, flContainer, indicator,
          ivClose, ivContentTest, llBottom, llContentTest, llShareDownload, llShareFacebook,
          llShareMore, llShareWhatsApp, tvNameAction, tvShareTip, viewPager);
    }
    // Reached only by a break. If ivClose is absent after flContainer and indicator were found, id
    // is R.id.ivClose and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
