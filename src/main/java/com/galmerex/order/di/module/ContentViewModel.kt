/*
 * Defines the contract of the sell-order content view model as five abstract state objects plus a
 * posting callback factory, which are exposed separately for injection. Each state is an inner
 * class, so implementations can read the enclosing view model's members.
 */
package com.galmerex.order.di.module

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.order.contract.OrderViewModel
import java.math.BigDecimal

abstract class ContentViewModel : OrderViewModel() {

    abstract val amountState: AmountState

    abstract val priceState: ValueListener

    abstract val resultState: ResultState

    abstract val feeState: FeeState

    abstract val priceInputState: PriceInputState

    abstract val postingCallbackFactory: ApiCallFactory

    inner abstract class AmountState : OrderDataHolder() {

        /**
         * The available total; the implementation caps price input at this value and uses it as
         * the denominator of progress.
         */
        abstract val totalValue: LiveData<BigDecimal>
    }

    inner abstract class ValueListener : OrderActions()

    inner abstract class ResultState : OrderHost()

    inner abstract class FeeState : TeamIdClickHandler()

    inner abstract class PriceInputState : OrderEvents() {

        /**
         * A single-event stream of price values, separate from the persistent amount state.
         */
        abstract val priceInput: SingleLiveEvent<BigDecimal>
    }
}
