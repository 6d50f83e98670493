/*
 * Connects the season repository to a screen through a loading state, actions and data streams.
 * refresh reads the active seasons and either posts them to the seasons stream or, when
 * selectSeason has stored a name, notifies the size listener instead; retry fires the loader
 * event.
 */
package com.galmerex.feature.competition.flow

import com.galmerex.f.a.range.SizeListenerRegistrar
import com.galmerex.data.model.football.Season
import app.livedata.single.EventLiveData
import app.livedata.ext.map

/**
 * SeasonsViewModel - implementation of BalanceContract
 * Contains season-related logic and loaders
 */

class SeasonsViewModel(private val repository: SeasonRepository,
                       private val tabsSwitchEventEmitterHolder: SizeListenerRegistrar) : BalanceContract() {

    val accessor = SeasonsStateImpl()

    private val actionsImpl = SeasonsActionsImpl()

    private val streams = SeasonsStreamsImpl()

    override fun getViewState() = accessor

    override fun getActions() = actionsImpl

    override fun getData() = streams

    // Internal holder for pending season name
    var pendingSeason : String? = null
        /**
         * Only selectSeason changes it, so a stored name keeps steering refresh until
         * selectSeason(null) is called.
         */
        private set

    override fun selectSeason(seasonName : String?) {
        pendingSeason = seasonName
    }

    // +----------------------------------------------------------------------------------+ \\
    // |                                  IMPLEMENTATION                                  | \\
    // +----------------------------------------------------------------------------------+ \\

    inner class SeasonsStreamsImpl : BalanceContract.BalanceData {

        private val seasonsLoader = EventLiveData<Unit>()
        private val seasons = EventLiveData<List<Season>>()
        override fun getSeasonsLoader() = seasonsLoader
        override fun getSeasons() = seasons
    }

    inner class SeasonsStateImpl : BalanceContract.LoadingState {

        // Loading state is forwardable to seasons loading state
        private val loading by lazy { activeSeasons.map(SeasonsEmptyPredicate) }
        /**
         * True only while the active seasons value is null, per SeasonsEmptyPredicate; an empty
         * list counts as loaded.
         */
        override fun isLoading() = loading
        /**
         * Lazy like loading above it, so the earlier declaration can refer to it without reading
         * it too soon.
         */
        val activeSeasons by lazy { repository.activeSeasons }
    }

    inner class SeasonsActionsImpl : BalanceContract.BalanceActions {

        override fun refresh() {
            // Does nothing when the seasons are null or empty, for example before the first load.
            accessor.activeSeasons.value.takeUnless { it.isNullOrEmpty() }?.apply {
                // With a pending season, switch the tabs instead of posting the seasons
                if(pendingSeason != null) {
                    tabsSwitchEventEmitterHolder.listener?.onSizeChanged(0, 2)
                    return
                }
                streams.getSeasons().postValue(this)
            }
        }

        override fun retry() {
            // Emits a Unit event on the loader stream for its observers.
            streams.getSeasonsLoader().call()
        }
    }
}
