/*
 * Glide request builder subclass, generic over the type of resource the request produces. Each
 * override delegates to the superclass method with the same signature and casts the result back to
 * GlideRequestBuilder<TranscodeType>. This keeps a chain of calls on the subtype, so later calls
 * in the chain still resolve to these overrides. It adds no fields, so all request state lives in
 * the superclass. GlideRequests creates instances through the package-private constructor. Each
 * cast requires the superclass to return a GlideRequestBuilder; otherwise it throws
 * ClassCastException.
 */
package com.torvavel.holybiblelite.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.h;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.bitmap.m;
import com.bumptech.glide.request.e;

/**
 * Request builder whose builder methods return this type.
 *
 * @param <TranscodeType> The type of resource to decode (e.g. Bitmap, Drawable,
 * GifDrawable etc)
 */
public class GlideRequestBuilder<TranscodeType> extends
    k<TranscodeType> {

  /**
   * The constructor is package-private, so only classes in this package can construct a builder;
   * all four arguments go straight to the superclass.
   */
  GlideRequestBuilder(
      @NonNull com.bumptech.glide.c glide,
      @NonNull l requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Accepts options of the base type a<?>, so plain options and GlideOptions can both be applied,
   * while the chain keeps this builder type.
   */
  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> a(
      @NonNull com.bumptech.glide.request.a<?> requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> c() {
    return (GlideRequestBuilder<TranscodeType>) super.c();
  }

  /**
   * The covariant return lets callers copy a builder and keep configuring it without a cast.
   */
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      e(@NonNull Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.e(resourceClass);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      f(@NonNull j diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      g(@NonNull m downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      h(@DrawableRes int resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.h(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      i(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.i(drawable);
  }

  /**
   * u0, v0 and w0 each take a different argument: a nullable Integer annotated as a drawable or
   * raw resource, any Object, or a nullable String.
   */
  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> u0(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.u0(resourceId);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> v0(@Nullable Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.v0(model);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> w0(@Nullable String string) {
    return (GlideRequestBuilder<TranscodeType>) super.w0(string);
  }

  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> M() {
    return (GlideRequestBuilder<TranscodeType>) super.M();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> N() {
    return (GlideRequestBuilder<TranscodeType>) super.N();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> O() {
    return (GlideRequestBuilder<TranscodeType>) super.O();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> P() {
    return (GlideRequestBuilder<TranscodeType>) super.P();
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      S(int overrideWidth, int overrideHeight) {
    return (GlideRequestBuilder<TranscodeType>) super.S(overrideWidth, overrideHeight);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      T(@DrawableRes int placeholderResId) {
    return (GlideRequestBuilder<TranscodeType>) super.T(placeholderResId);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      U(@NonNull h priority) {
    return (GlideRequestBuilder<TranscodeType>) super.U(priority);
  }

  /**
   * Y is generic in the value type, so the compiler checks that the value matches the type
   * parameter of the i it is paired with.
   */
  @CheckResult
  @Override
  public @NonNull <Y> GlideRequestBuilder<TranscodeType> Y(
      @NonNull i<Y> option, @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.Y(option, value);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> Z(
      @NonNull g key) {
    return (GlideRequestBuilder<TranscodeType>) super.Z(key);
  }

  /**
   * The FloatRange annotation bounds sizeMultiplier to 0 through 1 for lint only; this override
   * forwards the value without checking it.
   */
  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      a0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.a0(sizeMultiplier);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      b0(boolean isCacheable) {
    return (GlideRequestBuilder<TranscodeType>) super.b0(isCacheable);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> c0(
      @NonNull n<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.c0(transformation);
  }

  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType>
      g0(boolean skipMemoryCache) {
    return (GlideRequestBuilder<TranscodeType>) super.g0(skipMemoryCache);
  }

  /**
   * The listener is typed e<TranscodeType>, so only a listener for this builder's resource type
   * compiles.
   */
  @CheckResult
  @Override
  public @NonNull GlideRequestBuilder<TranscodeType> h0(
          @Nullable e<TranscodeType> targetListener) {
    return (GlideRequestBuilder<TranscodeType>) super.h0(targetListener);
  }
}
