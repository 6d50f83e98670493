/*
 * Supplies the withdraw screen's fragment and layout, and reads its launch extras from the
 * WithdrawActivity intent.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity

import com.galmerex.R
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.withdraw.di.WithdrawFragment

class WithdrawActivityParams {

    fun createFragment(): WithdrawFragment = WithdrawFragment.newInstance()
    val layoutId: Int = R.layout.fragment_activity

    /**
     * Returns null when the intent carries no origin extra.
     */
    fun getOrigin(activity: WithdrawActivity): String? =
        activity.intent.getStringExtra("originExtra")

    /**
     * Unlike the origin, this extra is required: a missing value or one of a different type makes
     * the cast throw.
     */
    fun getPaymentProvider(activity: WithdrawActivity): SupportedPaymentProvider =
        activity.intent.getSerializableExtra("paymentProviderExtra") as SupportedPaymentProvider
}
