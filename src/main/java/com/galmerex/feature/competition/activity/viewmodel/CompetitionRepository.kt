/*
 * Pass-through that gives the view model a competition's Season as LiveData, delegating entirely
 * to the injected SeasonRepository.
 */
package com.galmerex.feature.competition.activity.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.Season
import com.galmerex.data.local.SeasonRepository
import javax.inject.Inject

class CompetitionRepository @Inject constructor(private val competitionProvider: SeasonRepository) {

    fun getSeason(competitionId: String): LiveData<Season> = competitionProvider.getSeason(competitionId)
}
