package com.galmerex.data.model.football.matchDetails

import java.math.BigDecimal

/**
 * Values are BigDecimal, so fractional statistics keep exact precision.
 */
data class Statistic(
    val home: BigDecimal,
    val away: BigDecimal
)
