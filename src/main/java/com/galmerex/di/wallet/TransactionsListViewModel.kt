/*
 * A view model that passes its controller up to TransactionListViewModel and also holds an
 * ErrorHandler. TransactionsListProviders exposes that handler under three multibound types.
 */
package com.galmerex.di.wallet

import com.galmerex.di.response.ErrorHandler
import com.galmerex.h.f0.b.b.store.TransactionListViewModel
import com.galmerex.h.f0.b.b.store.TransactionListController as TransactionsListController

class TransactionsListViewModel(
    transactionsListController: TransactionsListController,
    val requestResultHandler: ErrorHandler
) : TransactionListViewModel(transactionsListController)
