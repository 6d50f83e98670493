/*
 * Turns user input on the filter screen into view-model events. When loaded, it sets listeners on
 * the transaction-type and time-period radio groups and on the apply button. The two private
 * helpers translate the checked radio-button id into an enum value before the matching event
 * method receives it.
 */
package com.galmerex.transactions.filter.di.presentation

import android.widget.Button
import android.widget.RadioGroup
import androidx.annotation.IdRes
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType
import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel
import javax.inject.Inject

class TransactionsFilterReactor @Inject constructor(private val events: TransactionsFilterViewModel.FilterEvents)
  : ContentPresenter, BindingView by ViewHolder() {

  override fun onLoad() {
    // Each change in the type group sends the mapped type. An id with no mapping becomes null, and
    // the events ignore it.
    view!!.findViewById<RadioGroup>(ViewIds.transactionTypeRG).setOnCheckedChangeListener { _, checkedId ->
      events.selectTransactionType(transactionTypeForId(checkedId))
    }
    view!!.findViewById<RadioGroup>(ViewIds.timePeriodRG).setOnCheckedChangeListener { _, checkedId ->
      events.selectTimePeriod(timePeriodForId(checkedId))
    }
    // Apply only submits the current filter. The router observing the results reacts to it.
    view!!.findViewById<Button>(ViewIds.applyFiltersPB).setOnClickListener {
      events.apply()
    }
  }

  /**
   * Maps a type button id to its enum. For example, R.id.depositRB gives DEPOSIT. Any other id,
   * including the -1 that RadioGroup reports when cleared, returns null.
   */
  private fun transactionTypeForId(@IdRes id: Int): TransactionsFilterType? {
    return when (id) {
      R.id.allTransactionsRB -> TransactionsFilterType.ALL_TRANSACTIONS
      R.id.depositRB -> TransactionsFilterType.DEPOSIT
      R.id.withdrawRB -> TransactionsFilterType.WITHDRAW
      else -> null
    }
  }

  /**
   * Maps a period button id to its enum. For example, R.id.last30DaysRB gives LAST_30_DAYS. Any
   * other id returns null.
   */
  private fun timePeriodForId(@IdRes id: Int): TimePeriodFilter? {
    return when (id) {
      R.id.allTimeRB -> TimePeriodFilter.ALL_TIME
      R.id.last24HoursRB -> TimePeriodFilter.HOURS_24
      R.id.last7DaysRB -> TimePeriodFilter.LAST_7_DAYS
      R.id.last30DaysRB -> TimePeriodFilter.LAST_30_DAYS
      else -> null
    }
  }
}
