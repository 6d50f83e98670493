/*
 * Declares the markets list screen view model, which exposes a list accessor over OrderModel
 * items.
 */
package com.galmerex.markets.list

import com.galmerex.list.ListViewModel
import com.galmerex.markets.order.OrderModel
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class MarketsListViewModel : ScreenViewModel() {

    abstract val accessor: ViewModelAccessor

    interface ViewModelAccessor : ListViewModel<OrderModel>

}
