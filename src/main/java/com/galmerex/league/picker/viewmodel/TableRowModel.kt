/*
 * Abstract contract for a table row view model, split into three parts. These are read-only state
 * (a name LiveData), an event input (onSelected), and an output of selected values as a
 * SingleLiveEvent. Subclasses such as LeagueViewModel supply each part.
 */
package com.galmerex.league.picker.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class TableRowModel : ScreenViewModel() {

    interface LeagueStateSource {
        val name: LiveData<String>
    }

    interface LeagueEventSource {
        fun onSelected()
    }

    interface LeagueValueSource {
        val value: SingleLiveEvent<String>
    }

    abstract val stateSource: LeagueStateSource
    abstract val eventSource: LeagueEventSource
    abstract val valueSource: LeagueValueSource

}
