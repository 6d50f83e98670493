package com.galmerex.ui.adapter

import android.view.ViewGroup
import livedata.binding.recycler.adapter.BindableListAdapter.BaseViewHolder

/**
 * Builds the adapter with no selector, so all rows share the default view type.
 */
fun <Data, ViewHolder : BaseViewHolder<Data>> createTypedAdapter(onCreateViewHolder: (ViewGroup, Int) -> ViewHolder) = TypedListAdapter(onCreateViewHolder)
