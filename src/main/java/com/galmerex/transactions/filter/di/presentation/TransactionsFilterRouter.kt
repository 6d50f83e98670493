/*
 * Ends the filter screen once a filter is applied, returning the chosen TransactionFilter to the
 * calling activity as a result.
 */
package com.galmerex.transactions.filter.di.presentation

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel
import javax.inject.Inject

class TransactionsFilterRouter @Inject constructor(private val lifecycleOwner: LifecycleOwner,
                                                   private val activity: AppCompatActivity,
                                                   private val flow: TransactionsFilterViewModel.FilterResults)
  : SimplePresenter {

  override fun onRefresh() {
    // Each emitted filter is put into a new Intent under "transactionsFilterExtra" and set as the
    // RESULT_OK result before the activity finishes. Every refresh adds another observer.
    flow.result.observe(lifecycleOwner, Observer { filter ->
      val i = Intent()
          .putExtra("transactionsFilterExtra", filter)
      activity.setResult(Activity.RESULT_OK, i)
      activity.finish()
    })
  }
}
