package com.galmerex.helpers

import java.math.BigDecimal

/** True for an amount above zero; null is not positive. */
fun isPositive(value: BigDecimal?): Boolean = value != null && value.signum() > 0
