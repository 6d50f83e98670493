/*
 * Builds a Statistic from the two teams' head-to-head records, or returns null when either record
 * is missing.
 */
package com.galmerex.di.matchdata.repository

import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead

object AwayWinsStatisticMapper : Function2<TeamHeadToHead?, TeamHeadToHead?, Statistic?> {
    override fun invoke(homeTeamHeadToHead: TeamHeadToHead?, awayTeamHeadToHead: TeamHeadToHead?): Statistic? {
        return if (homeTeamHeadToHead != null && awayTeamHeadToHead != null) {
            // Sides are crossed: home gets the away team's wins and away gets the home team's
            // wins.
            val homeValue = awayTeamHeadToHead.wins.toBigDecimal()
            val awayValue = homeTeamHeadToHead.wins.toBigDecimal()
            Statistic(
                    home = homeValue,
                    away = awayValue
            )
        } else null
    }
}
