/*
 * Declares the filter screen's state as an abstract view model split into three facets, so each
 * presenter receives only what it needs. Outputs expose the current transaction type and time
 * period as LiveData. Events change those selections and apply them. Results carry the chosen
 * TransactionFilter back to whoever handles it.
 */
package com.galmerex.transactions.filter.di.binding

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.data.model.wallet.TransactionFilter

abstract class TransactionsFilterViewModel : ScreenViewModel() {

  /**
   * Initial selections; implementations read them to seed outputs and the working filter, so they
   * must be assigned first.
   */
  abstract var transactionTypeFilter: TransactionsFilterType

  abstract var timePeriodFilter: TimePeriodFilter


  abstract val outputs: FilterOutputs

  abstract val events: FilterEvents

  abstract val results: FilterResults


  interface FilterOutputs {
    val transactionTypeLiveData: LiveData<TransactionsFilterType>
    val timePeriodLiveData: LiveData<TimePeriodFilter>
  }


  interface FilterEvents {
    fun selectTransactionType(type: TransactionsFilterType?)
    fun selectTimePeriod(filter: TimePeriodFilter?)
    fun apply()
  }


  interface FilterResults {
    val result: SingleLiveEvent<TransactionFilter>
  }
}
