/*
 * Builds a Statistic from both head-to-head records' goal counts, returning null if either record
 * is null.
 */
package com.galmerex.di.matchdata.repository

import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead

object GoalsStatisticMapper : Function2<TeamHeadToHead?, TeamHeadToHead?, Statistic?> {
    override fun invoke(homeTeamHeadToHead: TeamHeadToHead?, awayTeamHeadToHead: TeamHeadToHead?): Statistic? {
        return if (homeTeamHeadToHead != null && awayTeamHeadToHead != null) {
            // Unlike AwayWinsStatisticMapper, each side keeps its own record's value, converted to
            // BigDecimal.
            val homeValue = homeTeamHeadToHead.goals.toBigDecimal()
            val awayValue = awayTeamHeadToHead.goals.toBigDecimal()
            Statistic(
                    home = homeValue,
                    away = awayValue
            )
        } else null
    }
}
