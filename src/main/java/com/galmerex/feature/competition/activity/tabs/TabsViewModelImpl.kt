/*
 * The sink posts each size update into the accessor's LiveData as a pair.
 */
package com.galmerex.feature.competition.activity.tabs

import androidx.lifecycle.MutableLiveData

class TabsViewModelImpl : TabsViewModel() {

    inner class SelectionAccessorImpl : SelectionAccessor {
        override val selection = MutableLiveData<Pair<Int, Int>>()
    }
    override val accessor = SelectionAccessorImpl()

    inner class SelectionSinkImpl : SelectionSink {
        override fun onSizeUpdated(size: Int, tabIndex: Int) {
            // postValue may be called off the main thread, so onSizeUpdated(2, 1) later delivers
            // (2, 1); if several posts come before dispatch, only the last is delivered.
            accessor.selection.postValue(size to tabIndex)
        }
    }
    override val handler = SelectionSinkImpl()
}
