/*
 * Turns the flow's exit signals into activity calls. After onRefresh, each finishSignal event
 * finishes the activity and each finishAffinitySignal event calls finishAffinity.
 */
package com.galmerex.flow.content.inject

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.flow.content.viewmodel.FlowViewModel
import javax.inject.Inject

class ContentRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: FlowViewModel.ExitSignals,
    private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Both observers are bound to lifecycleOwner, so LiveData stops delivering to them once that
     * owner is destroyed.
     */
    override fun onRefresh() {
        flow.finishSignal
            .observe(lifecycleOwner, Observer {
                activity.finish()
            })
        flow.finishAffinitySignal
            .observe(lifecycleOwner, Observer {
                activity.finishAffinity()
            })
    }

}
