/*
 * Carries order data with type and action as strings; amount and totalPrice default to null.
 */
package com.galmerex.data.model.trading

import java.math.BigDecimal

data class OrderBody(
    val teamId: String,
    val type: String,
    val action: String,
    val price: BigDecimal,
    val amount: BigDecimal? = null,
    val totalPrice: BigDecimal? = null
)
