/*
 * Helpers over lists of withdraw rows: build rows from a net-deposit result, check their total
 * against a target, and turn them into payments grouped by payment method.
 */
package com.galmerex.withdraw.payments

import com.galmerex.data.model.wallet.WithdrawPayment
import com.galmerex.wallet.forcedwithdraw.NetDepositResult
import com.galmerex.withdraw.item.WithdrawItem
import com.galmerex.withdraw.item.WithdrawItemImpl
import java.math.BigDecimal

/**
 * Null amounts count as zero. compareTo ignores scale where equals would not, so amounts 5, null
 * and 5.00 sum to 10.00 and match a target of 10.
 */
fun List<WithdrawItem>.isSumEqual(value: BigDecimal): Boolean {
    val sum = fold(initial = BigDecimal.ZERO, operation = { acc, item ->
        acc.add(item.accessor.amount.value ?: BigDecimal.ZERO)
    })
    return sum.compareTo(value) == 0
}

/**
 * Every row gets the same onUpdate callback, so an edit in any row triggers it.
 */
fun NetDepositResult.NetDepositSuccess.mapToVM(onUpdate: () -> Unit): MutableList<WithdrawItem> =
    withdrawListUI
        .map { WithdrawItemImpl(it, onUpdate) }
        .toMutableList()

/**
 * Skips rows whose amount is null or zero or whose method id is null, and merges rows that share
 * an id. For (A,10), (B,5), (A,2.5) the list becomes [A 10], then [A 10, B 5], then [B 5, A 12.5],
 * because a merged entry is removed and re-added at the end.
 */
fun List<WithdrawItem>.toWithdrawPayments(): List<WithdrawPayment> {
    val result = ArrayList<WithdrawPayment>()
    forEach {
        val amount = it.accessor.amount.value ?: return@forEach
        if (amount.signum() == 0) return@forEach
        val paymentId = it.accessor.paymentMethodId.value ?: return@forEach
        val payment = result.find { it.id == paymentId }
        if (payment != null) {
            result.remove(payment)
            val newPayment = payment.copy(amount = payment.amount.add(amount))
            result.add(newPayment)
        } else {
            result.add(WithdrawPayment(amount, paymentId))
        }
    }
    return result
}
