/*
 * Turns an amount into a list of ForcedWithdrawUI rows. loadWithdrawals skips the request for a
 * null or zero amount. Otherwise it sends the amount to repository.deposit and reads the forced
 * withdrawals and the free-to-withdraw sum from the reply. buildWithdrawList then maps them to
 * rows, each with an icon from PaymentMethodIndex and a label from the mapper. Rows, flags and a
 * description resource come back wrapped in a NetDepositResult.
 */
package com.galmerex.wallet.forcedwithdraw

import com.galmerex.R
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.ForcedWithdrawal
import com.galmerex.data.model.wallet.NetDepositBody
import com.galmerex.data.model.wallet.NetDepositResponse
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory
import com.galmerex.wallet.forcedwithdraw.NetDepositResult.NetDepositFailed
import com.galmerex.wallet.forcedwithdraw.NetDepositResult.NetDepositSuccess
import com.galmerex.withdraw.content.wallet.WithdrawNewRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ForcedWithdrawInteractor
@Inject constructor(
    private val repository: WithdrawNewRepository,
    private val mapper: PaymentMethodListFactory
) {

    // Returns NetDepositFailed when the request fails and NetDepositSuccess otherwise; selectedId
    // only affects the free-to-withdraw row built in the non-zero branch.
    suspend fun loadWithdrawals(
        amount: BigDecimal?, paymentMethods: List<PaymentMethod>, selectedId: String?
    ): Result = if (amount == null || amount.signum() == 0) {
        // signum is used instead of equals so that 0.00 also counts as zero, since
        // BigDecimal.equals compares scale. No request is sent in this case, and the result has no
        // rows, a ZERO free amount, a false flag and the initial description.
        NetDepositSuccess(
            emptyList(),
            BigDecimal.ZERO,
            false,
            R.string.desc_withdraw_initial
        )
    } else when (val requestRes = suspendCoroutineUninterceptedOrReturn { repository.deposit(NetDepositBody(amount), it) }) {
        is Failure -> NetDepositFailed
        else -> {
            // Any result that is not a Failure is taken to be a Success carrying a
            // NetDepositResponse.
            val netDeposit = (requestRes as Success<NetDepositResponse>).data
            val forcedWithdraws = netDeposit.forcedWithdraws
            val freeToWithdraw = netDeposit.freeToWithdraw
            // all is true on an empty list, so a reply with no forced withdrawals counts as a zero
            // total and yields no rows. For example, amounts 0 and 0.00 give true, while 0 and 5
            // give false.
            val isTotalNetDepositZero = forcedWithdraws.all { it.forcedWithdraw.signum() == 0 }
            NetDepositSuccess(
                buildWithdrawList(
                    paymentMethods,
                    forcedWithdraws,
                    isTotalNetDepositZero,
                    freeToWithdraw,
                    selectedId
                ),
                freeToWithdraw,
                isTotalNetDepositZero,
                getDescriptionResId(isTotalNetDepositZero)
            )
        }
    }

    private fun getDescriptionResId(isTotalNetDepositZero: Boolean): Int =
        R.string.desc_withdraw_total_net_deposit_zero

    // Builds rows in one of two shapes, chosen by isTotalNetDepositZero. Each row's title comes
    // from the first PaymentMethod whose id matches, or null when none does, passed to
    // mapper.formatMethodLabel.
    private fun buildWithdrawList(
        paymentMethods: List<PaymentMethod>,
        forcedWithdraws: List<ForcedWithdrawal>,
        isTotalNetDepositZero: Boolean,
        freeToWithdraw: BigDecimal,
        selectedId: String?
    ): List<ForcedWithdrawUI> {
        if (forcedWithdraws.size == 1) {
            val forcedWithdrawMethod = forcedWithdraws[0]
            // The item built here is not used; the list below is returned in this case too.
            ForcedWithdrawUI(
                paymentMethodId = forcedWithdrawMethod.paymentMethodId,
                iconResId = PaymentMethodIndex.getPaymentMethodIconResId(
                    paymentMethods,
                    forcedWithdrawMethod.paymentMethodId
                ),
                title = paymentMethods.firstOrNull { it.id == forcedWithdrawMethod.paymentMethodId }
                    .let { mapper.formatMethodLabel(it) },
                amount = null,
                isAmountEditable = false,
                showChangeButton = false,
                amountTextColorResId = R.color.text_dark,
                titleTextColorResId = R.color.text_dark,
                isEnabled = false,
                isNetDepositZero = forcedWithdrawMethod.net.signum() == 0
            )
        }
        return when {
            // When every forced amount is zero, each method gets one editable, enabled row
            // prefilled with the whole freeToWithdraw, so two methods both show the same sum.
            isTotalNetDepositZero -> forcedWithdraws.map {
                ForcedWithdrawUI(
                    paymentMethodId = it.paymentMethodId,
                    iconResId = PaymentMethodIndex.getPaymentMethodIconResId(
                        paymentMethods,
                        it.paymentMethodId
                    ),
                    title = paymentMethods.firstOrNull { method -> method.id == it.paymentMethodId }
                        .let { mapper.formatMethodLabel(it) },
                    amount = freeToWithdraw,
                    isAmountEditable = true,
                    showChangeButton = false,
                    amountTextColorResId = R.color.gray_dark,
                    titleTextColorResId = R.color.gray_dark,
                    isNetDepositZero = true
                )
            }
            else -> {
                // Rows exist only for strictly positive forced amounts. The comparison uses
                // compareTo, so scale is ignored and zero or negative amounts drop out; these rows
                // are disabled and not editable.
                val listUI = forcedWithdraws
                    .filter { it.forcedWithdraw > BigDecimal.ZERO }
                    .map {
                        ForcedWithdrawUI(
                            paymentMethodId = it.paymentMethodId,
                            iconResId = PaymentMethodIndex.getPaymentMethodIconResId(
                                paymentMethods,
                                it.paymentMethodId
                            ),
                            title = paymentMethods.firstOrNull { method ->
                                it.paymentMethodId == method.id
                            }.let {
                                mapper.formatMethodLabel(it)
                            },
                            amount = it.forcedWithdraw,
                            isAmountEditable = false,
                            showChangeButton = false,
                            amountTextColorResId = R.color.gray_dark,
                            titleTextColorResId = R.color.gray_dark,
                            isEnabled = false,
                            isNetDepositZero = it.net.signum() == 0
                        )
                    }.toMutableList()
                // A positive free sum adds one row at index 0, the only row with a change button;
                // without it the list holds only forced rows.
                if (freeToWithdraw > BigDecimal.ZERO) {
                    // The fallback takes the first forced withdrawal before filtering, so its
                    // method may have no forced row. For example, with forced amounts A=0 and
                    // B=30, free 10 and no selection, the rows are A 10 then B 30.
                    val itemId = selectedId ?: forcedWithdraws.firstOrNull()?.paymentMethodId
                    if (itemId != null) {
                        // If the id matches no payment method, no free row is added.
                        paymentMethods.firstOrNull { it.id == itemId }?.let {
                            listUI.add(
                                0,
                                ForcedWithdrawUI(
                                    paymentMethodId = it.id,
                                    iconResId = PaymentMethodIndex.getPaymentMethodIconResId(
                                        paymentMethods,
                                        it.id
                                    ),
                                    title = mapper.formatMethodLabel(it),
                                    amount = freeToWithdraw,
                                    isAmountEditable = false,
                                    showChangeButton = true,
                                    amountTextColorResId = R.color.text_dark,
                                    titleTextColorResId = R.color.text_dark,
                                    isNetDepositZero = true
                                )
                            )
                        }
                    }
                }
                listUI
            }
        }
    }

}
