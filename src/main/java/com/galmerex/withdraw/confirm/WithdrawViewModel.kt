/*
 * Splits the withdraw screen's contract into three parts: state streams to observe, actions the
 * view calls, which also take resume callbacks through ResumeListener, and one-shot events. The
 * view model owns one of each, and the module provides each part as its own binding.
 */
package com.galmerex.withdraw.confirm

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class WithdrawViewModel : ScreenViewModel() {

    abstract val state: WithdrawState

    abstract val actions: WithdrawViewActions

    abstract val events: WithdrawEvents

    interface WithdrawState {

        val withdrawEnabled: LiveData<Boolean>

        val withdrawStatus: LiveData<Boolean>

        val canWithdrawLive: LiveData<Boolean>
    }

    interface WithdrawViewActions : ResumeListener {

        fun refreshWithdrawalState()

        fun onSubmitClicked()
    }

    interface WithdrawEvents {

        val errorEvents: SingleLiveEvent<Unit>

        val successEvents: SingleLiveEvent<Unit>

        val confirmEvents: SingleLiveEvent<Unit>
    }
}
