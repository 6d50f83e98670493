/*
 * TextView helpers that set text from format resources or plain values, with a placeholder string
 * when the value is null. They also set text colour from a colour resource, or from a Boolean
 * Observer that picks between two colour ints.
 */
package com.galmerex.extensions

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galmerex.R

fun TextView.setText(@StringRes id: Int, vararg values: Any) {
    text = resources.getString(id, *values)
}

fun TextView.setTextWithPlaceholder(@StringRes id: Int, value: Any?, @StringRes placeholderId: Int = R.string.placeholder_no_value) {
    // A null value passes the placeholder string as the format argument instead.
    text = context.getString(id, value ?: context.getString(placeholderId))
}

@JvmOverloads
fun TextView.setValue(value: Any?, @StringRes placeholderId: Int = R.string.placeholder_no_value) {
    // Non-null values are shown with toString, and null shows the placeholderId resource.
    when(value) {
        null -> setText(placeholderId)
        else -> text = value.toString()
    }
}

/**
 * The call does nothing if the view, its context or colorRes is null.
 */
fun setTextColorRes(view: TextView?, @ColorRes colorRes: Int?) {
    view?.apply {
        context?.apply {
            colorRes?.let { color ->
                view.setTextColor(ContextCompat.getColor(this, color))
            }
        }
    }
}

/**
 * The colours are already resolved ints, not resources.
 */
fun createColorObserver(textView: TextView?, @ColorInt trueColor: Int, @ColorInt falseColor: Int) = Observer<Boolean> { value ->
    val booleanValue = value?.let { it == true } ?: false
    // A null emission counts as false, so falseColor is used.
    textView?.setTextColor(if (booleanValue) trueColor else falseColor)
}
