/*
 * Shows one query's results through a PageLoader. The data is the loader's own list, load requests
 * page 0 and posts the empty-state flag the loader reports, and clear2 clears the loader.
 */
package com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase

import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.brimedor.firebaseLiveData.data.newVersion.controller.ListDataController
import com.brimedor.firebaseLiveData.data.newVersion.paged.PageLoader
import com.brimedor.firebaseLiveData.data.newVersion.paged.PagedList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query

class SingleQueryListDataController<T> private constructor(private val query: Query, private val organiser: PageLoader<T>) : ListDataController.SimpleListDataController<T>() {

    override fun clear2() {
        organiser.clear()
    }

    override fun getData(): MutableBindableList<T> {
        return organiser.data
    }
    override fun load() {
        // The first callback argument is ignored; only the empty-state flag is used.
        organiser.loadPage(query, 0) { _, emptyState ->
            getData().emptyState.postValue(emptyState)
        }
    }

    companion object Factory {
        /**
         * The flag passed as pageSize goes straight into PagedList; the controller itself never
         * reads it.
         */
        fun <T> create(query: Query, itemFromSnapshotFactory: (DataSnapshot) -> T, pageSize: Boolean): SingleQueryListDataController<T>{
            return SingleQueryListDataController(query, PagedList(itemFromSnapshotFactory, pageSize))
        }
    }
}
