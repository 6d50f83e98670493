/*
 * Enum of the payment providers the wallet offers, each tied to a remote logo image URL, a string
 * resource for its display title and the operations it supports.
 */
package com.galmerex.data.model.wallet.payment

import androidx.annotation.StringRes

import com.galmerex.R

enum class SupportedPaymentProvider(
    val logo: String,
    @StringRes val title: Int,
    val operationTypes: List<OperationType>

) {
    SKRILL(
        "https://upload.wikimedia.org/wikipedia/commons/thumb/1/1b/Skrill_logo.svg/1200px-Skrill_logo.svg.png",
        R.string.payment_provider_skrill,
        listOf(OperationType.WITHDRAW, OperationType.DEPOSIT)
    ),
    NETTELLER(
        "https://upload.wikimedia.org/wikipedia/en/thumb/b/b2/Neteller.svg/1280px-Neteller.svg.png",
        R.string.payment_provider_netteller,
        listOf(OperationType.WITHDRAW, OperationType.DEPOSIT)
    ),
    WORLD_PAY(
        "https://cdn.merchantmaverick.com/wp-content/uploads/2014/06/Worldpay-vantiv-merchant-services-logo.png",
        R.string.payment_provider_worldpay,
        listOf(OperationType.DEPOSIT)
    ),
    PAY360(
        "https://www.pay360.com/sites/default/files/pay360-logo.png",
        R.string.payment_provider_pay360,
        listOf(OperationType.DEPOSIT, OperationType.WITHDRAW)
    );
    /**
     * Operations a provider can perform; WORLD_PAY lists only DEPOSIT, while the other three
     * providers list both.
     */
    enum class OperationType {
        WITHDRAW,
        DEPOSIT
    }
}
