/*
 * Holds typed references to the views of the activity_webview layout: a LinearLayout root
 * containing a toolbar sub-layout, a text view and a WebView. A caller either calls inflate, which
 * creates the layout and passes its root to bind, or calls bind on a root that is already
 * inflated. bind looks up each required child and throws at the first one that is absent, so every
 * field of a constructed instance is non-null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvPrivacySubmit;

  @NonNull
  public final WebView webviewDetail;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbarLayoutBinding toolbar, @NonNull TextView tvPrivacySubmit,
      @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPrivacySubmit = tvPrivacySubmit;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false, so the root takes layout
    // params from the parent without being added to it. It is added below only when asked;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing
    // and the exception below names it. For example, a root that has the toolbar but lacks
    // tvPrivacySubmit stops here with the tvPrivacySubmit id.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is not stored as a plain view; it is wrapped in its own binding class,
      // which gives access to the views inside it.
      AppToolbarLayoutBinding binding_toolbar = AppToolbarLayoutBinding.bind(toolbar);

      id = R.id.tvPrivacySubmit;
      TextView tvPrivacySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySubmit == null) {
        break missingId;
      }

      id = R.id.webview_detail;
      WebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, binding_toolbar, tvPrivacySubmit,
          webviewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
