/*
 * Ties a progress button to a boolean LiveData while the owner lives; a null value counts as
 * false, and a null button is ignored.
 */
package app.ui.binding

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galmerex.ui.view.ProgressButton

/**
 * Shows the button's progress while the LiveData holds true.
 */
@MainThread
fun observeProgress(liveData: LiveData<Boolean>, lifecycleOwner: LifecycleOwner, button: ProgressButton?) {
    liveData.observe(lifecycleOwner, Observer { button?.setInProgress(it == true) })
}
