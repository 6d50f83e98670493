/*
 * Dagger module that gives the edit-card screen its layout, a new ViewCache for each request, and
 * the payment method read from the launching intent.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity

import com.galmerex.R
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.addCreditCard.viewController.ViewCache
import dagger.Module
import dagger.Provides

@Module
class ActivityHelper {

    /**
     * Returns null when the intent or the extra is missing, or when the extra is not a
     * PaymentMethod.
     */
    @Provides fun getPaymentMethod(activity: EditCreditCardActivity) = activity.intent?.getSerializableExtra("PAYMENT_METHOD") as? PaymentMethod

    @Provides fun getLayoutId() = R.layout.fragment_activity

    @Provides fun getComponent(): ViewCache = ViewCache.create()
}
