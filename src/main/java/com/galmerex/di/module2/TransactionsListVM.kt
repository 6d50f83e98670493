/*
 * Exposes the request result handler as a public property beside the store-backed base view model,
 * so Dagger modules can provide it.
 */
package com.galmerex.di.module2

import com.galmerex.di.response.ErrorHandler as RequestResultHandler
import com.galmerex.h.f0.b.b.store.TransactionListViewModel
import com.galmerex.h.f0.b.b.store.TransactionsStore

class TransactionsListVM(
    dataController: TransactionsStore,
    val requestResultHandler: RequestResultHandler
) : TransactionListViewModel(
    dataController
)
