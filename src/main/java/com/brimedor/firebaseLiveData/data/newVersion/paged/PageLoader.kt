/*
 * Loads pages of a Firebase query, one index at a time, into a mutable bindable list that it
 * exposes as data.
 */
package com.brimedor.firebaseLiveData.data.newVersion.paged

import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.google.firebase.database.Query

interface PageLoader<T> {
    val data: MutableBindableList<T>

    /**
     * The callback gets the page index and whether the page was empty, once the page has loaded.
     */
    fun loadPage(pageQuery: Query, index: Int, callback: ((Int, Boolean) -> Unit)?)

    fun clear()
}
