/*
 * Typed subclass of Glide's RequestBuilder. Each override calls the superclass method and casts
 * the result back to GlideRequestBuilder, so a chain of option calls keeps this type and its
 * generic parameter. The casts rely on the superclass returning this builder or a clone of it,
 * since cloning keeps the runtime class. GlideRequestManager.as is where these builders are
 * created.
 */
package com.galmerex.data.network;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType>
    implements Cloneable {

  /**
   * The constructor is package-private, so only code in this package, such as
   * GlideRequestManager.as, can create one. All four arguments go unchanged to the superclass.
   */
  GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
                      @NonNull com.bumptech.glide.RequestManager requestManager,
                      @NonNull Class<TranscodeType> transcodeClass,
                      @NonNull Context context) {

    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {

    // Every override here has the same shape: the superclass applies the option and the cast
    // restores the subclass type. A ClassCastException would mean the superclass handed back a
    // builder of another class.
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {

    // Returns the superclass result, so chaining continues on the builder that holds the model.
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable String model) {

    // A null string model is allowed, as the annotation shows. Chaining continues on the returned builder.
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {

    // The optional transformations here and in the next two methods go to the superclass
    // unchanged; this class adds no logic of its own.
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {

    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {

    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {

    // Width and height pass through as given, and any range checks are left to the superclass.
    return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int placeholderId) {

    // The id must name a drawable resource, as the annotation requires.
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {

    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {

    // The type parameter Y ties the value to the option's type, so a mismatched option and value
    // fail to compile.
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {

    return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {

    // FloatRange limits the multiplier to 0.0 through 1.0 only for lint checks. At run time any
    // float, such as 1.5, still reaches the superclass.
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {

    // The flag goes straight to the superclass, and the cast keeps the chain typed.
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {

    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean skipMemoryCache) {

    // The flag, although the parameter is named skipMemoryCache here, is the value passed to
    // useAnimationPool.
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {

    // Returns the builder holding the listener; a null listener is allowed by the annotation.
    return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {

    // Options are merged into this builder by the superclass. The argument may be any
    // BaseRequestOptions, not only GlideRequestOptions.
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {

    // The cast holds because Object.clone keeps the builder's runtime class, so the copy is still
    // a GlideRequestBuilder.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {

    // The wildcard accepts any class, which passes to the superclass as given.
    return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {

    // The strategy passes through unchanged, and the cast keeps the chain on this subclass.
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }
}
