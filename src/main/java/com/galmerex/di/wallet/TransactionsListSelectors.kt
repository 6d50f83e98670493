/*
 * Dagger module that exposes three parts of TransactionsListViewModel under narrow contract types.
 * The accessor is provided as the list view, filterHandler as the filter listener, and filterStore
 * as the filter source. Consumers depend only on these contract types, not on the whole view
 * model.
 */
package com.galmerex.di.wallet

import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterListener
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterSource
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionListView
import dagger.Module
import dagger.Provides

@Module
class TransactionsListSelectors {

    @Provides
    fun getListState(viewModel: TransactionsListViewModel): TransactionListView {
        return viewModel.accessor
    }

    @Provides
    fun getListEvents(viewModel: TransactionsListViewModel): TransactionFilterListener {
        return viewModel.filterHandler
    }

    @Provides
    fun getListActions(viewModel: TransactionsListViewModel): TransactionFilterSource {
        return viewModel.filterStore
    }

}
