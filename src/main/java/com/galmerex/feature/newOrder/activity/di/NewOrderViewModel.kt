/*
 * Abstract view model contract for the order screen: callers set teamId and action first, then
 * read the title and price from outputs as LiveData that may hold null.
 */
package com.galmerex.feature.newOrder.activity.di

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.FormattedString
import com.galmerex.data.model.trading.Order
import java.math.BigDecimal

abstract class NewOrderViewModel : ScreenViewModel() {

    abstract var teamId: String
    abstract var action: Order.Action

    abstract val outputs: NewOrderOutputs

    interface NewOrderOutputs {
        val title: LiveData<FormattedString?>
        val price: LiveData<BigDecimal?>
    }
}
