/*
 * Formats and parses numbers with the symbols of the locale from CountryNameResolver, while prices
 * are shown in pounds sterling. The formatters are built once, when the object is first used.
 * Decimals, shares, integers and prices each go through their own formatter, and the nullable
 * formatters render null as "-". Parsing reuses the decimal and integer formatters, so text from
 * formatDecimal or formatInt reads back under the same locale.
 */
package com.galmerex.helpers

import com.galmerex.extensions.CountryNameResolver
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Currency
import java.util.Locale

object NumberFormatter {

	private val formattingLocale = CountryNameResolver.getDefaultLocale()
	private val decimalFormatSymbols = DecimalFormatSymbols.getInstance(formattingLocale)
	private val decimalSeparator = decimalFormatSymbols.decimalSeparator
	private val monetarySeparator = decimalFormatSymbols.monetaryDecimalSeparator

	/**
	 * Allows at most three fraction digits and no grouping, so 12.5 gives "12.5" and 1234.5678
	 * gives "1234.568".
	 */
	private val sharesFormat = DecimalFormat("0.###", decimalFormatSymbols)
	/**
	 * Groups digits and always shows two fraction digits, so 1234.5 gives "1,234.50" with comma
	 * grouping.
	 */
	private val decimalFormat = DecimalFormat("###,##0.00", decimalFormatSymbols)
	private val numberFormat = NumberFormat.getIntegerInstance(formattingLocale)
	private val priceFormat = NumberFormat.getCurrencyInstance(formattingLocale)
	private val currency = Currency.getInstance(Locale.UK)

	init {
		// Swaps the locale's own currency for GBP, while the separators still come from
		// formattingLocale.
		priceFormat.currency = currency
	}

	/**
	 * Normalizes a decimal number string so that it uses the monetary decimal separator of the
	 * formatting locale, dropping every other character and all but the last separator.
	 */
	fun normalizeDecimal(stringValue: String): String {
		// With '.' as the monetary separator, "1,234.5" becomes "1.234.5", and then only the last
		// separator is kept, giving "1234.5".
		return stringValue
			.replace("[,.]".toRegex(), "$monetarySeparator")
			.trim()
			.replace("[^\\d${monetarySeparator}]".toRegex(), "")
			.removeAllButLast(monetarySeparator)
	}


	fun formatDecimal(bdVal: BigDecimal): String = decimalFormat.format(bdVal)

	fun formatInt(i: Int): String = numberFormat.format(i)

	fun formatShares(decimal: BigDecimal?): String {
		if (decimal != null) {
			return sharesFormat.format(decimal)
		}
		return "-"
	}

	fun formatFloatPrice(price: Float?): String {
		if (price != null) {
			return priceFormat.format(price)
		}
		return "-"
	}

	fun formatPrice(decimal: BigDecimal?): String {
		if (decimal != null) {
			return priceFormat.format(decimal)
		}
		return "-"
	}

	fun getCurrencyLabel() = "${currency.currencyCode} (${currency.symbol})"
	/**
	 * Unlike getCurrencyLabel, this renders the symbol for the CountryNameResolver locale rather
	 * than for the default locale.
	 */
	fun getCurrencySymbol() = "${currency.getSymbol(CountryNameResolver.getDefaultLocale())}"

	fun getFormatSymbols() = decimalFormatSymbols
	fun getDecimalSeparator() = decimalSeparator
	fun getMonetarySeparator() = monetarySeparator

	@Throws(ParseException::class)
	fun parseBigDecimal(doubleStr: String): BigDecimal = BigDecimal.valueOf(parseDouble(doubleStr))
	@Throws(ParseException::class)
	fun parseDouble(doubleStr: String) = decimalFormat.parse(doubleStr).toDouble()

	@Throws(ParseException::class)
	fun parseInt(intStr: String) = numberFormat.parse(intStr).toInt()
}
