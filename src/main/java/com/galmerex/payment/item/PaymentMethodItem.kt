/*
 * Abstract screen view model for one payment-method list row, split into three parts that
 * subclasses supply: ItemState for observable display values on top of the deposit-method contract
 * state, ClickAction for input, and EventSource for one-shot events.
 */
package com.galmerex.payment.item

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class PaymentMethodItem: ScreenViewModel(), DepositMethodContract {
    abstract val stateVm: ItemState
    abstract val clickHandler: ClickAction
    abstract val eventSource: EventSource

    interface ItemState: DepositMethodContract.ContractState {
        val title3: LiveData<String?>
        val alpha: LiveData<Float>
        val isSectionVisible: LiveData<Boolean>
        val isDescriptionVisible: LiveData<Boolean>
        val isEnabledFlag: LiveData<Boolean>
        val description: LiveData<String?>
    }

    interface ClickAction {
        fun onClick()
    }

    interface EventSource {
        val events: SingleLiveEvent<Unit>
    }
}
