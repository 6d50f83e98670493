/*
 * Stateless helpers: findCardType reads the brand from leading digits, isValidCardNumber checks
 * length and the Luhn sum after removing spaces, and the expiry pair shapes typed digits into
 * MM/YY and rejects past months.
 */
package com.galmerex.helpers

import com.galmerex.data.model.wallet.CardType
import java.util.Calendar

/**
 * Card number (brand, Luhn) and expiry date ("MM/YY") checks and formats for the card forms.
 */
object CardValidator {

    /**
     * Rules run top to bottom and the first hit wins, so 6011 becomes DISCOVER before the MAESTRO
     * range 56..69 can claim prefix 60.
     */
    fun findCardType(number: String): CardType? {
        // Null when the first two characters are not a number, e.g. an empty string or a leading
        // space; a lone "4" still parses and reaches VISA.
        val prefix2 = number.take(2).toIntOrNull() ?: return null
        val prefix4 = number.take(4).toIntOrNull() ?: 0
        return when {
            number.startsWith("4") -> CardType.VISA
            prefix2 in 51..55 || prefix4 in 2221..2720 -> CardType.MASTERCARD
            prefix2 == 34 || prefix2 == 37 -> CardType.AMEX
            prefix2 == 36 || prefix2 == 38 || prefix4 in 3000..3059 -> CardType.DINERSCLUB
            prefix4 in 3528..3589 -> CardType.JCB
            number.startsWith("6011") || prefix2 == 65 -> CardType.DISCOVER
            prefix2 == 50 || prefix2 in 56..69 -> CardType.MAESTRO
            else -> null
        }
    }

    fun isValidCardNumber(number: String?): Boolean {
        val digits = number?.replace(" ", "") ?: return false
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        // From the rightmost digit, every second digit is doubled, minus 9 above 9;
        // 4111111111111111 gives 8 plain ones + 14 from seven doubled ones + 8 from the doubled 4
        // = 30, which passes.
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /** Groups the digits as printed on the card: 4-6-5 (Amex), 4-6-4 (Diners), else blocks of 4. */
    fun formatCardNumber(number: String?, type: CardType?): String? {
        val digits = number?.replace(" ", "") ?: return null
        val groups = when (type) {
            CardType.AMEX -> listOf(4, 6, 5)
            CardType.DINERSCLUB -> listOf(4, 6, 4)
            else -> return digits.chunked(4).joinToString(" ")
        }
        // Amex "378282246310005" gives "3782 822463 10005"; short input stops early with a clipped
        // last group, and digits beyond the pattern form one trailing group.
        var start = 0
        val parts = mutableListOf<String>()
        for (size in groups) {
            if (start >= digits.length) break
            parts += digits.substring(start, minOf(start + size, digits.length))
            start += size
        }
        if (start < digits.length) parts += digits.substring(start)
        return parts.joinToString(" ")
    }

    /** "1225" or "12/25" -> "12/25"; fewer than 3 digits stay as typed. */
    fun formatExpiryDate(date: String): String {
        // Slashes are stripped first, so reformatting "12/25" keeps it stable; digits past four
        // stay, e.g. "12255" becomes "12/255".
        val digits = date.replace("/", "")
        return if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
    }

    /** "MM/YY", a month 01-12, not before the current month. */
    fun isValidExpiryDate(date: String?): Boolean {
        val match = date?.let { Regex("(\\d{2})/(\\d{2})").matchEntire(it) } ?: return false
        val month = match.groupValues[1].toInt()
        val year = 2000 + match.groupValues[2].toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Years map to 2000 + YY; Calendar.MONTH counts from 0, hence the +1, so a card expiring
        // this month still passes.
        return year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1)
    }
}
