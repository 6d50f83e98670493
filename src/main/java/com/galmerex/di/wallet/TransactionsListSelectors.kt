package com.galmerex.di.wallet

import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterListener
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterSource
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionListView

/**
 * Hands out one view model's state, listener and source as separate contract types, so each
 * consumer sees only its role.
 */
class TransactionsListSelectors {

    fun getListState(viewModel: TransactionsListViewModel): TransactionListView {
        return viewModel.accessor
    }

    fun getListEvents(viewModel: TransactionsListViewModel): TransactionFilterListener {
        return viewModel.filterHandler
    }

    fun getListActions(viewModel: TransactionsListViewModel): TransactionFilterSource {
        return viewModel.filterStore
    }

}
