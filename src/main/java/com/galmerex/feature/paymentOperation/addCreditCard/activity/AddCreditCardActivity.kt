/*
 * Creates the intent that opens the add-credit-card screen, carrying the card-add flow type under
 * the key below so the screen's module can pick its mode.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.addCreditCard.provider.CardAddState

internal const val ADD_CREDIT_CARD_FLOW_TYPE_EXTRA = "addCreditCardFlowType"

class AddCreditCardActivity : SessionActivity() {

    // region Companion
    companion object {
        fun createIntent(context: Context, type: CardAddState): Intent {
            return Intent(context, AddCreditCardActivity::class.java)
                .putExtra(ADD_CREDIT_CARD_FLOW_TYPE_EXTRA, type)
        }
    }
    // endregion
}
