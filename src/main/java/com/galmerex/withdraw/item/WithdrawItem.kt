/*
 * Defines the per-row view model as three contracts, each read by a different presenter.
 * ItemAccessor holds observable state that the decorator renders. ItemReactor takes input from the
 * row. ItemRouter exposes a one-shot navigation event. Subclasses must supply all three.
 */
package com.galmerex.withdraw.item

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

abstract class WithdrawItem: ScreenViewModel() {

    interface ItemAccessor {

        val icon: LiveData<Int>

        val title: LiveData<String>

        /**
         * No presenter renders this field; toWithdrawPayments uses it to group amounts into
         * payments.
         */
        val paymentMethodId: LiveData<String>

        val amount: LiveData<BigDecimal>

        val amountVisible: LiveData<Boolean>

        val titleColor: LiveData<Int>

        val amountColor: LiveData<Int>

        val changePaymentVisible: LiveData<Boolean>

        val isEnabled: LiveData<Boolean>
    }

    interface ItemReactor {

        fun onAmountChanged(amount: BigDecimal?)

        fun onChangePaymentClicked()
    }

    interface ItemRouter {

        val changePaymentEvent: SingleLiveEvent<Unit>
    }

    abstract val accessor: ItemAccessor

    abstract val reactor: ItemReactor

    abstract val router: ItemRouter
}
