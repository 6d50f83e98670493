package com.galmerex.h.orders.history.list.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.h.orders.history.list.OrdersHistoryListVM

/**
 * Narrows the screen model to the single interface each consumer needs.
 */
internal class OrdersHistoryViewModelAccessors() {
    fun viewModelListAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.ListAccessor = viewModel.listAccessor
    fun viewModelActionsAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.ActionsHandler = viewModel.actionsHandler
    fun viewModelSelectionsAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.SelectionHolderContract = viewModel.selectionHolder
    fun viewModelStartPlayingAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.SeasonsProvider = viewModel.seasonsProvider

    /**
     * Scoped to the activity, so repeated calls for one activity give the same model until it is
     * cleared; the factory must be able to build OrdersHistoryListVM.
     */
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): OrdersHistoryListVM {
        return ViewModelProvider(target, factory).get(OrdersHistoryListVM::class.java)
    }
}
