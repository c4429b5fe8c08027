/*
 * Binds the about_activity layout. inflate builds the view tree under a LinearLayout root, and
 * bind looks up seven required children and stores them in public final fields. One of them, the
 * title area, is wrapped in a nested AppTitleLayoutBinding. Callers use getRoot as the content
 * view and the fields to reach the button, logo and text views. A missing child makes bind throw,
 * so it never returns a partial binding.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFcm;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsService;

  private AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnFcm,
      @NonNull ImageView ivAppLogo, @NonNull AppTitleLayoutBinding titleLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsService) {
    this.rootView = rootView;
    this.btnFcm = btnFcm;
    this.ivAppLogo = ivAppLogo;
    this.titleLayout = titleLayout;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsService = tvTermsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters. addView below then attaches the root, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out on the first null leaves id
    // naming the missing view. For example, if tv_app_version is absent, the search stops there
    // and tv_privacy_policy is never looked up.
    missingId: {
      id = R.id.btnFcm;
      Button btnFcm = ViewBindings.findChildViewById(rootView, id);
      if (btnFcm == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title child reaches AppTitleLayoutBinding.bind only after its null check passes, and
      // the titleLayout field stores the returned sub-binding, not the raw view.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_service;
      TextView tvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsService == null) {
        break missingId;
      }

      return new AboutActivityBinding((LinearLayout) rootView, btnFcm, ivAppLogo,
          binding_titleLayout, tvAppName, tvAppVersion, tvPrivacyPolicy, tvTermsService);
    }
    // Reached only through a break. The resource name of the last id tried goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
