/*
 * Payment kinds; SPLIT_BETWEEN_METHODS marks the synthetic entry that includeElements appends.
 */
package com.galmerex.data.model.wallet

enum class PaymentType {
    SKRILL,
    CARD,
    SPLIT_BETWEEN_METHODS
}
