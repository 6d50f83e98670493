/*
 * Keeps the order amount in one LiveValue, totalCost, and derives balance and progress from it.
 * ValueChangeListener writes price and quantity input into totalCost. The inner state classes read
 * teamId and the data source from the enclosing view model, and each abstract state getter returns
 * the same instance as host, events or dataHolder.
 */
package com.galmerex.order.di.module

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.helpers.divideRoundDown
import com.galmerex.helpers.roundDown
import java.math.BigDecimal

class ContentViewModelImpl(
    private val repository: OrderDataSource,
    override val postingCallbackFactory: ApiCallFactory
) : ContentViewModel() {

    override val priceState = ValueChangeListener()

    private val amountStateImpl = AmountStateImpl()

    private val priceInputStateImpl = PriceInputStateImpl()

    private val resultStateImpl = ResultStateImpl()

    override val feeState = FeeStateImpl()

    override val amountState: AmountState
        get() = dataHolder

    override val resultState: ResultState
        get() = host

    override val priceInputState: PriceInputState
        get() = events

    override val host get() = resultStateImpl

    override val events get() = priceInputStateImpl

    override fun getDataSource() = repository

    override val dataHolder get() = amountStateImpl

    inner class ValueChangeListener : ContentViewModel.ValueListener() {

        override fun onResume() {

        }

        /**
         * Example: with a total of 10, price 12 posts 10 and price 7 posts 7. A null price posts
         * the minimum step. A null total disables the cap.
         */
        override fun onPriceChanged(isUpdating: Boolean, price: BigDecimal?) {
            if (isUpdating) return
            val value = dataHolder.totalValue.value
            val isAtOrAboveLimit = value != null && price != null && price >= value
            // Values at or above the total are capped to the total
            if (isAtOrAboveLimit) {
                dataHolder.totalCost.postValue(dataHolder.totalValue.value)
            } else {
                dataHolder.totalCost.postValue(price ?: OrderConstants.getMinimumStep())
            }
        }

        /**
         * isUpdating is ignored here. The check skips a post when the value already applied equals
         * the new quantity.
         */
        override fun onQuantityChanged(isUpdating: Boolean, quantity: BigDecimal?) {
            if (dataHolder.totalCost.value != quantity) {
                dataHolder.totalCost.postValue(quantity ?: OrderConstants.getMinimumStep())
            }
        }
    }

    inner class AmountStateImpl : ContentViewModel.AmountState() {

        /**
         * Starts at the minimum step, so derived values have a cost from the first read.
         */
        private val totalCostValue: LiveValue<BigDecimal> = LiveValue(OrderConstants.getMinimumStep())

        override fun getTotalCost(): LiveValue<BigDecimal> = totalCostValue
        val isSellEnabled = LiveValue(false)

        override fun getAvailableBalance() = balance

        override fun getProgress() = progressLiveData

        override val totalValue get() = amountLiveData

        /**
         * Null until both the cost and the team share's sell price are present. Otherwise it holds
         * cost times price, rounded down.
         */
        private val balance: LiveData<BigDecimal?> by lazy {
            combine2(totalCostValue, teamShare) { cost, share ->
                val price = share?.sellPrice
                if (cost != null && price != null) {
                    (cost * price).roundDown()
                } else null
            }
        }

        /**
         * Lazy, so teamId is read on first access. That happens after createViewModel has
         * configured it.
         */
        private val amountLiveData: LiveData<BigDecimal> by lazy {
            dataSource.getAvailableAmount(teamId)
        }

        /**
         * Null until both the cost and the available total have values.
         */
        private val progressLiveData: LiveData<BigDecimal?> by lazy {
            combine2(totalCostValue, totalValue) { cost, total ->
                if (cost != null && total != null) {
                    cost.divideRoundDown(total, 3)
                } else null
            }
        }
    }

    inner class PriceInputStateImpl : ContentViewModel.PriceInputState() {

        override val priceInput = EventLiveData<BigDecimal>()
    }

    inner class ResultStateImpl : ContentViewModel.ResultState()

    inner class FeeStateImpl : FeeState()
}
