/*
 * Subclass of Glide's request options class. Each override calls the superclass method with the
 * same signature and casts the result to GlideOptions, so a chain of these calls keeps the
 * GlideOptions type throughout. It adds no fields, so every setting lives in the superclass. Each
 * cast succeeds only while the superclass hands back a GlideOptions instance; otherwise it throws
 * ClassCastException.
 */
package com.torvavel.holybiblelite.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.bitmap.m;
import com.bumptech.glide.request.f;

/**
 * Extension of {@link f} whose option methods return this type.
 */
public final class GlideOptions extends f {

  /**
   * Y is generic in the value type, so the compiler checks that the value matches the type
   * parameter of the i it is paired with.
   */
  @Override
  @CheckResult
  public @NonNull <Y> GlideOptions Y(@NonNull i<Y> option, @NonNull Y value) {
    return (GlideOptions) super.Y(option, value);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions Z(@NonNull g key) {
    return (GlideOptions) super.Z(key);
  }

  /**
   * Accepts any options of the base type a<?>, not only GlideOptions, and still returns this
   * subtype.
   */
  @Override
  @CheckResult
  public @NonNull GlideOptions a(@NonNull com.bumptech.glide.request.a<?> options) {
    return (GlideOptions) super.a(options);
  }

  /**
   * The FloatRange annotation bounds sizeMultiplier to 0 through 1 for lint only; this override
   * forwards the value without checking it.
   */
  @Override
  @CheckResult
  public @NonNull GlideOptions a0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.a0(sizeMultiplier);
  }

  @Override
  public @NonNull GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions b0(boolean isCacheable) {
    return (GlideOptions) super.b0(isCacheable);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions c0(@NonNull n<Bitmap> transformation) {
    return (GlideOptions) super.c0(transformation);
  }

  /**
   * Declares no checked exception and returns GlideOptions, so callers can copy options without a
   * try block or a cast.
   */
  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions e(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.e(resourceClass);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions f(@NonNull j diskCacheStrategy) {
    return (GlideOptions) super.f(diskCacheStrategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions g(@NonNull m downsampleStrategy) {
    return (GlideOptions) super.g(downsampleStrategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions g0(boolean skipMemoryCache) {
    return (GlideOptions) super.g0(skipMemoryCache);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions h(@DrawableRes int resourceId) {
    return (GlideOptions) super.h(resourceId);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions i(@Nullable Drawable drawable) {
    return (GlideOptions) super.i(drawable);
  }

  @Override
  public @NonNull GlideOptions M() {
    return (GlideOptions) super.M();
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions N() {
    return (GlideOptions) super.N();
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions O() {
    return (GlideOptions) super.O();
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions P() {
    return (GlideOptions) super.P();
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions S(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.S(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions T(@DrawableRes int placeholderResId) {
    return (GlideOptions) super.T(placeholderResId);
  }

  @Override
  @CheckResult
  public @NonNull GlideOptions U(@NonNull h priority) {
    return (GlideOptions) super.U(priority);
  }
}
