/*
 * Binds the share layout, whose ConstraintLayout root holds a RoundLinearLayout bottom bar, a
 * TextView, a plain LinearLayout and five share-option LinearLayouts. inflate creates the tree
 * from R.layout.share_layout and hands it to bind. bind resolves eight child IDs in order and
 * builds the object only when all are found. Callers can therefore use every public field without
 * null checks.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final LinearLayout llShareCopy;

  @NonNull
  public final LinearLayout llShareFb;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareTwitter;

  @NonNull
  public final LinearLayout llShareWhatsApp;

  @NonNull
  public final TextView textView;

  private ShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RoundLinearLayout llBottom, @NonNull LinearLayout llShareCopy,
      @NonNull LinearLayout llShareFb, @NonNull LinearLayout llShareMore,
      @NonNull LinearLayout llShareTwitter, @NonNull LinearLayout llShareWhatsApp,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.llShareCopy = llShareCopy;
    this.llShareFb = llShareFb;
    this.llShareMore = llShareMore;
    this.llShareTwitter = llShareTwitter;
    this.llShareWhatsApp = llShareWhatsApp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching here would make inflate return the
    // parent instead of the share layout's root.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from any lookup leaves id set to the failed ID. For example, if llShareMore is
    // missing, the four lookups before it have succeeded and the message names R.id.llShareMore.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to the declared type at this assignment. So if
      // a plain LinearLayout carries this ID, a ClassCastException is thrown here rather than the
      // missing-view exception.
      id = R.id.llBottom;
      RoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShareCopy;
      LinearLayout llShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopy == null) {
        break missingId;
      }

      id = R.id.llShareFb;
      LinearLayout llShareFb = ViewBindings.findChildViewById(rootView, id);
      if (llShareFb == null) {
        break missingId;
      }

      id = R.id.llShareMore;
      LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.llShareTwitter;
      LinearLayout llShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwitter == null) {
        break missingId;
      }

      id = R.id.llShareWhatsApp;
      LinearLayout llShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eight lookups have passed.
      return new ShareLayoutBinding((ConstraintLayout) rootView, linearLayout, llBottom, llShareCopy,
          llShareFb, llShareMore, llShareTwitter, llShareWhatsApp, textView);
    }
    // getResourceName converts the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
