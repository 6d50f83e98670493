/*
 * Opens the filter screen each time the filter source emits a value, building the intent from that
 * value's type and time period. startActivityForResult is called on the fragment, so the result is
 * delivered to that fragment.
 */
package com.galmerex.di.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterActivity
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterSource
import javax.inject.Inject

class FilterRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: TransactionFilterSource,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    override fun onRefresh() {
        // Because it observes with lifecycleOwner, emissions arrive only while that owner is at
        // least started, and the observer is removed once the owner is destroyed.
        flow.filterObservable.observe(lifecycleOwner, Observer {
            val intent = TransactionsFilterActivity.createIntent(activity, it.type, it.timePeriod)
            // The result is handled by FilterReactor under the same request code
            fragment.startActivityForResult(intent, 40001)
        })
    }
}
