/*
 * Reads display metrics from system resources on every access and works out status bar padding.
 */
package com.galmerex.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View

/**
 * Size of the device display, in pixels.
 */
object DisplaySize {

    val width: Int get() = Resources.getSystem().displayMetrics.widthPixels

    val height: Int get() = Resources.getSystem().displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Looks up the platform dimension by name; 0 when the platform has none.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Pads the view's top by the status bar's height, so a header drawn under the status bar clears it.
     */
    fun applyTo(context: Context, view: View) {
        // Adds to the existing top padding, so calling twice adds the bar twice: 8px padding and a
        // 24px bar give 32, then 56.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
    }
}
