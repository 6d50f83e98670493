/*
 * Turns each back-press event from the view model into a call to the activity's onBackPressed,
 * using the activity as the lifecycle owner.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel
import javax.inject.Inject

class BackRouter @Inject constructor(
    private val flow: InfoViewModel.BackPressEvents,
    private val activity: AppCompatActivity
): SimplePresenter {

    override fun onRefresh() {
        // Each onRefresh call adds another observer. With the activity as owner, events are
        // delivered only while it is at least started.
        flow.events.observe(activity, Observer { activity.onBackPressed() } )
    }
}
