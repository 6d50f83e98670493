package com.galmerex.feature.paymentOperation.editCreditCard.activity

import com.galmerex.R
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.presentation.payment.creditCard.edit.EditCreditCardComponent

class ActivityHelper {

    /**
     * Yields null when the extra is absent or holds something other than a PaymentMethod, so
     * callers must handle null.
     */
    fun getPaymentMethod(activity: EditCreditCardActivity) = activity.intent?.getSerializableExtra("PAYMENT_METHOD") as? PaymentMethod

    fun getLayoutId() = R.layout.fragment_activity

    fun getComponent(): EditCreditCardComponent = EditCreditCardComponent.Factory.getComponent()
}
