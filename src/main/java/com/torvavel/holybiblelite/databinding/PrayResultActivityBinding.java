/*
 * Binds the pray_result_activity layout, rooted at a NestedScrollView, to eighteen typed child
 * views, including an ad TemplateView, image buttons, two RecyclerViews, rounded containers, a
 * ToggleButton and several text views. inflate creates the tree without attaching, optionally adds
 * it to the parent, and calls bind. bind runs one lookup per child in the same order as the
 * constructor's parameters and stops at the first absent id, throwing a NullPointerException that
 * names it. Only bind calls the private constructor, so each instance holds all eighteen views,
 * none null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.torvavel.holybiblelite.widget.ToggleButton;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.ads.nativetemplates.TemplateView;

public final class PrayResultActivityBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type, so callers can reach
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A TemplateView from the Google native ad templates library; this binding only holds the
   * reference, and loading an ad into it happens elsewhere.
   */
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivShare;

  /**
   * llDevotion and llQuiz share the app's RoundConstraintLayout type, while llTip below uses the
   * library's RoundLinearLayout, so the two kinds of container expose different APIs.
   */
  @NonNull
  public final RoundConstraintLayout llDevotion;

  @NonNull
  public final RoundConstraintLayout llQuiz;

  @NonNull
  public final RoundLinearLayout llTip;

  /**
   * ToggleButton here is imported from the app's widget package, not android.widget.ToggleButton,
   * so its methods come from that class.
   */
  @NonNull
  public final ToggleButton permissionBtn;

  /**
   * The two RecyclerViews are only located here; adapters and layout managers are set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvListWeek;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * tvPrayCount and tvPrayUnit use the app's AppTextView, unlike the plain TextView fields around
   * them.
   */
  @NonNull
  public final AppTextView tvPrayCount;

  @NonNull
  public final AppTextView tvPrayUnit;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters follow the same order as the lookups in bind. Because several parameters share
   * a type, swapping two of the same type would still compile but assign the wrong views.
   */
  private PrayResultActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TemplateView adView, @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ImageView ivReminder, @NonNull ImageView ivShare,
      @NonNull RoundConstraintLayout llDevotion, @NonNull RoundConstraintLayout llQuiz,
      @NonNull RoundLinearLayout llTip, @NonNull ToggleButton permissionBtn,
      @NonNull RecyclerView rvListWeek, @NonNull RecyclerView rvUserList, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull AppTextView tvPrayCount, @NonNull AppTextView tvPrayUnit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivReminder = ivReminder;
    this.ivShare = ivShare;
    this.llDevotion = llDevotion;
    this.llQuiz = llQuiz;
    this.llTip = llTip;
    this.permissionBtn = permissionBtn;
    this.rvListWeek = rvListWeek;
    this.rvUserList = rvUserList;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvPrayCount = tvPrayCount;
    this.tvPrayUnit = tvPrayUnit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the NestedScrollView root itself. parent only
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.pray_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayResultActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block skips the constructor on the first failed lookup. Since id is updated
    // before every lookup, a break leaves it set to the failing view's id. The eighteen lookups
    // run strictly in order, so a layout missing both llQuiz and tvTip reports only llQuiz.
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llDevotion;
      RoundConstraintLayout llDevotion = ViewBindings.findChildViewById(rootView, id);
      if (llDevotion == null) {
        break missingId;
      }

      id = R.id.llQuiz;
      RoundConstraintLayout llQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llQuiz == null) {
        break missingId;
      }

      id = R.id.llTip;
      RoundLinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      ToggleButton permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.rvListWeek;
      RecyclerView rvListWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvListWeek == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      // textView through textView3 are four separate TextViews, each matched by its own id, so
      // their order here has to match the constructor's parameters.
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvPrayCount;
      AppTextView tvPrayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayCount == null) {
        break missingId;
      }

      id = R.id.tvPrayUnit;
      AppTextView tvPrayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayUnit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws ClassCastException instead of a missing-view error.
      return new PrayResultActivityBinding((NestedScrollView) rootView, adView, imageView, ivClose,
          ivReminder, ivShare, llDevotion, llQuiz, llTip, permissionBtn, rvListWeek, rvUserList,
          textView, textView1, textView2, textView3, tvPrayCount, tvPrayUnit, tvTip);
    }
    // Reached only after a break, so id is the first one not found. For example, with every view
    // present except tvPrayUnit, the message ends with the resource name of tvPrayUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
