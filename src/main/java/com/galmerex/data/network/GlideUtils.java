/*
 * Returns Glide's manager for a context, cast to GlideRequestManager; the cast throws unless Glide
 * creates that subclass.
 */
package com.galmerex.data.network;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideUtils {

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
