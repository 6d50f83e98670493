/*
 * Sends a market order for a team and reduces the outcome to a Result. placeOrder builds an
 * OrderBody from ReviewOrderData and the given amounts. It runs the API call through
 * RequestExecutor. A Failure is passed to toResult together with a table of error mappers keyed by
 * OrderResult subclasses; any other result becomes OrderPlaced.
 */
package com.galmerex.order.confirm.view

import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.OrderBody
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.toResult
import com.galmerex.order.contract.ReviewOrderData
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.reflect.KClass

class OrderPlacer @Inject constructor(
    private val authorizedApiService: AuthorizedApiService,
    private val requestExecutor: RequestExecutor
) {
    /**
     * Builds a new map on each call, pairing each OrderResult error class with the handler that
     * toResult may use for it.
     */
    private fun getErrorMappers() : Map<KClass<out Result>,  ResultHandler<OrderResult>> =
        mapOf(
            OrderResult.OrderError::class to SelfExcludedErrorMapper(),
            OrderResult.OrderCancelled::class to ReachedBalanceErrorMapper(),
            OrderResult.OrderTimeout::class to TradingSuspendedErrorMapper(),
            OrderResult.OrderRejected::class to AmountAboveLimitErrorMapper()
        )

    /**
     * Places a market order and maps a failed request to an [OrderResult].
     */
    suspend fun placeOrder(
        data: ReviewOrderData, price: BigDecimal,
        buyAmount: BigDecimal?, sellAmount: BigDecimal?
    ): Result {
        val teamId = data.teamId
        val type = Order.Type.MARKET.name
        val action = data.action.name
        // Only one amount is kept: buyAmount is kept only for BUY and sellAmount only for SELL.
        // For example, SELL with buyAmount 10 and sellAmount 5 gives price2 null and shares3 5.
        val price2 = if (buyAmount != null && data.action == Order.Action.BUY) buyAmount else null
        val shares3 = if (sellAmount != null && data.action == Order.Action.SELL) sellAmount else null

        // The arguments are positional, so shares3 comes before price2 here.
        val body = OrderBody(teamId, type, action, price, shares3, price2)

        val result = requestExecutor.executeRequest {
            authorizedApiService.placeOrder(body)
        }
        // Only Failure is examined; any other result counts as success, and its content is
        // discarded.
        if (result is Failure) {
            return toResult<OrderResult>(result.errorResponse, getErrorMappers())
        }
        return OrderResult.OrderPlaced
    }
}
