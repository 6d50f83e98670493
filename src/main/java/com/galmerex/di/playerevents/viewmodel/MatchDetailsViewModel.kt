package com.galmerex.di.playerevents.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.list.ListViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.di.playerevents.datasource.MatchLineupBase

/**
 * Screen view model whose state exposes both teams' lineup data; loadMatch picks the match to
 * show.
 */
abstract class MatchDetailsViewModel : ScreenViewModel() {
    
    
    abstract fun getState(): MatchDetailsViewState
    
    abstract fun loadMatch(matchId: String)
    
    
    /**
     * List items are MatchLineupBase, with the per-team values exposed as separate LiveData
     * streams.
     */
    interface MatchDetailsViewState : ListViewModel<MatchLineupBase> {
        
        fun getHomeLineup(): LiveData<List<Player>>
        
        fun getHomeFormation(): LiveData<String>
        
        fun getMatchEvents(): LiveData<List<MatchEvent>>
        
        fun getAwayLogo(): LiveData<ImageUrl>
        
        fun getHomeLogo(): LiveData<ImageUrl>
        
        fun getAwayTeamName(): LiveData<String>
        
        fun getHomeTeamName(): LiveData<String>
        
        fun getAwayFormation(): LiveData<String>
        
        fun getAwayLineup(): LiveData<List<Player>>
    }
}
