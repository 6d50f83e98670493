/*
 * Row view model for one season. name is a lazily created LiveValue holding the season's name.
 * onSelected posts the season's id to an EventLiveData, which observers of valueSource watch to
 * learn which season was picked.
 */
package com.galmerex.league.picker.viewmodel

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.data.model.football.Season

class LeagueViewModel(private val season: Season) : TableRowModel() {

    override val stateSource = LeagueStateImpl()
    override val eventSource = LeagueEventImpl()
    override val valueSource = LeagueValueImpl()

    inner class LeagueStateImpl : LeagueStateSource {
        override val name: LiveValue<String> by lazy {
            LiveValue<String>(season.name)
        }
    }

    inner class LeagueEventImpl : LeagueEventSource {

        override fun onSelected() {
            // postValue can be called from any thread and delivers the id on the main thread.
            valueSource.value.postValue(season.id)
        }

    }

    inner class LeagueValueImpl : LeagueValueSource {
        override val value = EventLiveData<String>()
    }

}
