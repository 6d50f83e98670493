/*
 * Splits the gaming-controls screen into three contracts: visibility flags, click handlers and
 * one-shot navigation commands. Each presenter is then injected with only the part it uses.
 */
package com.galmerex.gamingcontrols.di

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class FlowViewModel : ScreenViewModel() {

    interface VisibilityState {
        val wageringLimitsVisible: LiveData<Boolean>
        val depositLimitsVisible: LiveData<Boolean>
    }
    interface ClickEvents {
        fun onWageringLimitsClick()
        fun onDepositLimitsClick()
        fun onSelfExclusionClick()
        fun onAccountClosureClick()
    }
    /**
     * The commands carry no payload (Void), so only the arrival of an event matters to observers.
     */
    interface FlowCommands {
        val depositLimitsFlow: SingleLiveEvent<Void>
        val wageringLimitsFlow: SingleLiveEvent<Void>
        val selfExclusionFlow: SingleLiveEvent<Void>
        val accountClosureFlow: SingleLiveEvent<Void>
    }
    abstract val events: ClickEvents
    abstract val visibility: VisibilityState
    abstract val commands: FlowCommands
}
