/*
 * Abstract contract that splits tab state into a read side, a LiveData of integer pairs, and a
 * write side that is a SizeObserver.
 */
package com.galmerex.feature.competition.activity.tabs

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.range.SizeObserver

abstract class TabsViewModel: ScreenViewModel() {

    interface SelectionAccessor {
        val selection: LiveData<Pair<Int, Int>>
    }
    abstract val accessor: SelectionAccessor

    interface SelectionSink: SizeObserver
    abstract val handler: SelectionSink

}
