/*
 * Gives typed access to the views of the home fragment layout, so screen code reads fields instead
 * of repeating view lookups. inflate builds R.layout.main_home_fragment and hands the new root to
 * bind; callers holding an already-inflated root call bind directly. bind resolves each child by
 * id in a fixed order, and it stops at the first missing one with a NullPointerException naming
 * that id. The aa child is not kept as a plain view: it is wrapped in its own
 * AppAmenLayoutBinding, so this binding nests another. The private constructor only stores the
 * results, so every field of an existing instance is non-null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;
import com.torvavel.holybiblelite.widget.IndicatorView;
import com.torvavel.linearflow.FlowAppLayout;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.ads.nativetemplates.RoundTextView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class MainHomeFragmentBinding implements ViewBinding {
  /**
   * The inflated top-level ConstraintLayout that getRoot returns; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View, built from the child with id aa. Reach that child's own
   * views through this object's fields, and its root through aa.getRoot().
   */
  @NonNull
  public final AppAmenLayoutBinding aa;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardFlowLayout;

  @NonNull
  public final FlowAppLayout flowAppLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivAmenEntrance;

  @NonNull
  public final ImageView ivDevotionAmened;

  @NonNull
  public final ImageView ivHomeGold;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivReminderClose;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivTaskEntrance;

  @NonNull
  public final RoundFrameLayout llBlessNew;

  @NonNull
  public final RoundLinearLayout llHomeBless;

  @NonNull
  public final RoundLinearLayout llHomeDailyVerse;

  @NonNull
  public final RoundLinearLayout llHomeDevotion;

  @NonNull
  public final RoundLinearLayout llHomeMood;

  @NonNull
  public final RoundLinearLayout llHomePlan;

  @NonNull
  public final RoundLinearLayout llHomeQuiz;

  @NonNull
  public final LinearLayoutCompat llReminder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LottieAnimationView taskAnimView;

  @NonNull
  public final TextView tvBlessCount;

  @NonNull
  public final AppTextView tvBlessNew;

  @NonNull
  public final TextView tvDevotionContent;

  @NonNull
  public final AppTextView tvDevotionDay;

  @NonNull
  public final RoundTextView tvDevotionStart;

  @NonNull
  public final AppTextView tvMoodDay;

  @NonNull
  public final TextView tvRemindType;

  @NonNull
  public final ViewPager2 vgVerse;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every view
   * argument for null. The argument order must match the call at the end of bind, because several
   * adjacent parameters share a type. For example, ivHomeGold and ivMood are both ImageView, so
   * swapping them would still compile.
   */
  private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppAmenLayoutBinding aa, @NonNull TemplateView adView, @NonNull Banner banner,
      @NonNull CardView cardFlowLayout, @NonNull FlowAppLayout flowAppLayout,
      @NonNull ImageView imageView, @NonNull IndicatorView indicator,
      @NonNull ImageView ivAmenEntrance, @NonNull ImageView ivDevotionAmened,
      @NonNull ImageView ivHomeGold, @NonNull ImageView ivMood,
      @NonNull ImageView ivReminderClose, @NonNull ImageView ivRemoveAd,
      @NonNull ImageView ivTaskEntrance, @NonNull RoundFrameLayout llBlessNew,
      @NonNull RoundLinearLayout llHomeBless, @NonNull RoundLinearLayout llHomeDailyVerse,
      @NonNull RoundLinearLayout llHomeDevotion, @NonNull RoundLinearLayout llHomeMood,
      @NonNull RoundLinearLayout llHomePlan, @NonNull RoundLinearLayout llHomeQuiz,
      @NonNull LinearLayoutCompat llReminder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LottieAnimationView taskAnimView, @NonNull TextView tvBlessCount,
      @NonNull AppTextView tvBlessNew, @NonNull TextView tvDevotionContent,
      @NonNull AppTextView tvDevotionDay, @NonNull RoundTextView tvDevotionStart,
      @NonNull AppTextView tvMoodDay, @NonNull TextView tvRemindType, @NonNull ViewPager2 vgVerse) {
    this.rootView = rootView;
    this.aa = aa;
    this.adView = adView;
    this.banner = banner;
    this.cardFlowLayout = cardFlowLayout;
    this.flowAppLayout = flowAppLayout;
    this.imageView = imageView;
    this.indicator = indicator;
    this.ivAmenEntrance = ivAmenEntrance;
    this.ivDevotionAmened = ivDevotionAmened;
    this.ivHomeGold = ivHomeGold;
    this.ivMood = ivMood;
    this.ivReminderClose = ivReminderClose;
    this.ivRemoveAd = ivRemoveAd;
    this.ivTaskEntrance = ivTaskEntrance;
    this.llBlessNew = llBlessNew;
    this.llHomeBless = llHomeBless;
    this.llHomeDailyVerse = llHomeDailyVerse;
    this.llHomeDevotion = llHomeDevotion;
    this.llHomeMood = llHomeMood;
    this.llHomePlan = llHomePlan;
    this.llHomeQuiz = llHomeQuiz;
    this.llReminder = llReminder;
    this.refreshLayout = refreshLayout;
    this.taskAnimView = taskAnimView;
    this.tvBlessCount = tvBlessCount;
    this.tvBlessNew = tvBlessNew;
    this.tvDevotionContent = tvDevotionContent;
    this.tvDevotionDay = tvDevotionDay;
    this.tvDevotionStart = tvDevotionStart;
    this.tvMoodDay = tvMoodDay;
    this.tvRemindType = tvRemindType;
    this.vgVerse = vgVerse;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no parent-generated layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root itself, not parent; bind
    // needs that root. parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added only after inflation finishes, and binding happens
    // after attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so when a lookup fails the error path below can
    // name that exact view. For example, if tvBlessNew is absent, id equals R.id.tvBlessNew at the
    // break.
    int id;
    // Any null lookup breaks out of this labeled block and skips straight to the error path, so
    // later views are never searched. Only when all lookups succeed does control reach the
    // constructor call.
    missingId: {
      id = R.id.aa;
      // Looked up as a plain View, because this child is the root of an included layout and its
      // concrete type is not needed here.
      View aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }
      // Binding the included layout happens before the remaining lookups of this layout. Any
      // failure it raises comes from inside AppAmenLayoutBinding.bind, not from this method's
      // missing-id message.
      AppAmenLayoutBinding binding_aa = AppAmenLayoutBinding.bind(aa);

      id = R.id.adView;
      // Each remaining lookup relies on the generic return of ViewBindings.findChildViewById to
      // type the result. A view whose real class differs from the declared local type fails with a
      // ClassCastException at this assignment, not with the missing-id error.
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardFlowLayout;
      CardView cardFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFlowLayout == null) {
        break missingId;
      }

      id = R.id.flowAppLayout;
      FlowAppLayout flowAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowAppLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAmenEntrance;
      ImageView ivAmenEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivAmenEntrance == null) {
        break missingId;
      }

      id = R.id.ivDevotionAmened;
      ImageView ivDevotionAmened = ViewBindings.findChildViewById(rootView, id);
      if (ivDevotionAmened == null) {
        break missingId;
      }

      id = R.id.ivHomeGold;
      ImageView ivHomeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGold == null) {
        break missingId;
      }

      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.ivReminderClose;
      ImageView ivReminderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderClose == null) {
        break missingId;
      }

      id = R.id.ivRemoveAd;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.ivTaskEntrance;
      ImageView ivTaskEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEntrance == null) {
        break missingId;
      }

      id = R.id.llBlessNew;
      RoundFrameLayout llBlessNew = ViewBindings.findChildViewById(rootView, id);
      if (llBlessNew == null) {
        break missingId;
      }

      id = R.id.llHomeBless;
      RoundLinearLayout llHomeBless = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBless == null) {
        break missingId;
      }

      id = R.id.llHomeDailyVerse;
      RoundLinearLayout llHomeDailyVerse = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDailyVerse == null) {
        break missingId;
      }

      id = R.id.llHomeDevotion;
      RoundLinearLayout llHomeDevotion = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDevotion == null) {
        break missingId;
      }

      id = R.id.llHomeMood;
      RoundLinearLayout llHomeMood = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMood == null) {
        break missingId;
      }

      id = R.id.llHomePlan;
      RoundLinearLayout llHomePlan = ViewBindings.findChildViewById(rootView, id);
      if (llHomePlan == null) {
        break missingId;
      }

      id = R.id.llHomeQuiz;
      RoundLinearLayout llHomeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llHomeQuiz == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayoutCompat llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This view is found among the root's descendants like the others. Its place in the tree
      // does not change the lookup order, which follows the declared field order.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.taskAnimView;
      LottieAnimationView taskAnimView = ViewBindings.findChildViewById(rootView, id);
      if (taskAnimView == null) {
        break missingId;
      }

      id = R.id.tvBlessCount;
      TextView tvBlessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessCount == null) {
        break missingId;
      }

      id = R.id.tvBlessNew;
      AppTextView tvBlessNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessNew == null) {
        break missingId;
      }

      id = R.id.tvDevotionContent;
      TextView tvDevotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDevotionContent == null) {
        break missingId;
      }

      id = R.id.tvDevotionDay;
      AppTextView tvDevotionDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDevotionDay == null) {
        break missingId;
      }

      id = R.id.tvDevotionStart;
      RoundTextView tvDevotionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDevotionStart == null) {
        break missingId;
      }

      id = R.id.tvMoodDay;
      AppTextView tvMoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDay == null) {
        break missingId;
      }

      id = R.id.tvRemindType;
      TextView tvRemindType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindType == null) {
        break missingId;
      }

      id = R.id.vgVerse;
      ViewPager2 vgVerse = ViewBindings.findChildViewById(rootView, id);
      if (vgVerse == null) {
        break missingId;
      }

      // The root is used directly. A root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-id error. binding_aa is passed rather than the
      // raw aa view.
      return new MainHomeFragmentBinding((ConstraintLayout) rootView, binding_aa, adView, banner,
          cardFlowLayout, flowAppLayout, imageView, indicator, ivAmenEntrance, ivDevotionAmened,
          ivHomeGold, ivMood, ivReminderClose, ivRemoveAd, ivTaskEntrance, llBlessNew, llHomeBless,
          llHomeDailyVerse, llHomeDevotion, llHomeMood, llHomePlan, llHomeQuiz, llReminder,
          refreshLayout, taskAnimView, tvBlessCount, tvBlessNew, tvDevotionContent, tvDevotionDay,
          tvDevotionStart, tvMoodDay, tvRemindType, vgVerse);
    }
    // Converts the numeric id left by the failed lookup into its package:type/name resource name,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
