/*
 * Models one wallet transaction as a Serializable record in which every field may be null, and
 * maps each transaction type and status to string resources for display. Each status carries two
 * labels, so callers can pick either wording.
 */
package com.galmerex.data.model.wallet

import androidx.annotation.StringRes
import com.galmerex.R
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.DateTime

data class Transaction(
    val id: String?,
    val type: Type?,
    val status: Status?,
    val amount: BigDecimal?,
    val fee: BigDecimal?,
    val paymentMethod: SupportedPaymentProvider?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val executedAt: DateTime?
) : Serializable {

    enum class Type(@StringRes val nameRes: Int) {
        WITHDRAW(R.string.transaction_type_withdraw),
        DEPOSIT(R.string.transaction_type_deposit)
    }

    /**
     * ACTIVE and PENDING share both labels, and COMPLETED and IN_REVIEW use one resource twice, so
     * only ABORTED and CANCELLED differ between the two labels.
     */
    enum class Status(@StringRes val nameRes: Int, @StringRes val alternativeNameRes: Int) {
        ACTIVE(R.string.transaction_status_active, R.string.manual_review_required),
        PENDING(R.string.transaction_status_active, R.string.manual_review_required),
        COMPLETED(R.string.transaction_status_completed, R.string.transaction_status_completed),
        ABORTED(R.string.transaction_status_aborted, R.string.transaction_status_failed),
        CANCELLED(R.string.transaction_status_cancelled, R.string.transaction_status_rejected),
        IN_REVIEW(R.string.manual_review_required, R.string.manual_review_required)
    }
}
