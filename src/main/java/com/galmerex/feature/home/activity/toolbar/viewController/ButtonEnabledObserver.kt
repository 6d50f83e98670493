/*
 * Enables the button only when the observed value is true; false or null disables it.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import android.widget.Button
import androidx.lifecycle.Observer

internal class ButtonEnabledObserver(
        private val button: Button?
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        button!!.isEnabled = t == true
    }
}
