/*
 * Builds the match details accessor once and caches it. The accessor pairs the repository's
 * overview LiveData, mapped to team logos and team ids, with an ascending MatchEventsController
 * list. matchId must be assigned before the first accessor() call.
 */
package com.galmerex.match.details.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.list.BindableListViewModel as ListViewModel2
import com.galmerex.di.storage.StringResolver
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import com.galmerex.match.events.list.MatchEventsController
import com.galmerex.match.events.list.SortOrder

class DefaultMatchDetailsViewModel(
        private val repository: MatchRepository,
        private val stylizer: PlayerNameStylizer,
        private val stringResolver: StringResolver
) : MatchDetailsViewModel() {

    /**
     * Read the first time accessor() builds the accessor, for both the events controller and the
     * overview query. Reading it while unset throws UninitializedPropertyAccessException.
     */
    override lateinit var matchId: String

    private val accessorLazy = lazy { DefaultAccessor() }

    private val sortedListLazy = lazy { MatchEventsController(repository, matchId, SortOrder.ASCENDING, stylizer, stringResolver) }

    override fun accessor(): DefaultAccessor {
        return accessorLazy.value
    }

    private fun sortedList() = sortedListLazy.value

    inner class DefaultAccessor : Accessor {

        private val overviewLazy = lazy { repository.observeMatchOverview(matchId) }
        private fun overviewLiveData() = overviewLazy.value

        /**
         * Created together with the accessor, so constructing DefaultAccessor builds the events
         * controller at once. Every list-state method delegates here.
         */
        private val listHolder = ListViewModel2(sortedList().items)

        private val homeLogoLazy = lazy { map(overviewLiveData()) { it?.homeTeam?.logo } }
        private val awayLogoLazy = lazy { map(overviewLiveData()) { it?.awayTeam?.logo } }
        /**
         * Holds the home and away team ids, not goals. Each side is null when the overview or that
         * team is null.
         */
        private val scoresLazy = lazy { map(overviewLiveData()) { it?.homeTeam?.id to it?.awayTeam?.id } }


        override fun getItems() = listHolder.getItems()

        override fun homeLogo() = homeLogoLazy.value

        override fun awayLogo() = awayLogoLazy.value

        override fun isListLoading() = listHolder.isListLoading()

        override fun scores() = scoresLazy.value

        override fun isEmpty() = listHolder.isEmpty()

        override fun isRefreshing() = listHolder.isRefreshing()

        override fun isError() = listHolder.isError()

    }
}
