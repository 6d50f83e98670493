/*
 * Declares the transactions-filter screen as a session activity and builds its launch intent,
 * which carries the current transaction-type filter and time-period filter as extras that
 * TransactionsFilterModule reads back.
 */
package com.galmerex.feature.transactionsFilter.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType

class TransactionsFilterActivity : SessionActivity() {

    companion object TransactionsFilterIntents {

        fun createIntent(context: Context, transactionTypeFilter: TransactionsFilterType, timePeriodFilter: TimePeriodFilter): Intent {
            val intent = Intent(context, TransactionsFilterActivity::class.java)
            // Each filter goes under its own key from the module's companion, which the module's
            // providers read from.
            intent.putExtra(TransactionsFilterModule.EXTRA_TRANSACTION_TYPE_FILTER, transactionTypeFilter)
            intent.putExtra(TransactionsFilterModule.EXTRA_TIME_PERIOD_FILTER, timePeriodFilter)
            return intent
        }

    }
}
