package com.galmerex.extensions

import android.content.Context
import android.content.res.Resources

/**
 * Size of the device display, in pixels.
 */
object DisplaySize {

    val width: Int get() = Resources.getSystem().displayMetrics.widthPixels

    val height: Int get() = Resources.getSystem().displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
