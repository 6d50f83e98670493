/*
 * ArrayAdapter over a fixed list for spinner-style widgets. It inflates one layout for the closed
 * view and another for the drop-down rows. getView and getDropDownView both go through
 * getOrInflateView, which then hands the view and its position to bindView to fill in.
 */
package com.galmerex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import com.galmerex.R

class BindingArrayAdapter<T>(
        context: Context,
        private val values: List<T>,
        @LayoutRes private val dropDownLayout: Int = R.layout.spinner_dropdown_layout,
        @LayoutRes private val layout: Int = R.layout.spinner_value_layout,
        private val bindView: ((View, Int) -> Unit)
) : ArrayAdapter<T>(context, dropDownLayout, values) {

    // Views ---------------------------------------------------------------------------------------

    private fun getOrInflateView(position: Int, convertView: View?, parent: ViewGroup, @LayoutRes layout: Int): View {
        // A recycled convertView is reused as is and bound again, so bindView must set every field
        // it depends on.
        return (convertView ?: inflateView(layout, parent)).apply {
            bindView.invoke(this, position)
        }
    }

    private fun inflateView(@LayoutRes layout: Int, parent: ViewGroup): View {
        // attachToRoot is false, so the parent only supplies layout params and the adapter's
        // caller adds the view.
        return LayoutInflater.from(context).inflate(layout, parent, false)
    }

    // ArrayAdapter --------------------------------------------------------------------------------

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = getOrInflateView(position, convertView, parent, dropDownLayout)

    /**
     * Reads straight from values, the same list passed to the superclass constructor.
     */
    override fun getItem(position: Int) = values[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = getOrInflateView(position, convertView, parent, layout)
}
