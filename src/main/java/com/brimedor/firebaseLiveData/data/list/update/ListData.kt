/*
 * Wraps a differ over the given mutable list; update moves it from actualList's content to
 * newList's.
 */
package com.brimedor.firebaseLiveData.data.list.update

import com.brimedor.firebaseLiveData.data.list.diff.MutableListDiffer

/**
 * Brings a list from one content to another through the smallest set of changes.
 */
class ListData<T>(list: MutableList<T>) {
    private val differ = MutableListDiffer(list)

    fun update(actualList: List<T>, newList: List<T>) = differ.updateItems(actualList, newList)
}
