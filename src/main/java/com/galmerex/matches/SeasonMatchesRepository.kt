/*
 * Gives the matches screen its data sources. The seasons LiveData is taken from SeasonRepository
 * once, when the repository is built, and a Firebase query for one season's matches is built
 * through MatchQueries.
 */
package com.galmerex.matches

import androidx.lifecycle.LiveData
import com.google.firebase.database.Query
import com.galmerex.data.model.football.Season
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.firebase.accounts.MatchQueries
import javax.inject.Inject

class SeasonMatchesRepository @Inject constructor(private val matchOverviewQueries: MatchQueries,
                                                  competitionProvider: SeasonRepository) {

    val seasons: LiveData<List<Season>> = competitionProvider.getSeasons()

    fun getMatchesQuery(seasonId: String): Query {
        return matchOverviewQueries.getSeasonMatchesQuery(seasonId)
    }
}
