/*
 * Wraps any BindableAdapter in a WithFooterAdapter that adds one footer row from the given
 * factory.
 */
package com.galmerex.ui.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableAdapter

fun <T, ViewHolder : BindableAdapter.BindableItem> BindableAdapter<T, ViewHolder>.withFooter(
        createFooterViewHolder: (ViewGroup) -> BindableAdapter.BindableItem
) = WithFooterAdapter(this, createFooterViewHolder)
