/*
 * Scales a nullable fraction to a percentage by multiplying by 100; a null receiver yields null.
 */
package com.galmerex.format

import java.math.BigDecimal

fun BigDecimal?.toPercent() = this?.multiply(BigDecimal(100))
