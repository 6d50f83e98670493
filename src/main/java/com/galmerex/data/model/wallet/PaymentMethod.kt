/*
 * Models a stored wallet payment method and adds a list helper that prepares these methods for
 * use: it can remove the first SKRILL entry and then append a shared split-between-methods entry
 * when two or more methods remain.
 */
package com.galmerex.data.model.wallet

import com.galmerex.data.model.wallet.PaymentMethod.Companion.SPLIT_BETWEEN_METHOD
import java.io.Serializable
import java.math.BigDecimal

data class PaymentMethod(
        val id: String,
        val type: PaymentType?,
        val cardHolderName: String? = null,
        val maskedPan: String? = null,
        val expiresOn: String? = null,
        val classType: CardType? = null,
        val net: BigDecimal? = null
) : Serializable {
    companion object {
        private const val SKRILL_ID = "SKRILL_ID"
        private const val SPLIT_BETWEEN_ID = "SPLIT_BETWEEN_ID"
        /**
         * A synthetic entry with no card details; includeElements appends this same shared
         * instance each time.
         */
        val SPLIT_BETWEEN_METHOD = PaymentMethod(
                id = SPLIT_BETWEEN_ID,
                type = PaymentType.SPLIT_BETWEEN_METHODS
        )
    }
}

fun List<PaymentMethod>.includeElements(
        addSplitPaymentMethod: Boolean = false,
        removeSkrill: Boolean = true
): List<PaymentMethod> {
    // Works on a copy, so the caller's list is left unchanged.
    val normalizedList = toMutableList()
    if (removeSkrill) {
        // Only the first SKRILL entry is removed, so [SKRILL, CARD, SKRILL] becomes [CARD,
        // SKRILL].
        normalizedList.find { paymentMethod ->
            paymentMethod.isSkrill()
        }?.let {
            normalizedList.remove(it)
        }
    }
    // The size check comes after removal, so [SKRILL, CARD] with both flags set gives just [CARD],
    // with no split entry.
    if (normalizedList.size > 1 && addSplitPaymentMethod) {
        normalizedList.add(normalizedList.size, SPLIT_BETWEEN_METHOD)
    }
    return normalizedList
}

fun PaymentMethod.isSkrill() = type == PaymentType.SKRILL
