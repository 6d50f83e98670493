/*
 * Binds one transaction row's views to the LiveData streams of a TransactionDetailState.
 * setItemViewModel stores the streams, refresh subscribes five observers under the lifecycle
 * owner, and each observer writes its value into a view looked up under containerView. clear
 * detaches those same observer instances, drops the streams and blanks the date and type views.
 * setView must run before refresh, clear or onStart, because every view lookup goes through the
 * lateinit containerView.
 */
package com.galmerex.transaction.detail.item

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.extensions.setVisibility
import com.galmerex.transactionFilter.state.TransactionDetailState
import com.galmerex.ui.view.trading.PriceView
import java.math.BigDecimal
import org.joda.time.DateTime

class TransactionDecorator(
    private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter {
    override lateinit var containerView: View
    /**
     * Stays null until setItemViewModel is called; all stream access uses safe calls, so with no
     * item, refresh and clear skip the streams.
     */
    private var transactionItem: TransactionDetailState.TransactionStreams? = null

    /**
     * Observers are kept as fields so that clear can pass removeObserver the same instances that
     * refresh passed to observe. Null or any other type leaves the text and icon unchanged.
     */
    private val typeObserver: Observer<Transaction.Type?> = Observer {
        when (it) {
            Transaction.Type.DEPOSIT -> {
                containerView.findViewById<TextView>(ViewIds.transactionTypeTV).setText(R.string.transaction_type_deposit)
                containerView.findViewById<AppCompatImageView>(ViewIds.transactionTypeIV).setImageResource(R.drawable.ic_deposit)
            }
            Transaction.Type.WITHDRAW -> {
                containerView.findViewById<TextView>(ViewIds.transactionTypeTV).setText(R.string.transaction_type_withdraw)
                containerView.findViewById<AppCompatImageView>(ViewIds.transactionTypeIV).setImageResource(R.drawable.ic_withdraw)
            }
            else -> {}
        }
    }
    private val valueObserver: Observer<BigDecimal?> = Observer { it?.let { amount -> containerView.findViewById<PriceView>(ViewIds.transactionValuePV).price = amount } }
    private val dateObserver: Observer<DateTime?> = Observer { it?.let { time -> setDate(time) } }
    private val dateVisibilityObserver: Observer<Boolean?> = Observer { it?.let { show -> containerView.findViewById<TextView>(ViewIds.transactionDateTV).setVisibility(show, View.GONE) } }
    /**
     * The stream carries a string resource id, not text; the safe call skips it when the layout
     * has no status view.
     */
    private val statusObserver: Observer<Int?> = Observer { it?.let { status -> containerView.findViewById<TextView>(ViewIds.transactionStatusTV)?.setText(status) } }

    // region EXPOSED LOGIC
    override fun setView(view: View) {
        containerView = view
    }

    override fun getView(): View = containerView

    override fun clear() {
        // The observers are detached before the reference is nulled, because afterwards the old
        // streams could no longer be reached and would keep writing into this recycled view.
        transactionItem?.type?.removeObserver(typeObserver)
        transactionItem?.amount?.removeObserver(valueObserver)
        transactionItem?.updatedAt?.removeObserver(dateObserver)
        transactionItem?.showDate?.removeObserver(dateVisibilityObserver)
        transactionItem?.statusNameRes?.removeObserver(statusObserver)
        transactionItem = null
        // Resets the date and type views so a rebound row does not show the previous transaction's
        // values.
        clearViews()
    }

    override fun refresh() {
        transactionItem?.type?.observe(lifecycleOwner, typeObserver)
        transactionItem?.amount?.observe(lifecycleOwner, valueObserver)
        transactionItem?.updatedAt?.observe(lifecycleOwner, dateObserver)
        transactionItem?.showDate?.observe(lifecycleOwner, dateVisibilityObserver)
        transactionItem?.statusNameRes?.observe(lifecycleOwner, statusObserver)
    }

    override fun onStart() {
        super.onStart()
        clearViews()
    }

    fun setItemViewModel(item: TransactionDetailState.TransactionStreams?) {
        transactionItem = item
    }
    // endregion

    // region HELPERS
    private fun clearViews() {
        containerView.findViewById<TextView>(ViewIds.transactionDateTV).setText("")
        containerView.findViewById<TextView>(ViewIds.transactionDateTV).setVisibility(View.GONE)
        containerView.findViewById<TextView>(ViewIds.transactionTypeTV).setText("")
        containerView.findViewById<AppCompatImageView>(ViewIds.transactionTypeIV).background = null
    }

    private fun setDate(time: DateTime) {
        val resources = containerView.resources
        val year = time.year
        // Joda's monthOfYear is 1-based, so March yields 3; day, month and year go to the format
        // string in that order.
        val month = time.monthOfYear
        val day = time.dayOfMonth
        val dateString = resources.getString(R.string.format_transaction_date, day, month, year)
        containerView.findViewById<TextView>(ViewIds.transactionDateTV).text = dateString
    }
    // endregion
}
