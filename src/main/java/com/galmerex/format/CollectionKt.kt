/*
 * Small helpers: a value chooser, a bounds-checked list read, enum membership tests that accept a
 * null element, a non-null requirement and Boolean negation.
 */
package com.galmerex.format

fun <T> select(condition: Boolean, ifTrue: T, ifFalse: T): T = if (condition) ifTrue else ifFalse

/**
 * Returns null only when index is at or past the end, e.g. index 3 on a 3-element list.
 */
fun <T> List<T>.getIfExists(index: Int): T? = if (index < size) {
    this[index]
} else {
    null
}

/**
 * values cannot hold null, so a null element always gives false.
 */
fun <T : Enum<T>> containsEnum(element: T?, vararg values: T): Boolean = values.contains(element)

@JvmName("containsEnumOf")
fun <T : Enum<T>> T?.containsEnum(vararg values: T): Boolean = values.contains(this)

fun <T> requireValue(value: T?): T = requireNotNull(value)

fun not(boolean: Boolean): Boolean = !boolean

fun Boolean.negate(): Boolean = !this
