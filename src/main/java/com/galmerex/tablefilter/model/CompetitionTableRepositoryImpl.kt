/*
 * Implements SeasonDataSource by forwarding each call. Season LiveData comes from the
 * SeasonRepository, and the Firebase query for a season's table rows comes from
 * TableSummaryQueries, both keyed by the same season id.
 */
package com.galmerex.tablefilter.model

import androidx.lifecycle.LiveData
import com.google.firebase.database.Query
import com.galmerex.data.model.football.Season
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.cache.TableSummaryQueries
import javax.inject.Inject

internal class CompetitionTableRepositoryImpl @Inject constructor(
  private val competitionProvider: SeasonRepository,
  private val tableQueries: TableSummaryQueries
) :
    SeasonDataSource {
  override fun getSeason(seasonId: String): LiveData<Season> = competitionProvider.getSeason(seasonId)


  override fun getSeasonQuery(seasonId: String): Query = tableQueries.getLeagueQuery(seasonId)
}
