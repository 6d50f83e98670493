/*
 * Wraps an inflated banner layout. The clickable area and the close icon are inner views, and
 * their click listeners are set through this class.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.ViewIds
import android.view.LayoutInflater

class SplitBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Routes the listener to the inner banner layout instead of this view itself, so taps on the
     * banner content reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<ConstraintLayout>(ViewIds.splitBannerCL).also { it -> it.setOnClickListener(listener) }
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        findViewById<ImageView>(ViewIds.closeBannerIV).also { it -> it.setOnClickListener (listener) }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.split_banner_view, this, true)
    }
}
