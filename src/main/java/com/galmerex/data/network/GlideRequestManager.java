/*
 * RequestManager subclass that keeps options and builders in this package's typed Glide classes.
 * setRequestOptions converts plain options into GlideRequestOptions before storing them, and as
 * creates GlideRequestBuilder instances. asBitmap, asDrawable and loadFromString cast the
 * superclass results, which relies on the superclass building them through the overridden as.
 */
package com.galmerex.data.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide,
                        @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
                        @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
                        @NonNull Context context) {

        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {

        // Options that are already of the subclass are stored as they are. Any other options are
        // first applied onto a new GlideRequestOptions, so the stored options always have the
        // subclass type.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            final GlideRequestOptions options = new GlideRequestOptions().apply(requestOptions);
            super.setRequestOptions(options);
        }
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {

        // Builds the typed builder from the inherited glide and context fields, with this manager
        // as its owner.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {

        // The cast holds only if the superclass built the builder through the overridden as.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {

        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> loadFromString(@Nullable String string) {

        // Calls the superclass load directly rather than an override and casts its builder to the
        // Drawable type; a null string is allowed.
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }
}
