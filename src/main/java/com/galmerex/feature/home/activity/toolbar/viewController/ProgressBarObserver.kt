/*
 * Hands the observed flag unchanged to the bar's setVisibility extension with View.INVISIBLE
 * twice; unlike ButtonStateObserver, it applies no `not`.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.galmerex.extensions.setVisibility

internal class ProgressBarObserver(
        private val bar: ProgressBar?
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        bar?.setVisibility(t, View.INVISIBLE, View.INVISIBLE)
    }
}
