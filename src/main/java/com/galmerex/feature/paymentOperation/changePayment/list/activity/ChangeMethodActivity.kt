/*
 * Declares the change-method screen and builds the intent that opens it, with extras that
 * ChangeMethodActivityProvider reads back under the same keys.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.ui.dispatch.NewIntentCompositor
import javax.inject.Inject

class ChangeMethodActivity : SessionActivity() {

    /** The list fragment's parts hear this screen's new intents through it. */
    @Inject lateinit var newIntents: NewIntentCompositor

    companion object {
        /**
         * Method defaults to null and notificationResId to 0, so createIntent(ctx,
         * OperationType.DEPOSIT) still writes all three extras, carrying null and 0.
         */
        fun createIntent(
            context: Context,
            type: OperationType,
            method: PaymentMethod? = null,
            @StringRes notificationResId: Int = 0
        ): Intent = Intent(context, ChangeMethodActivity::class.java)
            .putExtra("CHANGE_METHOD_OPERATION_TYPE", type)
            .putExtra("SELECTED_PAYMENT_METHOD", method)
            .putExtra("NOTIFICATION_RES_ID", notificationResId)
    }
}
