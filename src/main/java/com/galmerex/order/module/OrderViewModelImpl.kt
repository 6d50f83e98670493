/*
 * Concrete order view model that keeps the entered amount in one LiveValue. It derives progress
 * and total cost from that amount, the repository balance and the team share, and its callbacks
 * clamp values before posting them.
 */
package com.galmerex.order.module

import androidx.lifecycle.LiveData
import app.livedata.ext.allNotNull
import app.livedata.ext.combine2
import app.livedata.ext.invertBoolean
import app.livedata.LiveValue
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.helpers.divideRoundDown
import com.galmerex.helpers.divideRoundHalfDown
import java.math.BigDecimal

class OrderViewModelImpl(
    private val repository: OrderBindings,
    private val postingCallbackFactory: ApiCallFactory
) : OrderViewModel() {

    override fun getDataSource() = repository

    override val dataHolder = OrderViewState()

    override val actions = AmountCallbacksImpl()

    override val host = PostingImpl()

    override val events = SummaryImpl()

    override val dispatcher = DispatcherImpl()

    override val interaction: ApiCallFactory
        get() = postingCallbackFactory

    inner class AmountCallbacksImpl : OrderViewModel.AmountCallbacks() {

        /**
         * Null counts as below the minimum, and so does a value equal to DecimalConstants.one().
         */
        private fun isBelowMinimum(it: BigDecimal?) = it == null || it <= DecimalConstants.one()

        private fun exceedsBalance(it: BigDecimal?): Boolean {
            val balance = dataHolder.balance.value
            // A missing balance never clamps; equality does, so price 100 against balance 100
            // posts the balance.
            return it != null && balance != null && it >= balance
        }

        /**
         * The balance cap is checked before the minimum: with balance 50, price 80 posts 50, null
         * posts DecimalConstants.one() and 20 posts 20.
         */
        override fun onPriceChanged(isUpdating: Boolean, newPrice: BigDecimal?) {
            if (isUpdating) return
            if (exceedsBalance(newPrice)) {
                // нельзя выставить больше чем есть
                dataHolder.amountInput.postValue(dataHolder.balance.value)
            } else if (isBelowMinimum(newPrice)) {
                dataHolder.amountInput.postValue(DecimalConstants.one())
            } else {
                dataHolder.amountInput.postValue(newPrice)
            }
        }

        /**
         * Ignores isUpdating and posts only a changed value, replacing null with
         * DecimalConstants.one().
         */
        override fun onQuantityChanged(isUpdating: Boolean, newQuantity: BigDecimal?) {
            if (dataHolder.amountInput.value != newQuantity) {
                dataHolder.amountInput.postValue(newQuantity ?: DecimalConstants.one())
            }
        }

        override fun onResume() {
        }
    }

    inner class OrderViewState : OrderViewModel.AmountState() {

        val amountInput: LiveValue<BigDecimal?> = LiveValue(DecimalConstants.one())

        override fun getAvailableBalance() = amountInput

        /**
         * Lazy, so dataSource is read on first access, not during construction.
         */
        override val balance: LiveData<BigDecimal?> by lazy { dataSource.balance }

        override fun getProgress() = progressData

        override fun getTotalCost() = totalCostData

        private val progressData: LiveData<BigDecimal?> by lazy {
            // Null while the amount or balance is missing; otherwise amount divided by balance
            // with half-down rounding, e.g. 25 and 100 give 0.25.
            amountInput.combine2(balance) { amount, available ->
                if (amount != null && available != null) amount.divideRoundHalfDown(available) else null
            }
        }

        private val totalCostData: LiveData<BigDecimal?> by lazy {
            // Null until both the amount and the share's buyPrice exist; otherwise the amount is
            // divided by buyPrice, passing 3 to divideRoundDown.
            amountInput.combine2(teamShare) { amount, stock ->
                if (amount != null && stock?.buyPrice != null) amount.divideRoundDown(stock.buyPrice!!, 3) else null
            }
        }

        private val hasEnoughFunds: LiveData<Boolean?> by lazy {
            (balance.allNotNull(totalCost, teamShare)).invertBoolean()
        }
    }

    inner class SummaryImpl : OrderViewModel.Summary()

    inner class PostingImpl : OrderViewModel.Posting()

    inner class DispatcherImpl : OrderViewModel.Dispatcher()
}
