/*
 * Turns back signals from the ViewModel into activity back presses. The observer is tied to the
 * activity lifecycle, so it fires only while the activity is started.
 */
package com.galmerex.toolbar.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.toolbar.ToolbarViewModel
import javax.inject.Inject

class BackPressRouter @Inject constructor(private val flow: ToolbarViewModel.BackFlow,
                                          private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        flow.backSignal.observe(activity, Observer {
            activity.onBackPressed()
        })
    }
}
