/*
 * Gives typed access to the twelve child views of pray_result_fragment2 under a LinearLayout root.
 * They include a TemplateView from com.google.android.ads.nativetemplates, a RecyclerView and
 * several LinearLayout sections. Both inflate overloads inflate the layout and end in bind. bind
 * resolves every id beneath the root in declaration order and builds the binding only when all
 * twelve are found; otherwise it throws NullPointerException naming the first missing id. The
 * fields are final and set once in the private constructor, so a caller holding the binding always
 * sees the views from that bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.torvavel.holybiblelite.R;

public final class PrayResultFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must place that library's TemplateView class, or a subclass, under this id.
   */
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDevotion;

  @NonNull
  public final LinearLayout llPreVerse;

  @NonNull
  public final LinearLayout llQuiz;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as plain View, so whatever view the layout uses under this id is accepted without a cast
   * error.
   */
  @NonNull
  public final View permissionBtn;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvDevotionContent;

  @NonNull
  public final TextView tvQuizContent;

  @NonNull
  public final TextView tvTip;

  private PrayResultFragment2Binding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDevotion,
      @NonNull LinearLayout llPreVerse, @NonNull LinearLayout llQuiz, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTop, @NonNull View permissionBtn, @NonNull RecyclerView rvUserList,
      @NonNull TextView tvDevotionContent, @NonNull TextView tvQuizContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivClose = ivClose;
    this.llDevotion = llDevotion;
    this.llPreVerse = llPreVerse;
    this.llQuiz = llQuiz;
    this.llTip = llTip;
    this.llTop = llTop;
    this.permissionBtn = permissionBtn;
    this.rvUserList = rvUserList;
    this.tvDevotionContent = tvDevotionContent;
    this.tvQuizContent = tvQuizContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayResultFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment, so the root
    // gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayResultFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so parent only provides layout
    // parameters and the explicit addView below attaches the view; that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pray_result_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayResultFragment2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the view that failed; for instance, if every view through llTop
    // exists but permissionBtn does not, the message names permissionBtn and no later view is
    // looked up.
    missingId: {
      id = R.id.adView;
      // The found view is cast to TemplateView on assignment, so a different view type under
      // adView throws ClassCastException.
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDevotion;
      LinearLayout llDevotion = ViewBindings.findChildViewById(rootView, id);
      if (llDevotion == null) {
        break missingId;
      }

      id = R.id.llPreVerse;
      LinearLayout llPreVerse = ViewBindings.findChildViewById(rootView, id);
      if (llPreVerse == null) {
        break missingId;
      }

      id = R.id.llQuiz;
      LinearLayout llQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llQuiz == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tvDevotionContent;
      TextView tvDevotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDevotionContent == null) {
        break missingId;
      }

      id = R.id.tvQuizContent;
      TextView tvQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; rootView must be a LinearLayout for the cast.
      return new PrayResultFragment2Binding((LinearLayout) rootView, adView, ivClose, llDevotion,
          llPreVerse, llQuiz, llTip, llTop, permissionBtn, rvUserList, tvDevotionContent,
          tvQuizContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
