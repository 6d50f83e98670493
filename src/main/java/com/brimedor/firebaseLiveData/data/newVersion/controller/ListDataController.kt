/*
 * Declares the two kinds of list source a DataController can drive: one loaded in a single call,
 * and one loaded page by page, with a page size, an enabled flag and first- and last-page checks.
 * By default, reset just calls clear2.
 */
package com.brimedor.firebaseLiveData.data.newVersion.controller

import com.brimedor.firebaseLiveData.data.list.BindableList

sealed class ListDataController<T> {

    abstract fun clear2()

    open fun reset() {
        clear2()
    }

    abstract fun getData(): BindableList<T>

    abstract class PagedListDataController<T> protected constructor() : ListDataController<T>() {
        override fun clear2() {
            //No op
        }

        open var pageSize: Int = 0
        // While this is false, the paged delegate never asks for previous pages.
        open var isEnabled: Boolean = false

        private var listener: ControllerListener? = null

        fun setListener(listener: ControllerListener) {
            this.listener = listener
        }

        abstract fun loadPage(position: Int)
        abstract fun isLastPage(): Boolean
        abstract fun isFirstPage(): Boolean
    }

    abstract class SimpleListDataController<T> : ListDataController<T>() {
        abstract fun load()
    }
}
