/*
 * Builds a Statistic from both head-to-head records' win counts, returning null if either record
 * is null.
 */
package com.galmerex.di.matchdata.repository

import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead

object HomeWinsStatisticMapper : Function2<TeamHeadToHead?, TeamHeadToHead?, Statistic?> {
    override fun invoke(homeTeamHeadToHead: TeamHeadToHead?, awayTeamHeadToHead: TeamHeadToHead?): Statistic? {
        return if (homeTeamHeadToHead != null && awayTeamHeadToHead != null) {
            // Each side takes its own team's wins, while AwayWinsStatisticMapper uses the same
            // inputs crossed.
            val homeValue = homeTeamHeadToHead.wins.toBigDecimal()
            val awayValue = awayTeamHeadToHead.wins.toBigDecimal()
            Statistic(
                    home = homeValue,
                    away = awayValue
            )
        } else null
    }
}
