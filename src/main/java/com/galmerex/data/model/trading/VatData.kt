package com.galmerex.data.model.trading

import java.math.BigDecimal

/**
 * Holds an integer amount with a price. It is a plain class, so instances compare by identity
 * rather than by their fields.
 */
class VatData(val amount: Int, val price: BigDecimal)
