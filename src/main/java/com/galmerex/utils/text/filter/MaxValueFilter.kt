/*
 * An InputFilter that compares the number the edited text would become against a maximum.
 */
package com.galmerex.utils.text.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit that would make the typed amount (grouping commas ignored) greater than [max].
 */
class MaxValueFilter(private val max: Float) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).filter { it != ',' }
        // Text that isn't a number yet, such as "" or ".", is let through; with max 1000, "1,200"
        // becomes 1200 and is rejected.
        val value = result.toString().toFloatOrNull() ?: return null
        return if (value > max) "" else null
    }
}
