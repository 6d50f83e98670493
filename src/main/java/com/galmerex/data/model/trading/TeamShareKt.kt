/*
 * Derives betsPlaced for a TeamShare by dividing market capacity by price to three decimal places.
 */
@file:JvmName("TeamShareKt")

package com.galmerex.data.model.trading

import com.galmerex.helpers.divideRoundDown
import java.math.BigDecimal

val TeamShare.betsPlaced: BigDecimal?
    get() {
        // A null or zero price returns zero before any division happens, while a missing market or
        // capacity returns null.
        if (price == null || price.signum() == 0) {
            return BigDecimal.ZERO
        }
        val capacity = market?.capacity ?: return null
        return capacity.divideRoundDown(price, 3)
    }
