/*
 * Function object that reads groundDuelsLost from a Statistics, returning null when the Statistics
 * itself is null.
 */
package com.galmerex.feature.match.details.statistics.duels

import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.Statistics

internal object GroundDuelsLostGetter : (Statistics?) -> Statistic? {
    override fun invoke(statistics: Statistics?): Statistic? = statistics?.groundDuelsLost
}
