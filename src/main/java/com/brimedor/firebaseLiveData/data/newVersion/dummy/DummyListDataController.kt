/*
 * Serves a fixed in-memory list: load posts whether it is empty, then appends every item to the
 * bindable list. Since clear2 does nothing, each further load appends the items again.
 */
package com.brimedor.firebaseLiveData.data.newVersion.dummy

import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.brimedor.firebaseLiveData.data.newVersion.controller.ListDataController

class DummyListDataController<T>(dummyList: List<T>) : ListDataController.SimpleListDataController<T>() {

    private val items: List<T> = dummyList
    private val _data: MutableBindableList<T> = MutableBindableList()

    override fun clear2() {
        //No op
    }

    override fun load() {
        getData().emptyState.postValue(items.isEmpty())
        getData().addAll(items)
    }

    override fun getData(): MutableBindableList<T> {
        return _data
    }
}
