/*
 * Glide request manager subclass that makes the builders it returns, and the options it stores,
 * use the GlideRequestBuilder and GlideOptions types of this package. h constructs builders
 * directly. The other builder-returning overrides cast what the superclass returns, which holds
 * when those builders come from h.
 */
package com.torvavel.holybiblelite.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.l;
import com.bumptech.glide.manager.q;
import com.bumptech.glide.request.f;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and stores {@link GlideOptions}.
 */
public class GlideRequests extends l {
  public GlideRequests(
      @NonNull com.bumptech.glide.c glide,
      @NonNull com.bumptech.glide.manager.l lifecycle,
      @NonNull q requestManagerTreeNode,
      @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  protected void u(@NonNull f toSet) {
    // A GlideOptions argument is passed on as it is, with no new wrapper.
    if (toSet instanceof GlideOptions) {
      super.u(toSet);
    } else {
      // Wrap foreign options so the stored options are always GlideOptions
      super.u(new GlideOptions().a(toSet));
    }
  }

  @CheckResult
  @Override
  public @NonNull <ResourceType> GlideRequestBuilder<ResourceType> h(
      @NonNull Class<ResourceType> resourceClass) {
    // Passes this manager as the requestManager argument, so each builder from h is tied to this
    // instance.
    return new GlideRequestBuilder<>(a, this, resourceClass, b);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<Drawable> j() {
    // Casts the superclass result; j, i, o and p all rely on it being a GlideRequestBuilder.
    return (GlideRequestBuilder<Drawable>) super.j();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<Bitmap> i() {
    return (GlideRequestBuilder<Bitmap>) super.i();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<Drawable> o(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.o(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<Drawable> p(@Nullable String string) {
    return (GlideRequestBuilder<Drawable>) super.p(string);
  }
}
