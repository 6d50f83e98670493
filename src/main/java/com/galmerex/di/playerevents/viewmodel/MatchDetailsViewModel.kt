/*
 * Declares the contract for a match details view model. It has a loadMatch entry point that takes
 * a match id, and a state that exposes per-side lineups, formations, logos, team names and match
 * events as LiveData, on top of a list of MatchLineupBase items.
 */
package com.galmerex.di.playerevents.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.list.ListViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class MatchDetailsViewModel : ScreenViewModel() {
    
    
    abstract val state: MatchDetailsViewState
    
    abstract fun loadMatch(matchId: String)
    
    
    interface MatchDetailsViewState : ListViewModel<MatchLineupBase> {
        
        // Lineup, logo and team name streams may carry null, while the formation and event streams
        // are typed non-null.
        val homeLineup: LiveData<List<Player>?>
        
        val homeFormation: LiveData<String>
        
        val matchEvents: LiveData<List<MatchEvent>>
        
        val awayLogo: LiveData<ImageUrl?>
        
        val homeLogo: LiveData<ImageUrl?>
        
        val awayTeamName: LiveData<String?>
        
        val homeTeamName: LiveData<String?>
        
        val awayFormation: LiveData<String>
        
        val awayLineup: LiveData<List<Player>?>
    }
}
