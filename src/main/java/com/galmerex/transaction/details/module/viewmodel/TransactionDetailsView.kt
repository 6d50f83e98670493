/*
 * Binds the transaction detail fields to the TextViews and the PriceView of the details screen.
 * Each call to refresh registers one observer for each field of TransactionFields, tied to the
 * injected LifecycleOwner. Updates therefore arrive only while that owner is active and stop when
 * it is destroyed. Every observer dereferences the bound view with !!, so the view must be
 * attached before any value is delivered.
 */
package com.galmerex.transaction.details.module.viewmodel

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.transaction.detail.TransactionDetailViewModel
import com.galmerex.format.format
import com.galmerex.ui.view.trading.PriceView
import javax.inject.Inject

class TransactionDetailsView @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val accessor: TransactionDetailViewModel.TransactionFields
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Runs ScreenPresenter's own refresh before wiring the observers.
     */
    override fun refresh() {
        super<ScreenPresenter>.refresh()

        // Null dates are skipped, so the TextView keeps its previous text.
        accessor.createdAt.observe(lifecycleOwner) {
            it?.also {
                view!!.findViewById<TextView>(ViewIds.transactionCreatedDateTV)!!.text =
                    it.format(DATE_TIME_PATTERN)
            }
        }

        // Unlike the fields around it, the value is passed to setText with no null check.
        accessor.dateLabel.observe(lifecycleOwner) {
            view!!.findViewById<TextView>(ViewIds.lastActionDateLabelTV)!!.setText(it)
        }

        accessor.date.observe(lifecycleOwner) {
            it?.also {
                view!!.findViewById<TextView>(ViewIds.lastActionDateTV)!!.text =
                    it.format(DATE_TIME_PATTERN)
            }
        }

        // Text is set directly as a string, without resource lookup.
        accessor.id2.observe(lifecycleOwner) {
            it?.also { view!!.findViewById<TextView>(ViewIds.transactionIdTV)!!.text = it }
        }

        accessor.status.observe(lifecycleOwner) {
            it?.also {
                view!!.findViewById<TextView>(ViewIds.statusTV)!!.setText(it)
            }
        }

        // The value is a string resource id that is resolved through the injected context.
        accessor.paymentMethodTitle.observe(lifecycleOwner) {
            it?.also {
                view!!.findViewById<TextView>(ViewIds.paymentMethodTV)!!.text = context.getString(it)
            }
        }

        accessor.typeLabel.observe(lifecycleOwner) {
            it?.also {
                view!!.findViewById<TextView>(ViewIds.transactionTypeTV)!!.setText(it)
            }
        }

        // A null amount is still set as the price, so PriceView decides how it is shown.
        accessor.amount.observe(lifecycleOwner) {
            view!!.findViewById<PriceView>(ViewIds.totalAmountPV)!!.price = it
        }
    }

    companion object {
        /**
         * Day, month, four-digit year, a comma, then 24-hour hours and minutes; used for both the
         * created date and the last action date.
         */
        private const val DATE_TIME_PATTERN = "dd/MM/yyyy, HH:mm"
    }
}
