/*
 * Binds the load_more_ad_footer layout, whose LinearLayout root holds an ad TemplateView, an
 * ImageView and a RoundTextView. Both inflate overloads hand the new root to bind. bind looks up
 * each child by id in a fixed order and either returns an instance holding all three or throws,
 * naming the first id it could not find. Instances come only from bind, so every public field is
 * set and non-null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class LoadMoreAdFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView tvLoadMore;

  private LoadMoreAdFooterBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adView,
      @NonNull ImageView imageView, @NonNull RoundTextView tvLoadMore) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageView = imageView;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreAdFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreAdFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here. Attaching, when
    // requested, happens on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.load_more_ad_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreAdFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break leaves the labelled block and skips the return, so control reaches the throw with id
    // still holding the failed lookup. For example, if only tvLoadMore is absent, the message
    // names R.id.tvLoadMore.
    missingId: {
      id = R.id.adView;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      RoundTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      return new LoadMoreAdFooterBinding((LinearLayout) rootView, adView, imageView, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
