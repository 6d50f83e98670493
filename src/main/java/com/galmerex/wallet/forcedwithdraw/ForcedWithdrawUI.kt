/*
 * Holds the display state of one withdrawal row as built by ForcedWithdrawInteractor. It carries
 * the method id, icon and text colour resource ids, label and amount, plus flags for editing, the
 * change button, the enabled state and a zero net deposit.
 */
package com.galmerex.wallet.forcedwithdraw

import java.math.BigDecimal

data class ForcedWithdrawUI(
    val paymentMethodId: String? = null,
    val iconResId: Int = 0,
    val title: String = "",
    val amount: BigDecimal? = null,
    val isAmountEditable: Boolean = false,
    val showChangeButton: Boolean = false,
    val amountTextColorResId: Int = 0,
    val titleTextColorResId: Int = 0,
    val isEnabled: Boolean = true,
    val isNetDepositZero: Boolean = false
) {

    /**
     * Spells out every property in declaration order; a property added to the constructor must be
     * added here too or it is left out of the string.
     */
    override fun toString(): String {
        return "ForcedWithdrawUI(paymentMethodId=$paymentMethodId, iconResId=$iconResId, title=$title, " +
                "amount=$amount, isAmountEditable=$isAmountEditable, showChangeButton=$showChangeButton, " +
                "amountTextColorResId=$amountTextColorResId, titleTextColorResId=$titleTextColorResId, " +
                "isEnabled=$isEnabled, isNetDepositZero=$isNetDepositZero)"
    }
}
