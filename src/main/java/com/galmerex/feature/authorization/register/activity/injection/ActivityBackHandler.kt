/*
 * Handles up-navigation for the registration activity by subscribing itself to the injected
 * listener when built, and finishes the activity only when no fragments remain on the back stack.
 */
package com.galmerex.feature.authorization.register.activity.injection

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NavigateUpListener
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import javax.inject.Inject

class ActivityBackHandler @Inject constructor(
    private val activity: AppCompatActivity,
    backPressedObservable: Listener<NavigateUpListener>
) : ContentPresenter, BindingView by ViewHolder(), NavigateUpListener {

    init {
        backPressedObservable.accept(this)
    }

    override fun onLoad() {

    }

    override fun onSupportNavigateUp(): Boolean {
        return if (activity.supportFragmentManager.backStackEntryCount == 0) {
            activity.finish()
            true
        } else {
            // False leaves the up action unhandled here whenever a fragment back stack entry
            // exists.
            false
        }
    }
}
