/*
 * Loads images by URL with Glide. loadIcon sets a menu item's icon from a decoded bitmap, and
 * loadImage fills an ImageView through GlideUtils, showing a placeholder drawable until the load
 * finishes. An IllegalArgumentException thrown while the request starts is caught, so no image is
 * set and the caller sees no error.
 */
package com.galmerex.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.galmerex.data.network.GlideUtils

fun MenuItem.loadIcon(context: Context, url: String?) {
    try {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    // The icon changes only when the bitmap arrives; the context's resources give
                    // the drawable its density.
                    icon = BitmapDrawable(context.resources, resource)
                }

                // The icon keeps its last drawable when the request is cleared.
                override fun onLoadCleared(drawable: Drawable?) {
                }
            })
    } catch (ex: IllegalArgumentException) {
    }
}

fun ImageView.loadImage(url: String?, @DrawableRes id: Int) {
    try {
        GlideUtils.with(context)
            .load(url)
            .placeholder(id)
            .into(this)
    } catch (ex: IllegalArgumentException) {
    }
}
