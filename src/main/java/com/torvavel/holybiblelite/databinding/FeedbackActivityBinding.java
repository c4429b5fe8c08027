/*
 * Inflates the feedback_activity layout and keeps typed references to its views: an EditText, an
 * ImageView, two LinearLayouts, a RoundTextView and a nested AppTitleLayoutBinding for the
 * included title bar. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order, stops at the first one it cannot find, and throws a NullPointerException that names
 * that id's resource. Callers take the root RelativeLayout from getRoot to show the tree.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FeedbackActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivMap, @NonNull LinearLayout llContent, @NonNull LinearLayout llSuccess,
      @NonNull AppTitleLayoutBinding titleLayout, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivMap = ivMap;
    this.llContent = llContent;
    this.llSuccess = llSuccess;
    this.titleLayout = titleLayout;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are dropped, so whoever later
    // adds getRoot to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params for
    // that parent; addView below does the actual attach, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The included title bar is found as a plain View and handed to AppTitleLayoutBinding.bind,
      // whose result is stored in titleLayout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvSubmit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a RelativeLayout; any other root type
      // raises a ClassCastException here.
      return new FeedbackActivityBinding((RelativeLayout) rootView, etContent, ivMap, llContent,
          llSuccess, binding_titleLayout, tvSubmit);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // in the package:type/entry form, for example com.torvavel.holybiblelite:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
