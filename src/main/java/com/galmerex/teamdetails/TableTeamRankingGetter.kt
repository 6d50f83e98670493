/*
 * Returns the ranking of a league table team, or null when the team itself is null, as a
 * one-argument function.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.football.TableTeam
import com.galmerex.data.model.football.league.TableTeamRanking

internal object TableTeamRankingGetter : Function1<TableTeam?, TableTeamRanking?> {
    override fun invoke(team: TableTeam?): com.galmerex.data.model.football.league.TableTeamRanking? =
        team?.ranking
}
