/*
 * Hands the filter-related parts of the activity's TransactionsListVM to Dagger under their
 * contract types, so each presenter injects only the interface it needs while all of them share
 * one view model instance.
 */
package com.galmerex.di.module2

import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterListener
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterSource
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionListView
import dagger.Module
import dagger.Provides

@Module
class FilterFlowProviders {
    @Provides
    fun getDecorator(
        viewModel: TransactionsListVM
    ): TransactionListView = viewModel.accessor

    @Provides
    fun getReactor(
        viewModel: TransactionsListVM
    ): TransactionFilterListener = viewModel.filterHandler

    @Provides
    fun getRouter(
        viewModel: TransactionsListVM
    ): TransactionFilterSource = viewModel.filterStore
}
