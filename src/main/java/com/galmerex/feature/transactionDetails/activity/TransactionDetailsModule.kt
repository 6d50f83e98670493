/*
 * Dagger module for the transaction-details screen that supplies the shared fragment_activity
 * layout id, a new TransactionsFragment, and the Transaction read back from the activity's
 * launching intent.
 */
package com.galmerex.feature.transactionDetails.activity

import com.galmerex.R
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.transaction.details.module.TransactionsFragment
import dagger.Module
import dagger.Provides

@Module
class TransactionDetailsModule {

  @Provides
  fun getLayoutId(): Int = R.layout.fragment_activity

  @Provides
  fun getDetailsComponent(): TransactionsFragment = TransactionsFragment.newInstance()

  @Provides
  fun extractTransaction(activity: TransactionDetailsActivity): Transaction {
    val intent = activity.intent
    // Reads the extra that createIntent writes under the same key, so the extra must be present: a
    // missing extra gives null, which fails this non-null cast.
    return intent.getSerializableExtra(EXTRA_TRANSACTION_DETAILS) as Transaction
  }

  companion object {

    internal const val EXTRA_TRANSACTION_DETAILS = "transactionExtra"
  }
}
