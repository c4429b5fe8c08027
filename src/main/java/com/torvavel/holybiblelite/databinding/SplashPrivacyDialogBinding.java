/*
 * Binds the privacy dialog layout, whose RoundLinearLayout root holds a TextView for the content
 * and a RoundTextView submit control. inflate creates the views from
 * R.layout.splash_privacy_dialog and passes them to bind, which finds both children before
 * building the object.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class SplashPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvSubmit;

  private SplashPrivacyDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes are dropped. Use the three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the dialog root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.splash_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashPrivacyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If tvContent is found but tvSubmit is not, the break leaves id at R.id.tvSubmit and the
    // exception names that ID.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, otherwise this cast throws ClassCastException.
      return new SplashPrivacyDialogBinding((RoundLinearLayout) rootView, tvContent, tvSubmit);
    }
    // getResourceName turns the failed numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
