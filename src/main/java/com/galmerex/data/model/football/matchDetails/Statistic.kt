package com.galmerex.data.model.football.matchDetails

import java.math.BigDecimal

/**
 * Values are BigDecimal, so fractional statistics keep exact precision.
 */
data class Statistic(
    val home: BigDecimal,
    val away: BigDecimal
) {
    /**
     * Both sides are zero, so there is no split to draw.
     */
    val isZeroStatistic: Boolean get() = home.signum() == 0 && away.signum() == 0
}
