/*
 * A null receiver returns at once; a null url clears the drawable; otherwise getBestForLogo picks
 * what loadImage loads.
 */
package com.galmerex.helpers

import android.widget.ImageView
import com.galmerex.data.model.ImageUrl
import com.galmerex.extensions.getBestForLogo
import com.galmerex.extensions.loadImage

/**
 * Shows the logo of [url] in this view; a null url clears it.
 */
fun ImageView?.showImage(url: ImageUrl?) {
    this ?: return
    if (url == null) setImageDrawable(null) else loadImage(url.getBestForLogo(), 0)
}
