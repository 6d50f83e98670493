/*
 * Picks the unsuccessful crosses statistic out of a statistics object, or yields null when it is
 * null.
 */
package com.galmerex.viewmodel.matchstats

import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.Statistics

object UnsuccessfulCrossesExtractor : (Statistics?) -> Statistic? {

    override fun invoke(statistics: Statistics?): Statistic? {
        return statistics?.unsuccessfulCrosses
    }
}
