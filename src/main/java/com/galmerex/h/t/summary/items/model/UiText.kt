/*
 * Display text, either a raw string or a string resource with an optional format argument, each
 * possibly null.
 */
package com.galmerex.h.t.summary.items.model

sealed class UiText {
    data class Text(val value: String?) : UiText()
    data class StringRes(val textResId: Int?, val formatArg: Any? = null) : UiText()
}
