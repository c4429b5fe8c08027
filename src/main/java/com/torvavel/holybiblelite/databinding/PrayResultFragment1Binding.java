/*
 * Gives typed access to the eleven child views of pray_result_fragment1, whose root is a
 * FrameLayout. They include two LottieAnimationViews, a RecyclerView and the project's
 * NumberTextView. The inflate overloads inflate the layout and pass the result to bind. bind
 * resolves every id under the root in a fixed order and either builds the binding from all eleven
 * or throws NullPointerException naming the first missing id. The fields are final and set once,
 * so they keep pointing at the same views for the binding's lifetime.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.scrolltext.NumberTextView;

public final class PrayResultFragment1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animGold;

  @NonNull
  public final LottieAnimationView animStar;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvListWeek;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldTip;

  /**
   * Declared as NumberTextView from the project's scrolltext package, so the view under this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final NumberTextView tvPrayDay;

  /**
   * Declared as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View viewBg;

  private PrayResultFragment1Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animGold, @NonNull LottieAnimationView animStar,
      @NonNull ImageView ivLight, @NonNull LinearLayout llGold, @NonNull LinearLayout llList,
      @NonNull RecyclerView rvListWeek, @NonNull TextView tvContinue, @NonNull TextView tvGold,
      @NonNull TextView tvGoldTip, @NonNull NumberTextView tvPrayDay, @NonNull View viewBg) {
    this.rootView = rootView;
    this.animGold = animGold;
    this.animStar = animStar;
    this.ivLight = ivLight;
    this.llGold = llGold;
    this.llList = llList;
    this.rvListWeek = rvListWeek;
    this.tvContinue = tvContinue;
    this.tvGold = tvGold;
    this.tvGoldTip = tvGoldTip;
    this.tvPrayDay = tvPrayDay;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayResultFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayResultFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when given, only supplies layout parameters; the view
    // is added below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pray_result_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayResultFragment1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early on the first lookup that returns null, and id then names that
    // view; for example, it is R.id.llList if animGold, animStar, ivLight and llGold were found
    // but llList was not.
    missingId: {
      id = R.id.animGold;
      // Assigning the lookup result casts it to LottieAnimationView, so a view of the wrong type
      // under this id throws ClassCastException rather than the missing-view exception.
      LottieAnimationView animGold = ViewBindings.findChildViewById(rootView, id);
      if (animGold == null) {
        break missingId;
      }

      id = R.id.animStar;
      LottieAnimationView animStar = ViewBindings.findChildViewById(rootView, id);
      if (animStar == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rvListWeek;
      RecyclerView rvListWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvListWeek == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldTip;
      TextView tvGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip == null) {
        break missingId;
      }

      id = R.id.tvPrayDay;
      NumberTextView tvPrayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayDay == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView must be a FrameLayout for this
      // cast.
      return new PrayResultFragment1Binding((FrameLayout) rootView, animGold, animStar, ivLight,
          llGold, llList, rvListWeek, tvContinue, tvGold, tvGoldTip, tvPrayDay, viewBg);
    }
    // getResourceName gives a name like package:id/llList for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
