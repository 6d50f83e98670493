package com.galmerex.data.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands out typed builders and makes sure the stored options are always GlideRequestOptions.
 */
public class GlideRequestManager extends com.bumptech.glide.k_2 {

    public GlideRequestManager(@NonNull com.bumptech.glide.e_2 glide,
                        @NonNull com.bumptech.glide.o.h_2 lifecycle,
                        @NonNull com.bumptech.glide.o.m treeNode,
                        @NonNull Context context) {

        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void s(@NonNull com.bumptech.glide.r.f_2 requestOptions) {

        // Options already of this type are passed on unchanged.
        if (requestOptions instanceof GlideRequestOptions) {
            super.s(requestOptions);
        } else {
            // Other options are copied into a new GlideRequestOptions, so later typed casts on the
            // stored options cannot fail.
            final GlideRequestOptions options = new GlideRequestOptions().a(requestOptions);
            super.s(options);
        }
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> i(@NonNull Class<ResourceType> resourceClass) {

        // Builds the typed builder directly, so the casts in j, k and loadFromString hold.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> j() {

        return (GlideRequestBuilder<Bitmap>) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> k() {

        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadFromString(@Nullable String string) {

        // The cast depends on the superclass going through i, which returns GlideRequestBuilder.
        return (GlideRequestBuilder<Drawable>) super.p(string);
    }
}
