/*
 * Sealed, so a when over these five singletons can be exhaustive; OrderPlacer returns OrderPlaced
 * on success and uses the other four as keys in its error mapper table.
 */
package com.galmerex.order.confirm.view

import com.galmerex.data.model.result.Result

/**
 * Outcomes of placing an order.
 */
sealed class OrderResult : Result {
    object OrderPlaced : OrderResult()
    object OrderError : OrderResult()
    object OrderCancelled : OrderResult()
    object OrderTimeout : OrderResult()
    object OrderRejected: OrderResult()
}
