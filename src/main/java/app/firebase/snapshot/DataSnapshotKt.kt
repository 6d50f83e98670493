/*
 * Reads a snapshot's raw value as a BigDecimal. Doubles go through valueOf, so 0.1 stays 0.1.
 * Other types give null, and non-numeric strings throw.
 */
package app.firebase.snapshot

import com.google.firebase.database.DataSnapshot
import java.math.BigDecimal

fun DataSnapshot.toBigDecimal(): BigDecimal? = when (val value = getValue()) {
        is Double -> BigDecimal.valueOf(value)
        is Int -> BigDecimal(value)
        is String -> BigDecimal(value)
        is Long -> BigDecimal(value)
        else -> null
    }
