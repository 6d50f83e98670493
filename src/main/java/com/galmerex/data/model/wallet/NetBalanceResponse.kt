/*
 * Holds deposit, withdraw, user net deposit and bonus totals as BigDecimal, with a since DateTime.
 */
package com.galmerex.data.model.wallet

import java.math.BigDecimal

import org.joda.time.DateTime

data class NetBalanceResponse(
    val deposit: BigDecimal,
    val withdraw: BigDecimal,
    val userNetDeposit: BigDecimal,
    val bonus: BigDecimal,
    val since: DateTime
)
