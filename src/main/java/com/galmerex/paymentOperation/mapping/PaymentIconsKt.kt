/*
 * Maps payment methods and card types to drawable resource ids for large and small icons. Skrill
 * and split-between-methods types get their own icons. Every other type falls through to the
 * card-type mapping, where any unlisted or null card type yields the generic debit card icon.
 */
package com.galmerex.paymentOperation.mapping

import androidx.annotation.DrawableRes
import com.galmerex.R
import com.galmerex.data.model.wallet.CardType
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.PaymentType

@DrawableRes
fun PaymentMethod.getPaymentIcon(): Int {
    return when (type) {
        PaymentType.SKRILL -> R.drawable.ic_skrill
        PaymentType.SPLIT_BETWEEN_METHODS -> R.drawable.ic_split
        else -> classType.getCardIcon()
    }
}

@DrawableRes
fun PaymentMethod?.getSmallPaymentCardIcon(): Int {
    // Only classType is used here, so a Skrill method is drawn by its card type. A null receiver
    // gives ic_debit_card_small.
    return this?.classType.getSmallCardIcon()
}

@DrawableRes
fun PaymentMethod?.getSmallPaymentIcon(): Int {
    return when (this?.type) {
        PaymentType.SKRILL -> R.drawable.ic_skrill_small
        PaymentType.SPLIT_BETWEEN_METHODS -> R.drawable.ic_split_small
        else -> this?.classType.getSmallCardIcon()
    }
}

@DrawableRes
fun CardType?.getCardIcon(): Int {
    return when (this) {
        CardType.VISA -> R.drawable.ic_visa
        CardType.MASTERCARD -> R.drawable.ic_mastercard
        CardType.JCB -> R.drawable.ic_jcb
        CardType.DINERSCLUB -> R.drawable.ic_diners
        CardType.MAESTRO -> R.drawable.ic_maestro
        CardType.AMEX -> R.drawable.ic_amex
        CardType.DISCOVER -> R.drawable.ic_discover
        else -> R.drawable.ic_debit_card
    }
}

fun CardType?.getSmallCardIcon(): Int {
    return when (this) {
        CardType.VISA -> R.drawable.ic_visa_small
        CardType.MASTERCARD -> R.drawable.ic_mastercard_small
        CardType.JCB -> R.drawable.ic_jcb_small
        CardType.DINERSCLUB -> R.drawable.ic_diners_small
        CardType.MAESTRO -> R.drawable.ic_maestro_small
        CardType.AMEX -> R.drawable.ic_amex_small
        CardType.DISCOVER -> R.drawable.ic_discover_small
        else -> R.drawable.ic_debit_card_small
    }
}
