/*
 * Gathers lineup, match overview, event and substitution data for one match id from four injected
 * sources behind a single class, without transforming any result. Every method passes the id
 * straight through, so each return type is whatever the underlying source returns.
 */
package com.galmerex.di.playerevents.viewmodel

import com.galmerex.data.firebase.orders.MatchEventQueries
import com.galmerex.data.firebase.ledger.MatchDetailsRepository as LineupsProvider
import com.galmerex.data.firebase.ledger.LineupsQueries
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import javax.inject.Inject

class MatchDetailsRepository @Inject constructor(private val lineupsProvider : LineupsProvider,
                                                 private val lineupsQueries : LineupsQueries,
                                                 private val matchOverviewProvider: MatchOverviewRepository,
                                                 private val matchEventsQueries: MatchEventQueries) {
    
    /**
     * Coach, formation and starting players for each side, plus match events, all come from the
     * observe methods of lineupsProvider.
     */
    fun getAwayCoach(matchId : String) = lineupsProvider.observeAwayCoach(matchId)
    
    fun getAwayFormation(matchId : String) = lineupsProvider.observeAwayFormation(matchId)
    
    fun getAwayLineup(matchId: String) = lineupsProvider.observeAwayStartingPlayers(matchId)
    
    /**
     * Bench players come from lineupsQueries instead of lineupsProvider, and the methods ending in
     * Query return that source's query object.
     */
    fun getAwayBenchQuery(matchId: String) = lineupsQueries.awayBenchPlayers(matchId)
    
    fun getHomeCoach(matchId: String) = lineupsProvider.observeHomeCoach(matchId)
    
    fun getHomeFormation(matchId: String) = lineupsProvider.observeHomeFormation(matchId)
    
    fun getHomeLineup(matchId: String) = lineupsProvider.observeHomeStartingPlayers(matchId)
    
    fun getHomeBenchQuery(matchId: String) = lineupsQueries.homeBenchPlayers(matchId)
    
    fun getMatchEvents(matchId: String) = lineupsProvider.observeMatchEvents(matchId)
    
    /**
     * This is the only method backed by matchOverviewProvider.
     */
    fun getMatchOverview(matchId: String) = matchOverviewProvider.getMatchOverview(matchId)
    
    /**
     * Returns only the substitution events query, unlike getMatchEvents.
     */
    fun getSubstitutionEventsQuery(matchId: String) = matchEventsQueries.substitutionEventsQuery(matchId)
}
