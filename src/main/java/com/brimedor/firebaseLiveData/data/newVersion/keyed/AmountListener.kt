/*
 * Notified when items join or leave a keyed set, singly or in bulk.
 */
package com.brimedor.firebaseLiveData.data.newVersion.keyed

interface AmountListener<T> {
    fun onItemsAdded(addedItems: Set<T>)
    fun onItemAdded(addedItem: T)
    fun onItemRemoved(removedItem: T)
}
