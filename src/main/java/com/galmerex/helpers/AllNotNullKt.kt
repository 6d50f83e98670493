package com.galmerex.helpers

/**
 * True when none of the values is null.
 */
fun allNotNull(vararg values: Any?): Boolean = values.all { it != null }
