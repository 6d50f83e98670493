/*
 * Forwards season lookups by competition id to SeasonRepository and returns its LiveData unchanged
 * to the header view model.
 */
package com.galmerex.competition.header.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.Season
import com.galmerex.data.local.SeasonRepository
import javax.inject.Inject

class CompetitionRepository @Inject constructor(
        private val competitionProvider: SeasonRepository){

    fun getSeason(competitionId: String): LiveData<Season> = competitionProvider.getSeason(competitionId)
}
