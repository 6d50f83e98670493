package com.galmerex.pricing

import androidx.annotation.StringRes
import com.galmerex.R
import java.math.BigDecimal

/**
 * Validates various price values and stores last checked value's error (if any)
 * inside {@link lastError}.
 */
class PriceValidator(
    private val errors: Errors = Errors()
) {
    /**
     * Holds the result of the latest validate call, null when it passed.
     */
    var lastError: Int? = null
        private set

    // Counts the digits of the given fraction part; trailing zeroes are
    // not counted, so "1200" gives 2, same as "12".
    private fun countDecimalDigits(str: String): Int {
        // Scans back from the end past zeroes; an all-zero string ends at -1, giving 0 digits.
        var lastSignificantDigitIdx = str.length - 1
        // trim trailing zeroes (if any)
        while (lastSignificantDigitIdx >= 0 && str[lastSignificantDigitIdx] == '0') {
            lastSignificantDigitIdx--
        }
        // no trailing zeroes, so just length of original string is valid decimal length
        if (lastSignificantDigitIdx == str.length - 1) return str.length

        // had trailing zeroes, so we must subtract their count
        return lastSignificantDigitIdx + 1
    }

    // handles correctly both dot and comma as decimal point
    private fun hasAcceptableDecimals(price: BigDecimal): Boolean =
        price.toString().split(Regex("[.,]"))
            .let { chunks -> chunks.size == 1 || (countDecimalDigits(chunks.last()) <= 2) }

    /**
     * Checks run in order and only the first failure is reported, so format beats decimals, then
     * min, then max. Example: 1.234 with min 2 reports too many decimals, not below min. Bounds
     * are inclusive.
     */
    fun validate(price: BigDecimal?, min: BigDecimal? = null, max: BigDecimal? = null): Int? =
        when {
            price == null -> errors.priceWrongFormatErrorRes
            // Example: 1.250 splits into "1" and "250", counting 2 digits, so it passes; 1.255
            // counts 3 and fails.
            !hasAcceptableDecimals(price) -> errors.priceTooManyDecimalDigitsErrorRes
            min != null && price < min -> errors.priceBelowMinErrorRes
            max != null && price > max -> errors.priceAboveMaxErrorRes
            else -> null // everything is valid
        }.also { lastError = it }

    /**
     * Defaults can be replaced to report different string resources for each failure.
     */
    data class Errors(
        @StringRes val priceWrongFormatErrorRes: Int = R.string.error_price_wrong_format,
        @StringRes val priceTooManyDecimalDigitsErrorRes: Int = R.string.error_price_too_many_decimal_digits,
        @StringRes val priceBelowMinErrorRes: Int = R.string.error_price_below_min,
        @StringRes val priceAboveMaxErrorRes: Int = R.string.error_price_above_max
    )
}
