/*
 * Builds a TypedListAdapter from a view-holder factory, with no view-type selector.
 */
package com.galmerex.ui.adapter

import android.view.ViewGroup
import app.ui.adapter.BaseViewHolder

fun <Data, ViewHolder : BaseViewHolder<Data>> createTypedAdapter(onCreateViewHolder: (ViewGroup, Int) -> ViewHolder) = TypedListAdapter(onCreateViewHolder)
