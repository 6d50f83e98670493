/*
 * Dagger module for the transactions-filter screen that provides the shared fragment_activity
 * layout id, a TransactionsFilterFragment from create(), and the two filters pulled from the
 * activity's launching intent.
 */
package com.galmerex.feature.transactionsFilter.activity

import com.galmerex.R
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.transactions.filter.di.TransactionsFilterFragment
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType
import dagger.Module
import dagger.Provides

@Module
class TransactionsFilterModule {

    @Provides
    fun getLayoutId(): Int = R.layout.fragment_activity

    @Provides
    fun getFilterComponent(): TransactionsFilterFragment = TransactionsFilterFragment.create()

    @Provides
    fun getTimePeriodFilter(activity: TransactionsFilterActivity): TimePeriodFilter {
        val intent = activity.intent
        // Reads the extra written under EXTRA_TIME_PERIOD_FILTER by createIntent; a missing extra
        // gives null, which fails this non-null cast.
        return intent.getSerializableExtra(EXTRA_TIME_PERIOD_FILTER) as TimePeriodFilter
    }

    @Provides
    fun getTransactionTypeFilter(activity: TransactionsFilterActivity): TransactionsFilterType {
        val intent = activity.intent
        // Same pattern as the time-period provider, using the transaction-type key; a missing
        // extra again fails the cast.
        return intent.getSerializableExtra(EXTRA_TRANSACTION_TYPE_FILTER) as TransactionsFilterType
    }

    companion object {

        /**
         * createIntent and the providers above share these keys, so a key changed here changes
         * what both write and read.
         */
        internal const val EXTRA_TRANSACTION_TYPE_FILTER = "transactionTypeExtra"
        internal const val EXTRA_TIME_PERIOD_FILTER = "timePeriodExtra"
    }
}
