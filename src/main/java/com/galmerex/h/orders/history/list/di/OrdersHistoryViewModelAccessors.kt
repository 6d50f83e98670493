/*
 * Dagger module that obtains the order history view model from the activity's ViewModelProvider.
 * It exposes each of the four facets as a separate binding, so a consumer injects only the
 * interface it uses.
 */
package com.galmerex.h.orders.history.list.di

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.h.orders.history.list.OrdersHistoryListVM

@Module
internal class OrdersHistoryViewModelAccessors() {
    @Provides fun viewModelListAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.ListAccessor = viewModel.listAccessor
    @Provides fun viewModelActionsAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.ActionsHandler = viewModel.actionsHandler
    @Provides fun viewModelSelectionsAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.SelectionHolderContract = viewModel.selectionHolder
    @Provides fun viewModelStartPlayingAccess(viewModel: OrdersHistoryListVM): OrdersHistoryListVM.SeasonsProvider = viewModel.seasonsProvider

    /**
     * The instance is kept in the activity's ViewModelStore, so repeated provisions return the
     * same object. The class is abstract, so the injected factory decides the concrete type.
     */
    @Provides fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): OrdersHistoryListVM {
        return ViewModelProvider(target, factory).get(OrdersHistoryListVM::class.java)
    }
}
