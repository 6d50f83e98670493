/*
 * Opens the add-credit-card screen when the item's EventSource emits. onRefresh subscribes one
 * shared observer to the source's LiveData under the given lifecycle. clear unsubscribes it and
 * drops the source, so setNavigation must come before onRefresh for anything to be observed.
 */
package com.galmerex.creditcard.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.payment.item.PaymentMethodItem.EventSource

internal class CreditCardRouter(private val context: Context, private val lifecycleOwner: LifecycleOwner) :
  SimplePresenter {

  fun setNavigation(navigation: EventSource?) {
    this.navigation = navigation
  }

  private var navigation: EventSource? = null

  /**
   * Kept as one field so clear can remove the exact instance that onRefresh registered.
   */
  private val startActivityObserver = Observer<Unit> {
    val activityIntent = Intent(context, AddCreditCardActivity::class.java)
    activityIntent.run {
      // CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack, removing the
      // screens above it, instead of stacking a second one.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    context.startActivity(activityIntent)
  }

  override fun clear() {
    super.clear()

    // The observer is removed from the current source before the reference is dropped, since it
    // could not be reached afterwards.
    navigation?.events?.removeObserver(startActivityObserver)
    navigation = null
  }

  override fun attachView(view: View) {
    super.attachView(view)
  }

  override fun onRefresh() {
    navigation?.events?.observe(lifecycleOwner, startActivityObserver)
  }

}
