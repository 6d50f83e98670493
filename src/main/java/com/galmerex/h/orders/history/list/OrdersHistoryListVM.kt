/*
 * Abstract screen view model that splits the order history screen into four facets, each exposed
 * as an abstract property. Consumers can depend on just the interface they need.
 */
package com.galmerex.h.orders.history.list

import com.galmerex.list.ListViewModel
import com.galmerex.f.a.range.SizeListenerRegistrar
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import com.galmerex.feature.competition.flow.BalanceContract

abstract class OrdersHistoryListVM: ScreenViewModel() {
    interface SelectionHolderContract: SizeListenerRegistrar

    /**
     * Combines the list states with the loading flag from BalanceContract, so both come through
     * one accessor.
     */
    interface ListAccessor: ListViewModel<OrderDetailsViewModel>, BalanceContract.LoadingState
    interface ActionsHandler: BalanceContract.BalanceActions
    interface SeasonsProvider: BalanceContract.BalanceData

    abstract val listAccessor: ListAccessor
    abstract val actionsHandler: ActionsHandler
    abstract val selectionHolder: SelectionHolderContract
    abstract val seasonsProvider: SeasonsProvider
}
