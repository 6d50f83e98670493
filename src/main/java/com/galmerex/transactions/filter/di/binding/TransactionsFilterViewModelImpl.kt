/*
 * Holds the filter selection in memory and publishes it through three inner facets that share the
 * outer view model's fields. The two lateinit fields seed both the live values in OutputsImpl and
 * a single TransactionFilter in EventsImpl, each created lazily on first access. Selection events
 * update that filter object and the matching live value together, and apply posts the filter to
 * the results event.
 */
package com.galmerex.transactions.filter.di.binding

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.data.model.wallet.TransactionFilter

class TransactionsFilterViewModelImpl : TransactionsFilterViewModel() {

  /**
   * Reading this field before it is assigned throws, so the provider must set it before any output
   * or event is touched.
   */
  override lateinit var transactionTypeFilter: TransactionsFilterType

  override lateinit var timePeriodFilter: TimePeriodFilter

  override val outputs: OutputsImpl = OutputsImpl()

  override val events: EventsImpl = EventsImpl()

  override val results: ResultsImpl = ResultsImpl()


  inner class OutputsImpl : FilterOutputs {

    // Created on first access from the initial field values; selection events later replace its
    // value.
    override val transactionTypeLiveData: LiveValue<TransactionsFilterType> by lazy {
      LiveValue(transactionTypeFilter)
    }

    override val timePeriodLiveData: LiveValue<TimePeriodFilter> by lazy {
      LiveValue(timePeriodFilter)
    }
  }


  inner class EventsImpl : FilterEvents {

    /**
     * Created on the first event from the initial selections and then changed in place. Later
     * writes to the outer fields do not reach it.
     */
    private val filter: TransactionFilter by lazy {
      TransactionFilter(transactionTypeFilter, timePeriodFilter)
    }

    private fun currentFilter(): TransactionFilter {
      return filter
    }


    override fun selectTransactionType(type: TransactionsFilterType?) {
      // A null type, which the reactor produces for an unknown checked id, is ignored, so the
      // filter and the live value keep their previous selection.
      if (type != null) {
        currentFilter().type = type
        outputs.transactionTypeLiveData.value = type
      }
    }

    override fun selectTimePeriod(filter: TimePeriodFilter?) {
      if (filter != null) {
        currentFilter().timePeriod = filter
        outputs.timePeriodLiveData.value = filter
      }
    }

    override fun apply() {
      // Posts the same mutable filter instance that the events keep editing. postValue also
      // accepts calls made off the main thread.
      results.result.postValue(currentFilter())
    }
  }


  inner class ResultsImpl : FilterResults {

    override val result: EventLiveData<TransactionFilter> = EventLiveData()
  }
}
