/*
 * Turns the shared back event into a real back press: onRefresh observes it for the activity's
 * lifecycle and calls onBackPressed, and clear calls removePendingObserver on that same event.
 */
package com.galmerex.auth.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.toolbar.vm.ToolbarViewModel
import javax.inject.Inject

class BackPressReactor @Inject constructor(
        private val flow: ToolbarViewModel.BackEvent,
        private val activity: AppCompatActivity) : SimplePresenter {

    override fun clear() {
        flow.event.removePendingObserver()
    }

    override fun onRefresh() {
        flow.event.observe(activity, Observer {
            activity.onBackPressed()
        })
    }
}
