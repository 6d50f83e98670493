/*
 * Session-bound activity for editing a saved card; callers build its launch intent through the
 * companion.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.wallet.PaymentMethod

class EditCreditCardActivity : SessionActivity() {

    companion object {
        /**
         * Stores the method under the key that ActivityHelper reads back. A null method only makes
         * that provider return null.
         */
        fun createIntent(context: Context, paymentMethod: PaymentMethod?): Intent {
            return Intent(context, EditCreditCardActivity::class.java).putExtra("PAYMENT_METHOD", paymentMethod)
        }
    }
}
