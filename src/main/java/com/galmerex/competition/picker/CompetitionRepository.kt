/*
 * Injectable type that Dagger builds from a season repository.
 */
package com.galmerex.competition.picker

import com.galmerex.data.local.SeasonRepository
import javax.inject.Inject

class CompetitionRepository @Inject constructor(
        competitionProvider: SeasonRepository
)
