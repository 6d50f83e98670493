package com.galmerex.util.extensions

import android.view.MenuItem
import android.view.View

/**
 * The view with [id] inside the item's action view, or the action view itself when it has none.
 */
fun findActionViewById(item: MenuItem, id: Int): View =
    item.actionView.let { it.findViewById<View>(id) ?: it }
