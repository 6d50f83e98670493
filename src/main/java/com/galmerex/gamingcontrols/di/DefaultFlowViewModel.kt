/*
 * Implements FlowViewModel's three contracts as inner classes that share the outer repository and
 * command streams. ClickEventsImpl handles each button click by calling clear() on the matching
 * stream in FlowCommandsImpl, and SettingsRouter observes those streams. VisibilityStateImpl
 * exposes one profile flag for both limit buttons.
 */
package com.galmerex.gamingcontrols.di

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData
import com.galmerex.gamingcontrols.di.presentation.SettingsRepository

class DefaultFlowViewModel(private val repository: SettingsRepository) : FlowViewModel() {

    override val events: ClickEventsImpl = ClickEventsImpl()
    override val visibility: VisibilityStateImpl = VisibilityStateImpl()
    override val commands: FlowCommandsImpl = FlowCommandsImpl()

    inner class ClickEventsImpl : ClickEvents {
        override fun onSelfExclusionClick() {
            commands.selfExclusionFlow.clear()
        }
        override fun onAccountClosureClick() {
            commands.accountClosureFlow.clear()
        }
        override fun onWageringLimitsClick() {
            commands.wageringLimitsFlow.clear()
        }
        override fun onDepositLimitsClick() {
            commands.depositLimitsFlow.clear()
        }
    }

    inner class VisibilityStateImpl : VisibilityState {

        /**
         * Loaded once when the view model is built, because visibility is a field initializer, so
         * the user signed in at that moment decides the flag.
         */
        private val profileFlag: LiveData<Boolean> = repository.loadProfileFlag()

        override val wageringLimitsVisible: LiveData<Boolean> = profileFlag

        /**
         * This is the same LiveData object as wageringLimitsVisible, so both buttons receive the
         * same values.
         */
        override val depositLimitsVisible: LiveData<Boolean> = profileFlag
    }

    inner class FlowCommandsImpl: FlowCommands {
        /**
         * EventLiveData must be a subtype of SingleLiveEvent for these overrides of FlowCommands
         * to compile.
         */
        override val selfExclusionFlow: EventLiveData<Void> = EventLiveData()
        override val accountClosureFlow: EventLiveData<Void> = EventLiveData()
        override val depositLimitsFlow: EventLiveData<Void> = EventLiveData()
        override val wageringLimitsFlow: EventLiveData<Void> = EventLiveData()
    }
}
