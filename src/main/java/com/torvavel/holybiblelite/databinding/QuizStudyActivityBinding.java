/*
 * Binds the quiz study screen, whose LinearLayout root contains a TemplateView, a
 * NestedScrollView, three RecyclerViews and a nested title layout. inflate creates the views from
 * R.layout.quiz_study_activity and passes the root to bind. bind looks up each child by ID and
 * wraps the title view in its own AppTitleLayoutBinding. Only then does it build the instance, so
 * it never returns a partly bound object.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class QuizStudyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  /**
   * llRoot is the same LinearLayout object as rootView and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a nested binding for the title layout; the title's child views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  private QuizStudyActivityBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList1, @NonNull NestedScrollView scrollView,
      @NonNull AppTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.llRoot = llRoot;
    this.rvBottom = rvBottom;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate returns the new root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.quiz_study_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizStudyActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root itself, so this step cannot take the
      // missing-ID path. If the root is not a LinearLayout, the cast throws ClassCastException
      // instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The title view is fetched as a plain View because it is only handed to
      // AppTitleLayoutBinding.bind. Any exception thrown inside that call is not caught here.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      return new QuizStudyActivityBinding((LinearLayout) rootView, adView, llRoot, rvBottom, rvList,
          rvList1, scrollView, binding_titleLayout);
    }
    // id still names the lookup that broke out. For example, if only rvList1 is absent, the four
    // lookups before it succeed and the message names R.id.rvList1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
