package com.galmerex.data.network;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Narrows the return type of each option method to GlideRequestOptions, so calls can be chained
 * without casts.
 */
public final class GlideRequestOptions extends com.bumptech.glide.r.f_2 implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull com.bumptech.glide.r.a<?> other) {

        // Every override calls the superclass and casts the result. That cast is only valid while
        // the superclass returns this same object or a copy of it.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {

        // Not marked CheckResult, unlike the other overrides.
        return (GlideRequestOptions) super.b();
    }

    @CheckResult
    @Override
    public GlideRequestOptions clone() {

        // Copies through the superclass clone, so the runtime type stays GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d(@NonNull Class<?> resourceClass) {

        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e(@NonNull com.bumptech.glide.load.engine.j_2 strategy) {

        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f(@NonNull com.bumptech.glide.load.n.c.j_2 strategy) {

        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions J() {

        // Returns this after the superclass call, so the same object is changed in place and no
        // copy is made.
        super.J();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions K() {

        return (GlideRequestOptions) super.K();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions L() {

        return (GlideRequestOptions) super.L();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions M() {

        return (GlideRequestOptions) super.M();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions P(int overrideWidth, int overrideHeight) {

        // Passes the override width and height to the superclass as given.
        return (GlideRequestOptions) super.P(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q(@DrawableRes int placeholderId) {

        return (GlideRequestOptions) super.Q(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions R(@NonNull com.bumptech.glide.i_2 priority) {

        return (GlideRequestOptions) super.R(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions V(@NonNull com.bumptech.glide.load.g_2<Y> option, @NonNull Y value) {

        return (GlideRequestOptions) super.V(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions W(@NonNull com.bumptech.glide.load.f_2 signature) {

        return (GlideRequestOptions) super.W(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions X(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {

        // The annotation documents a multiplier from 0.0 to 1.0 inclusive.
        return (GlideRequestOptions) super.X(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Y(boolean skipMemoryCache) {

        return (GlideRequestOptions) super.Y(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Z(@NonNull com.bumptech.glide.load.k_2<Bitmap> transformation) {

        return (GlideRequestOptions) super.Z(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d0(boolean skipMemoryCache) {

        return (GlideRequestOptions) super.d0(skipMemoryCache);
    }
}
