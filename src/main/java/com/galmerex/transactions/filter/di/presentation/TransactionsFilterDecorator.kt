/*
 * Reflects the view model's outputs in the screen's two radio groups and decorates their buttons.
 * On refresh it observes the transaction type and time period live values through observeOnce and
 * checks the matching button in each group. On resume it applies addBorderlessForeground to every
 * radio button. The delegated ViewHolder supplies the view that all of these lookups use, so the
 * view must be attached before refresh or resume runs.
 */
package com.galmerex.transactions.filter.di.presentation

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.observeOnce
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType
import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel
import com.galmerex.extensions.addBorderlessForeground
import javax.inject.Inject

class TransactionsFilterDecorator @Inject constructor(private val lifecycleOwner: LifecycleOwner,
                                                      private val accessor: TransactionsFilterViewModel.FilterOutputs)
  : ScreenPresenter, BindingView by ViewHolder() {

  /**
   * Lists all seven radio buttons from both groups. It is resolved against the current view on the
   * first onResume and then reused.
   */
  private val radioButtons: List<RadioButton> by lazy {
    listOf(
      view!!.findViewById(ViewIds.allTransactionsRB),
      view!!.findViewById(ViewIds.withdrawRB),
      view!!.findViewById(ViewIds.depositRB),
      view!!.findViewById(ViewIds.allTimeRB),
      view!!.findViewById(ViewIds.last24HoursRB),
      view!!.findViewById(ViewIds.last7DaysRB),
      view!!.findViewById(ViewIds.last30DaysRB)
    )
  }

  override fun refresh() {
    super.refresh()
    // Maps the type to a button id. For example, WITHDRAW finds withdrawRB and checks its id in
    // transactionTypeRG. The when expression covers all three enum values, so it needs no else
    // branch.
    accessor.transactionTypeLiveData.observeOnce(lifecycleOwner, Observer { type ->
      if (type != null) {
        view!!.findViewById<RadioGroup>(ViewIds.transactionTypeRG).check(
          when(type) {
            TransactionsFilterType.ALL_TRANSACTIONS -> view!!.findViewById<AppCompatRadioButton>(ViewIds.allTransactionsRB).id
            TransactionsFilterType.WITHDRAW -> view!!.findViewById<AppCompatRadioButton>(ViewIds.withdrawRB).id
            TransactionsFilterType.DEPOSIT -> view!!.findViewById<AppCompatRadioButton>(ViewIds.depositRB).id
          }
        )
      }
    })
    // Maps each period straight to its R.id constant. For example, LAST_7_DAYS checks last7DaysRB
    // in timePeriodRG. A null value leaves the group unchanged.
    accessor.timePeriodLiveData.observeOnce(lifecycleOwner, Observer { filter ->
      if (filter != null) {
        view!!.findViewById<RadioGroup>(ViewIds.timePeriodRG).check(
          when(filter) {
            TimePeriodFilter.ALL_TIME -> R.id.allTimeRB
            TimePeriodFilter.HOURS_24 -> R.id.last24HoursRB
            TimePeriodFilter.LAST_7_DAYS -> R.id.last7DaysRB
            TimePeriodFilter.LAST_30_DAYS -> R.id.last30DaysRB
          }
        )
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume for each of the seven buttons.
    for (r in radioButtons) {
      r.addBorderlessForeground()
    }
  }
}
