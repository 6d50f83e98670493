package com.galmerex.feature.competition.flow

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.Season
import com.galmerex.data.local.SeasonRepository as CompetitionProvider
import javax.inject.Inject

/**
 * Repository that exposes the active seasons.
 */

class SeasonRepository @Inject constructor(private val competitionProvider : CompetitionProvider) {

    // Getting all active seasons (lazy)
    val activeSeasons : FirebaseQueryLiveData<List<Season>> by lazy { competitionProvider.getSeasons() }
}
