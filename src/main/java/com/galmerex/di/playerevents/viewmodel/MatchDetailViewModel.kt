/*
 * Builds the view state for one match: loadMatch stores the id, and the lazily created state maps
 * repository streams for lineups, formations, events and the overview into LiveData while
 * delegating list behavior to a list view model fed by a presenter's items. Each stream reads
 * matchId on first access, so loadMatch must run before state is read.
 */
package com.galmerex.di.playerevents.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.list.ListViewModel
import com.galmerex.list.BindableListViewModel as ListViewModel2
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.match.events.list2.MatchLineupPresenter

class MatchDetailViewModel(private val repository: MatchDetailsRepository): MatchDetailsViewModel() {

  /**
   * Only stores the id; streams already built keep the id they captured.
   */
  override fun loadMatch(matchId: String) {
    this.matchId = matchId
  }

  override val state: MatchDetailLiveData by lazy { MatchDetailLiveData() }

  lateinit var matchId: String

  /**
   * Built when the state's default list accessor is created, capturing matchId at that moment.
   */
  private val detailsProvider by lazy { MatchLineupPresenter(matchId, repository) }

  inner class MatchDetailLiveData(
    private val listAccessor: ListViewModel<MatchLineupBase> = ListViewModel2(detailsProvider.itemsList)
  ): MatchDetailsViewModel.MatchDetailsViewState, ListViewModel<MatchLineupBase> by listAccessor {

    override val homeLineup: LiveData<List<Player>?> by lazy {
      repository.getHomeLineup(matchId).map {
        // A null lineup stays null; otherwise players are ordered by formation.
        it?.sortedBy { it.formation }
      }
    }
    override val awayLineup: LiveData<List<Player>?> by lazy {
      repository.getAwayLineup(matchId).map {
        it?.sortedBy { it.formation }
      }
    }
    override val matchEvents: LiveData<List<MatchEvent>> by lazy {
      repository.getMatchEvents(matchId)
    }
    override val awayFormation by lazy { repository.getAwayFormation(matchId) }
    override val homeFormation by lazy { repository.getHomeFormation(matchId) }
    /**
     * One overview stream feeds the four logo and name mappings below.
     */
    private val overview: LiveData<MatchOverview> by lazy { repository.getMatchOverview(matchId) }
    override val homeLogo: LiveData<ImageUrl?> by lazy { overview.map { it?.homeTeam?.logo } }
    override val awayLogo: LiveData<ImageUrl?> by lazy { overview.map { it?.awayTeam?.logo }  }
    override val homeTeamName: LiveData<String?> by lazy { overview.map { it?.homeTeam?.name } }
    override val awayTeamName: LiveData<String?> by lazy { overview.map { it?.awayTeam?.name } }
  }
}
