/*
 * Plain JVM tests, with no Android runner, of price validation, pound formatting and parsing,
 * rounding BigDecimal division, and country names from three-letter codes.
 */
package com.galmerex.helpers

import com.galmerex.R
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.pricing.PriceValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class FormattersTest {

    @Test
    fun priceValidatorReportsTheFirstFailingRule() {
        val validator = PriceValidator()
        val min = BigDecimal("2")
        val max = BigDecimal("10")

        // A missing price gets the format error before any other rule is checked.
        assertEquals(R.string.error_price_wrong_format, validator.validate(null, min, max))
        // 1.234 is also below the minimum, but the decimal-digit rule is checked first and wins.
        assertEquals(R.string.error_price_too_many_decimal_digits, validator.validate(BigDecimal("1.234"), min, max))
        assertEquals(R.string.error_price_below_min, validator.validate(BigDecimal("1.99"), min, max))
        assertEquals(R.string.error_price_above_max, validator.validate(BigDecimal("10.01"), min, max))
        // 2.500 has scale 3 yet passes, so trailing zeros do not count as extra decimal digits.
        assertNull(validator.validate(BigDecimal("2.500"), min, max))
        // The bounds are inclusive: a price equal to the maximum passes.
        assertNull(validator.validate(BigDecimal("10"), min, max))
        // After a passing call lastError is null, so it reflects only the latest validation.
        assertNull(validator.lastError)
    }

    @Test
    fun numbersAreFormattedAndParsedInPounds() {
        assertEquals("1234.50", NumberFormatter.normalizeDecimal("1,234.50"))
        assertEquals("£1,234.50", NumberFormatter.formatPrice(BigDecimal("1234.5")))
        assertEquals("-", NumberFormatter.formatPrice(null))
        // formatShares drops trailing zeros.
        assertEquals("2.5", NumberFormatter.formatShares(BigDecimal("2.500")))
        assertEquals("1,234.50", NumberFormatter.formatDecimal(BigDecimal("1234.5")))
        // assertEquals uses BigDecimal.equals, which compares scale, so the parsed value must be
        // 1234.5 and not 1234.50.
        assertEquals(BigDecimal("1234.5"), NumberFormatter.parseBigDecimal("1,234.50"))
    }

    @Test
    fun divisionsRoundDownAndGiveZeroForAZeroDivisor() {
        // 10/3 = 3.333… is cut to two places.
        assertEquals(BigDecimal("3.33"), BigDecimal("10").divideRoundDown(BigDecimal("3")))
        // Rounding down is toward zero, giving -3.33 and not -3.34.
        assertEquals(BigDecimal("-3.33"), BigDecimal("-10").divideRoundDown(BigDecimal("3")))
        // Half-down rounding of exactly 0.125 keeps 0.12.
        assertEquals(BigDecimal("0.12"), BigDecimal("0.125").divideRoundHalfDown(BigDecimal.ONE))
        // A zero divisor gives ZERO instead of the ArithmeticException BigDecimal would throw.
        assertEquals(BigDecimal.ZERO, BigDecimal("5").divideRoundDown(BigDecimal.ZERO))
        assertEquals(BigDecimal("1.99"), BigDecimal("1.999").roundDown())
    }

    @Test
    fun countryNamesComeFromThreeLetterCodes() {
        // The expected name comes from Locale, so it follows the default locale's language.
        assertEquals(java.util.Locale("", "FR").displayCountry, CountryNameResolver.getCountryName("FRA"))
        // ENG is not an ISO country code, yet the resolver still maps it to England.
        assertEquals("England", CountryNameResolver.getCountryName("ENG"))
        assertNull(CountryNameResolver.getCountryName("XXX"))
    }
}
