package com.galmerex.data.network;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Narrows each builder method so it returns GlideRequestBuilder of the same transcode type,
 * keeping chains typed.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.j_2<TranscodeType>
    implements Cloneable {

  /**
   * Package-private, so builders are expected to come from GlideRequestManager.i.
   */
  GlideRequestBuilder(@NonNull com.bumptech.glide.e_2 glide,
                      @NonNull com.bumptech.glide.k_2 requestManager,
                      @NonNull Class<TranscodeType> transcodeClass,
                      @NonNull Context context) {

    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> f(@NonNull com.bumptech.glide.load.n.c.j_2 strategy) {

    // Each override casts the superclass result. The cast holds only if the superclass returns
    // this builder or a copy of it.
    return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> r0(@Nullable Object model) {

    // Returns this and ignores the superclass result, so chaining continues on this same builder.
    super.r0(model);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> s0(@Nullable String model) {

    // A null string model is allowed, as the annotation shows. Chaining stays on this builder.
    super.s0(model);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> K() {

    return (GlideRequestBuilder<TranscodeType>) super.K();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> L() {

    return (GlideRequestBuilder<TranscodeType>) super.L();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> M() {

    return (GlideRequestBuilder<TranscodeType>) super.M();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> P(int overrideWidth, int overrideHeight) {

    return (GlideRequestBuilder<TranscodeType>) super.P(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> Q(@DrawableRes int placeholderId) {

    return (GlideRequestBuilder<TranscodeType>) super.Q(placeholderId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> R(@NonNull com.bumptech.glide.i_2 priority) {

    return (GlideRequestBuilder<TranscodeType>) super.R(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> V(@NonNull com.bumptech.glide.load.g_2<Y> option, @NonNull Y value) {

    return (GlideRequestBuilder<TranscodeType>) super.V(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> W(@NonNull com.bumptech.glide.load.f_2 signature) {

    return (GlideRequestBuilder<TranscodeType>) super.W(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> X(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {

    // The annotation documents a multiplier from 0.0 to 1.0 inclusive.
    return (GlideRequestBuilder<TranscodeType>) super.X(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> Y(boolean skipMemoryCache) {

    return (GlideRequestBuilder<TranscodeType>) super.Y(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> Z(@NonNull com.bumptech.glide.load.k_2<Bitmap> transformation) {

    return (GlideRequestBuilder<TranscodeType>) super.Z(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> d0(boolean skipMemoryCache) {

    return (GlideRequestBuilder<TranscodeType>) super.d0(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> e0(@Nullable com.bumptech.glide.r.e_2<TranscodeType> requestListener) {

    // Returns this after setting the listener; a null listener is allowed by the annotation.
    super.e0(requestListener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.r.a<?> options) {

    return (GlideRequestBuilder<TranscodeType>) super.a(options);
  }

  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {

    // The clone keeps the runtime type, so casting it back to this class is valid.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> d(@NonNull Class<?> clazz) {

    return (GlideRequestBuilder<TranscodeType>) super.d(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> e(@NonNull com.bumptech.glide.load.engine.j_2 diskCacheStrategy) {

    return (GlideRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
  }
}
