/*
 * Abstract order view model that narrows the base contract's holders to its own inner types. It
 * also adds a balance stream, amount callbacks, a dispatcher and an ApiCallFactory; as inner
 * classes, each part is tied to one enclosing view model.
 */
package com.galmerex.order.module

import androidx.lifecycle.LiveData
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.order.contract.OrderViewModel as BaseOrderViewModel
import java.math.BigDecimal

abstract class OrderViewModel : BaseOrderViewModel() {

    abstract inner class AmountState : OrderDataHolder() {

        abstract val balance: LiveData<BigDecimal?>
    }

    abstract inner class AmountCallbacks : OrderActions()

    abstract inner class Posting : OrderHost()

    abstract inner class Summary : OrderEvents()

    abstract inner class Dispatcher : TeamIdClickHandler()

    abstract override val dataHolder: AmountState

    abstract val actions: AmountCallbacks

    abstract override val host: Posting

    abstract override val events: Summary

    abstract val dispatcher: Dispatcher

    abstract val interaction: ApiCallFactory
}
