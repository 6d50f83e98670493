/*
 * Backs a withdraw row with LiveValue holders that are seeded once from a ForcedWithdrawUI at
 * construction. After that, only the reactor changes amount. Each amount edit stores the new value
 * and then calls onAmountUpdate, so the owner can re-read totals. A change-payment click fires the
 * router's event, which the row's router presenter turns into navigation.
 */
package com.galmerex.withdraw.item

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.wallet.forcedwithdraw.ForcedWithdrawUI
import java.math.BigDecimal

class WithdrawItemImpl(
    private val withdrawUI: ForcedWithdrawUI,
    private val onAmountUpdate: () -> Unit
): WithdrawItem() {

    /**
     * The inner classes reach each other through these properties. reactor uses accessor and
     * router only when its methods run, which is after all three are initialized.
     */
    override val accessor = AccessorImpl()

    override val reactor = ReactorImpl()

    override val router = RouterImpl()

    inner class AccessorImpl: ItemAccessor {

        override val icon = LiveValue(withdrawUI.iconResId)

        override val title = LiveValue(withdrawUI.title)

        override val paymentMethodId = LiveValue(withdrawUI.paymentMethodId)

        override val amount = LiveValue(withdrawUI.amount)

        override val amountVisible = LiveValue(withdrawUI.isAmountEditable)

        override val titleColor = LiveValue(withdrawUI.titleTextColorResId)

        override val amountColor = LiveValue(withdrawUI.amountTextColorResId)

        override val changePaymentVisible = LiveValue(withdrawUI.showChangeButton)

        override val isEnabled = LiveValue(withdrawUI.isEnabled)
    }

    inner class ReactorImpl: ItemReactor {

        /**
         * A null amount is stored as is. isSumEqual counts it as zero and toWithdrawPayments skips
         * the row.
         */
        override fun onAmountChanged(amount: BigDecimal?) {
            // The value is set immediately on the main thread, so code inside onAmountUpdate that
            // reads amount sees the new value.
            accessor.amount.value = amount
            onAmountUpdate.invoke()
        }

        override fun onChangePaymentClicked() {
            router.changePaymentEvent.call()
        }
    }

    inner class RouterImpl: ItemRouter {

        override val changePaymentEvent = EventLiveData<Unit>()
    }
}
