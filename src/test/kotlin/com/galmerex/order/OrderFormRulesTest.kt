/*
 * Checks the order form view models' amount and share rules against fixed LiveData inputs. buy()
 * and sell() wire OrderViewModelImpl and ContentViewModelImpl to anonymous data sources that share
 * one TeamShare. Both sources have a balance of 50, and the sell side also has an available amount
 * of 10. Each test drives the form through its actions, runs the main looper, and reads either the
 * resulting LiveData or the review event that onCancel fires.
 */
package com.galmerex.order

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.order.di.module.ContentViewModelImpl
import com.galmerex.order.di.module.OrderDataSource
import com.galmerex.order.module.OrderBindings
import com.galmerex.order.module.OrderViewModelImpl
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderFormRulesTest {

    /**
     * The worked numbers below use the second value as the buy price (3) and the third as the sell
     * price (2.5). Both view models read this same instance.
     */
    private val share = MutableLiveData(TeamShare(BigDecimal("12.4"), BigDecimal("3"), BigDecimal("2.5"), null, null))
    private val calls = ApiCallFactory(Gson(), ErrorMessageMapper())

    /**
     * Work posted to Robolectric's main looper runs only when the looper is idled, so each action
     * below is followed by idle().
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Compares by value and ignores scale: BigDecimal equals would reject 3.333 against 3.3330,
     * while compareTo returns 0. A null actual throws.
     */
    private fun assertSame(expected: String, actual: BigDecimal?) = assertEquals(0, BigDecimal(expected).compareTo(actual))

    private fun buy() = OrderViewModelImpl(object : OrderBindings {
        override fun getBalance(): LiveData<BigDecimal> = MutableLiveData(BigDecimal("50"))
        override fun getTeamShare(teamId: String): LiveData<TeamShare> = share
        override fun getTeamOverview(teamId: String): LiveData<TeamOverview> = MutableLiveData()
    }, calls).apply { teamId = "t1"; action = Order.Action.BUY }

    private fun sell() = ContentViewModelImpl(object : OrderDataSource {
        override fun getAvailableAmount(teamId: String): LiveData<BigDecimal> = MutableLiveData(BigDecimal("10"))
        override fun getBalance(): LiveData<BigDecimal> = MutableLiveData(BigDecimal("50"))
        override fun getTeamShare(teamId: String): LiveData<TeamShare> = share
        override fun getTeamOverview(teamId: String): LiveData<TeamOverview> = MutableLiveData()
    }, calls).apply { teamId = "t1"; action = Order.Action.SELL }

    @Test
    fun buyAmountStaysBetweenOneAndTheBalance() {
        val viewModel = buy()
        viewModel.dataHolder.balance.observeForever {}
        idle()
        // A price of 70 exceeds the balance of 50, so the amount is clamped down to 50. Then 0.5
        // is below the floor and is raised to 1.
        viewModel.actions.onPriceChanged(false, BigDecimal("70"))
        idle()
        assertSame("50", viewModel.dataHolder.amountInput.value)
        viewModel.actions.onPriceChanged(false, BigDecimal("0.5"))
        idle()
        assertSame("1", viewModel.dataHolder.amountInput.value)
    }

    @Test
    fun buyReviewCarriesTheAmountAndTheSharesItBuys() {
        val viewModel = buy()
        viewModel.dataHolder.totalCost.observeForever {}
        viewModel.actions.onQuantityChanged(false, BigDecimal("10"))
        idle()
        // 10 at a buy price of 3 buys 3.333 shares (rounded down)
        assertSame("3.333", viewModel.dataHolder.totalCost.value)

        // onCancel is what fires orderEvents here. The review carries the amount 10 and the 3.333
        // shares computed above.
        viewModel.actions.onCancel()
        idle()
        val review: ReviewOrderData = viewModel.events.orderEvents.value!!
        assertEquals(Order.Action.BUY, review.action)
        assertSame("10", review.amount)
        assertSame("3.333", review.numberOfShares)
    }

    @Test
    fun sellSharesAreCappedAtTheSharesOwnedAndValuedAtTheSellPrice() {
        val viewModel = sell()
        viewModel.amountState.totalValue.observeForever {}
        viewModel.amountState.availableBalance.observeForever {}
        idle()
        viewModel.priceState.onPriceChanged(false, BigDecimal("12"))
        idle()
        // A price of 12 is more than the 10 shares owned, so totalCost is capped at 10.
        assertSame("10", viewModel.amountState.totalCost.value)
        // 10 shares at a sell price of 2.5
        assertSame("25", viewModel.amountState.availableBalance.value)

        // A quantity of 4 sets the shares to sell, while the amount stays at the capped 10, as the
        // review shows.
        viewModel.priceState.onQuantityChanged(false, BigDecimal("4"))
        idle()
        viewModel.priceState.onCancel()
        idle()
        val review = viewModel.priceInputState.orderEvents.value!!
        assertEquals(Order.Action.SELL, review.action)
        assertSame("10", review.amount)
        assertSame("4", review.numberOfShares)
    }
}
