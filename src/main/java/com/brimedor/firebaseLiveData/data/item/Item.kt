/*
 * Defines list items whose data, a marker ItemData, is observed through LiveData rather than read
 * directly.
 */
package com.brimedor.firebaseLiveData.data.item

import androidx.lifecycle.LiveData

/**
 * The data of a list item that filters and comparators work on.
 */
interface ItemData

/**
 * A list item whose data arrives through a LiveData; the list reorganises whenever it changes.
 */
interface Item<OD : ItemData> {
    fun liveData(): LiveData<OD>
}
