/*
 * Gives typed access to the twenty-seven child views of pray_result_fragment3, rooted in a
 * ConstraintLayout. Besides plain views it holds two ConstraintLayout Group helpers, a
 * TemplateView, a LottieAnimationView, a RecyclerView and the project's NumberTextView. The
 * inflate overloads inflate the layout and finish in bind, which resolves every id beneath the
 * root in declaration order. bind builds the binding only when all twenty-seven are present;
 * otherwise it throws NullPointerException naming the first id not found. Each field is final and
 * set once by the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.scrolltext.NumberTextView;

public final class PrayResultFragment3Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, which is what the cast in bind requires
   * the root to be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final LottieAnimationView animStar;

  /**
   * A ConstraintLayout Group is a helper that references other views by id, so changing its
   * visibility or elevation applies to the views it references.
   */
  @NonNull
  public final Group groupBless;

  /**
   * Also a Group, so the same visibility rule holds for the views it references.
   */
  @NonNull
  public final Group groupQuiz;

  /**
   * ivCheck1 to ivCheck5 are five separate ImageView fields, each resolved by its own id, so code
   * that walks them must name each field.
   */
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View lineBless;

  @NonNull
  public final LinearLayout llOtherView;

  @NonNull
  public final LinearLayout llTask;

  /**
   * llTask1 to llTask5 are likewise five separate LinearLayout fields, resolved in numeric order
   * after llTask.
   */
  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final LinearLayout llTask2;

  @NonNull
  public final LinearLayout llTask3;

  @NonNull
  public final LinearLayout llTask4;

  @NonNull
  public final LinearLayout llTask5;

  @NonNull
  public final LinearLayout llTip;

  /**
   * A plain View like lineBless and viewBg, so no cast beyond View is made.
   */
  @NonNull
  public final View permissionBtn;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvMore;

  /**
   * NumberTextView comes from the project's scrolltext package, and the view under this id must be
   * that class or extend it.
   */
  @NonNull
  public final NumberTextView tvPrayDay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind; the parameter order matches both the field order
   * and the argument list in bind.
   */
  private PrayResultFragment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView adView, @NonNull LottieAnimationView animStar,
      @NonNull Group groupBless, @NonNull Group groupQuiz, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull ImageView ivCheck5, @NonNull ImageView ivClose, @NonNull ImageView ivLight,
      @NonNull View lineBless, @NonNull LinearLayout llOtherView, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llTask1, @NonNull LinearLayout llTask2, @NonNull LinearLayout llTask3,
      @NonNull LinearLayout llTask4, @NonNull LinearLayout llTask5, @NonNull LinearLayout llTip,
      @NonNull View permissionBtn, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvFinishCount, @NonNull TextView tvMore, @NonNull NumberTextView tvPrayDay,
      @NonNull TextView tvTip, @NonNull View viewBg) {
    this.rootView = rootView;
    this.adView = adView;
    this.animStar = animStar;
    this.groupBless = groupBless;
    this.groupQuiz = groupQuiz;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.lineBless = lineBless;
    this.llOtherView = llOtherView;
    this.llTask = llTask;
    this.llTask1 = llTask1;
    this.llTask2 = llTask2;
    this.llTask3 = llTask3;
    this.llTask4 = llTask4;
    this.llTask5 = llTask5;
    this.llTip = llTip;
    this.permissionBtn = permissionBtn;
    this.rvUserList = rvUserList;
    this.tvFinishCount = tvFinishCount;
    this.tvMore = tvMore;
    this.tvPrayDay = tvPrayDay;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayResultFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayResultFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when present, only supplies layout parameters;
    // attachment happens in the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pray_result_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayResultFragment3Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id first, so a break leaves it on the failed view; for example, if
    // ivCheck1 and ivCheck2 resolve but ivCheck3 does not, the message names ivCheck3 and ivCheck4
    // onward are never searched.
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animStar;
      LottieAnimationView animStar = ViewBindings.findChildViewById(rootView, id);
      if (animStar == null) {
        break missingId;
      }

      id = R.id.groupBless;
      // Group is a View subclass, so it is found by id like any other child; the assignment casts
      // it, and a non-Group view here throws ClassCastException.
      Group groupBless = ViewBindings.findChildViewById(rootView, id);
      if (groupBless == null) {
        break missingId;
      }

      id = R.id.groupQuiz;
      Group groupQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupQuiz == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.ivCheck4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.ivCheck5;
      ImageView ivCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.lineBless;
      View lineBless = ViewBindings.findChildViewById(rootView, id);
      if (lineBless == null) {
        break missingId;
      }

      id = R.id.llOtherView;
      LinearLayout llOtherView = ViewBindings.findChildViewById(rootView, id);
      if (llOtherView == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.llTask1;
      LinearLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.llTask2;
      LinearLayout llTask2 = ViewBindings.findChildViewById(rootView, id);
      if (llTask2 == null) {
        break missingId;
      }

      id = R.id.llTask3;
      LinearLayout llTask3 = ViewBindings.findChildViewById(rootView, id);
      if (llTask3 == null) {
        break missingId;
      }

      id = R.id.llTask4;
      LinearLayout llTask4 = ViewBindings.findChildViewById(rootView, id);
      if (llTask4 == null) {
        break missingId;
      }

      id = R.id.llTask5;
      LinearLayout llTask5 = ViewBindings.findChildViewById(rootView, id);
      if (llTask5 == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      View permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrayDay;
      // Cast to NumberTextView on assignment, so a plain TextView under this id fails with
      // ClassCastException, not the missing-view exception.
      NumberTextView tvPrayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayDay == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new PrayResultFragment3Binding((ConstraintLayout) rootView, adView, animStar,
          groupBless, groupQuiz, ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivCheck5, ivClose, ivLight,
          lineBless, llOtherView, llTask, llTask1, llTask2, llTask3, llTask4, llTask5, llTip,
          permissionBtn, rvUserList, tvFinishCount, tvMore, tvPrayDay, tvTip, viewBg);
    }
    // getResourceName turns the failed id into a name like package:id/ivCheck3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
