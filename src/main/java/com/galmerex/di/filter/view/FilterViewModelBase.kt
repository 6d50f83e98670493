/*
 * Contract for the filter view model. The list and default are writable vars so a provider can set
 * them after creation. Read access, commands and one-off results are split into three separate
 * interfaces.
 */
package com.galmerex.di.filter.view

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class FilterViewModelBase : ScreenViewModel() {
    abstract var filterList: List<Filter>
    abstract var defaultFilter: Filter
    abstract val state: FilterState
    abstract val actions: FilterActions
    abstract val eventSource: FilterEventSource

    interface FilterState {
        val filterList: List<Filter>
        val defaultFilter: Filter
    }

    interface FilterActions {
        fun select(filter: Filter)
        fun confirm()
    }

    interface FilterEventSource {
        val events: SingleLiveEvent<Filter>
    }
}
