/*
 * Supplies one team's side of a match lineup: a coach stream picked by its home or away place,
 * plus the data source holder that liveData() returns.
 */
package com.galmerex.di.playerevents.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource
import com.galmerex.di.playerevents.viewmodel.MatchDetailsRepository
import app.livedata.LiveValue

class MatchTeamLineup(
        override val matchPlace: MatchPlace,
        private val matchId: String,
        private val repository: MatchDetailsRepository)
    : TeamLineupBase() {

    override fun liveData(): LiveData<FirebaseLiveDataSource> {
        return lineupData
    }

    private val lineupData = LiveValue<FirebaseLiveDataSource>(FirebaseLiveDataSource())

    override val formationSource = PlaceFormationSource()

    inner class PlaceFormationSource : TeamLineupBase.FormationSource {

        // Lazy, so the repository is queried only on first read. HOME and AWAY pick the matching
        // coach stream; any other place gets a new MutableLiveData that holds no value, so its
        // observers never fire.
        override val formation: LiveData<String> by lazy {
            when (matchPlace) {
                MatchPlace.HOME -> repository.getHomeCoach(matchId)
                MatchPlace.AWAY -> repository.getAwayCoach(matchId)
                else -> MutableLiveData<String>()
            }
        }

    }
}
