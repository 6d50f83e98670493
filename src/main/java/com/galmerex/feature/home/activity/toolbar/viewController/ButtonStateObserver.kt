/*
 * Feeds the button's setVisibility extension the observed flag after `not`, plus View.INVISIBLE
 * twice; a null flag stays null, and a null button means nothing happens.
 */
package com.galmerex.feature.home.activity.toolbar.viewController

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.galmerex.format.not
import com.galmerex.extensions.setVisibility

internal class ButtonStateObserver(
        private val button: Button?
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        button?.setVisibility(t?.let { not(it) }, View.INVISIBLE, View.INVISIBLE)
    }
}
