/*
 * ArrayAdapter first fills each row from the value's toString, then bind rewrites it, for both the
 * closed spinner and its dropdown.
 */
package com.galmerex.common.adapter.spinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * Spinner rows for the given values; each row (shown and dropped down) is labelled by [bind].
 */
class ValueSpinnerAdapter<T>(
    context: Context,
    values: List<T>,
    private val bind: (view: View, position: Int) -> Unit
) : ArrayAdapter<T>(context, android.R.layout.simple_spinner_item, values) {

    init {
        // Without this the dropdown rows would reuse the closed spinner's layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * bind runs after ArrayAdapter has set the row's text, so its changes win.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { bind(it, position) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { bind(it, position) }
}
