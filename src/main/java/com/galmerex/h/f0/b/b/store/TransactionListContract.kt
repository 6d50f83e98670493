/*
 * Sets out the view model contract for the transaction list screen through three abstract parts.
 * One applies or clears a filter, one exposes the chosen filter as a single-fire event, and one
 * supplies the list items together with an optional empty-state message resource id and the filter
 * button's visibility.
 */
package com.galmerex.h.f0.b.b.store

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.data.model.wallet.TransactionFilter
import com.galmerex.transactionFilter.state.TransactionDetailState
import app.livedata.single.SingleLiveEvent

abstract class TransactionListContract : ScreenViewModel() {

    abstract val filterHandler: TransactionFilterListener

    abstract val accessor: TransactionListView

    abstract val filterStore: TransactionFilterSource

    interface TransactionFilterListener {

        /**
         * Accepts a null filter.
         */
        fun applyFilter(filter: TransactionFilter?)

        fun clearFilter()
    }

    interface TransactionFilterSource {

        val filterObservable: SingleLiveEvent<TransactionFilter>
    }

    interface TransactionListView : ListViewModel<TransactionDetailState> {

        val emptyMessageId: LiveData<Int?>

        val fabVisible: LiveData<Boolean>
    }
}
