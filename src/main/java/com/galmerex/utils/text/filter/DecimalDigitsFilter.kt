/*
 * An InputFilter that checks the whole text an edit would produce, not just the inserted
 * characters.
 */
package com.galmerex.utils.text.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would leave more than [digits] digits after the decimal point.
 */
class DecimalDigitsFilter(private val digits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val point = result.indexOf('.')
        // With digits = 2, "12.5" plus "3" gives "12.53", two decimals, so null keeps the edit; a
        // further "4" gives three decimals, and "" drops it.
        return if (point >= 0 && result.length - point - 1 > digits) "" else null
    }
}
