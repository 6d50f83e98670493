/*
 * Division and scaling helpers that fix the result to two decimal places by default. A zero
 * divisor yields zero instead of an ArithmeticException.
 */
package com.galmerex.helpers

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.divideRoundDown(divisor: BigDecimal, scale: Int = 2): BigDecimal {
	return if (divisor.signum() == 0) {
		BigDecimal.ZERO
	} else {
		// Truncates toward zero, so 10 / 3 gives 3.33 and -10 / 3 gives -3.33.
		divide(divisor, scale, RoundingMode.DOWN)
	}
}

fun BigDecimal.divideRoundHalfDown(divisor: BigDecimal, scale: Int = 2): BigDecimal {
	return if (divisor.signum() == 0) {
		BigDecimal.ZERO
	} else {
		// 1 / 8 = 0.125 is a tie and becomes 0.12, while 0.126 would become 0.13.
		divide(divisor, scale, RoundingMode.HALF_DOWN)
	}
}

fun BigDecimal.roundDown(scale: Int = 2): BigDecimal {
	return setScale(scale, RoundingMode.DOWN)
}
