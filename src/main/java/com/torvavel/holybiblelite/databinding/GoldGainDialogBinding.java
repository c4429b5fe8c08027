/*
 * Inflates gold_gain_dialog and exposes its two TextViews, tvContent and tvGain, over a
 * FrameLayout root. inflate forwards to bind. bind looks up tvContent and then tvGain, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class GoldGainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGain;

  /**
   * Private, so instances come only from bind after both text views were found.
   */
  private GoldGainDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvGain) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGain = tvGain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldGainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldGainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; addView attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gold_gain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldGainDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    // If both views are missing, tvContent is reported, because it is checked first.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new GoldGainDialogBinding((FrameLayout) rootView, tvContent, tvGain);
    }
    // The message carries the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
