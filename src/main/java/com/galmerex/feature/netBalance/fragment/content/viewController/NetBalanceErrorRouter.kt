/*
 * On any emission of the clear event, whatever its value, the host activity is finished. The
 * observer is registered only when onRefresh runs and is bound to lifecycleOwner.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ClearEventSource
import javax.inject.Inject

/**
 * Closes the screen when the net balance can't be loaded.
 */
internal class NetBalanceErrorRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val events: ClearEventSource,
    private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        events.event.observe(lifecycleOwner, Observer { activity.finish() })
    }
}
