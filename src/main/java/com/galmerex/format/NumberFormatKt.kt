/*
 * Formats with the receiving NumberFormat, returning null for a null value instead of calling
 * format.
 */
package com.galmerex.format

import java.text.NumberFormat

fun NumberFormat.formatOrNull(obj: Any?): String? = obj?.let {
    this.format(it)
}
