/*
 * Declares the transaction-details screen as a session activity and builds the intent that opens
 * it, carrying the chosen transaction as an extra that TransactionDetailsModule reads back.
 */
package com.galmerex.feature.transactionDetails.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.wallet.Transaction

class TransactionDetailsActivity : SessionActivity() {

    companion object TransactionDetailsIntents {

        fun createIntent(context: Context, transaction: Transaction): Intent {
            val intent = Intent(context, TransactionDetailsActivity::class.java)
            intent.putExtra(TransactionDetailsModule.EXTRA_TRANSACTION_DETAILS, transaction)
            return intent
        }
    }
}
