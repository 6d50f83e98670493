/*
 * Adapter that shows BaseViewModel rows in one item layout. Every view holder is a
 * SummaryRowViewHolder built with a row view, an icon view and an order id copy binder, and
 * binding hands that holder the view model at the given position.
 */
package com.galmerex.h.t.summary.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.order.detail.bind.IconRowView
import com.galmerex.order.detail.bind.OrderIdCopyBinder
import com.galmerex.order.detail.bind.SummaryRowView
import com.galmerex.order.detail.bind.SummaryRowViewHolder
import app.ui.adapter.BindableAdapter
import app.ui.adapter.BindableAdapter.BindableItem
import javax.inject.Inject

class OrderDetailsAdapter @Inject constructor() :
    BindableAdapter<BaseViewModel, BindableItem>() {

    /**
     * The cast holds only because onCreateViewHolder creates nothing but SummaryRowViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: BindableItem, adapterPosition: Int) {
        (holder as SummaryRowViewHolder).bind(items[adapterPosition])
    }

    /**
     * getLifecycleOwner() must be non-null when holders are created, or the !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableItem {
        return SummaryRowViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.order_details_item_layout, parent,false),
            SummaryRowView(getLifecycleOwner()!!),
            IconRowView(),
            OrderIdCopyBinder(parent.context, getLifecycleOwner()!!))
    }
}
