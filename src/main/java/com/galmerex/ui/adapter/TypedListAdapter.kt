/*
 * List adapter whose view holders come from a supplied factory, with an optional selector that
 * picks each item's view type.
 */
package com.galmerex.ui.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableListAdapter
import app.ui.adapter.BaseViewHolder

class TypedListAdapter<Data, ViewHolder : BaseViewHolder<Data>>(
        private val onCreateViewHolder: (ViewGroup, Int) -> ViewHolder,
        private val viewTypeSelector: ((Data) -> Int?)? = null
) : BindableListAdapter<Data, ViewHolder>() {

    /**
     * A missing selector, or a null result from it, falls back to the superclass's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItems()[position].let { obj ->
            viewTypeSelector?.invoke(obj)
        } ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return onCreateViewHolder.invoke(parent, viewType)
    }
}
