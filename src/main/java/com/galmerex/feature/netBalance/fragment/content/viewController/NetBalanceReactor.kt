/*
 * Registers itself with lifecycleOwner's lifecycle during construction, so resume callbacks arrive
 * without any onRefresh call. Each onResume is handed to the view model's ResumeListener.
 * onRefresh stays empty because the lifecycle drives all the work.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController

import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ResumeListener
import javax.inject.Inject

/**
 * Forwards each resume of the screen to the view model, which then fetches the net balance.
 */
internal class NetBalanceReactor @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val events: ResumeListener
) : SimplePresenter, OnResumeObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume() {
        events.onResume()
    }

    override fun onRefresh() {}
}
