/*
 * Filter view model whose list and default are assigned after construction. The state exposes them
 * read-only, actions hold the selection and confirm it, and each confirmed filter is posted as a
 * one-off event. The state reads the list and default lazily, so the first read fixes them and
 * later assignments are not seen through the state.
 */
package com.galmerex.di.filter.view

import app.livedata.single.EventLiveData

class FilterViewModel : FilterViewModelBase() {
    override lateinit var filterList: List<Filter>

    override lateinit var defaultFilter: Filter

    override val state = FilterStateImpl()
    override val actions = FilterActionsImpl()
    override val eventSource = FilterEventSourceImpl()

    inner class FilterStateImpl : FilterState {
        // Reading the list before filterList is assigned throws from the lateinit property. Once a
        // read succeeds, the value is cached.
        private val filterListLazy = lazy { this@FilterViewModel.filterList }
        private val defaultFilterLazy = lazy { this@FilterViewModel.defaultFilter }

        override val filterList get() = filterListLazy.value
        override val defaultFilter get() = defaultFilterLazy.value
    }

    inner class FilterActionsImpl : FilterActions {
        private var selectedFilter: Filter? = null

        override fun select(filter: Filter) {
            selectedFilter = filter
        }

        override fun confirm() {
            // With nothing selected, the default is emitted and stored as the selection, so a
            // second confirm emits the same filter.
            val filter = selectedFilter ?: defaultFilter
            selectedFilter = filter
            eventSource.events.postValue(filter)
        }
    }

    inner class FilterEventSourceImpl : FilterEventSource {
        private val eventLiveData = EventLiveData<Filter>()

        override val events: EventLiveData<Filter> get() = eventLiveData
    }
}
