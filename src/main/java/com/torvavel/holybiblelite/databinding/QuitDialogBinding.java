/*
 * Binds the quit_dialog layout, exposing its RoundLinearLayout root, a TemplateView field named
 * adView, a cancel TextView and a RoundTextView named tvQuit. Both inflate overloads lead into
 * bind, which looks each child up in declaration order and builds the binding only when all three
 * are present. The single-argument inflate passes a null parent, so the root is detached and its
 * layout params come from the layout file alone.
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
import com.flyco.roundview.RoundTextView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class QuitDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RoundTextView tvQuit;

  private QuitDialogBinding(@NonNull RoundLinearLayout rootView, @NonNull TemplateView adView,
      @NonNull TextView tvCancel, @NonNull RoundTextView tvQuit) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvCancel = tvCancel;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching by addView afterwards means a
    // null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.quit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuitDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      RoundTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RoundLinearLayout or the
      // cast throws ClassCastException.
      return new QuitDialogBinding((RoundLinearLayout) rootView, adView, tvCancel, tvQuit);
    }
    // Turns the numeric id into its full resource name for the error text, so a missing tvCancel
    // is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
