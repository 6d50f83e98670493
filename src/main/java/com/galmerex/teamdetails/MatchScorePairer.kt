/*
 * Pairs each incoming match score with the single overview captured at construction, so it can be
 * passed as a one-argument function.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.matchDetails.MatchOverview

internal class MatchScorePairer(private val overview: MatchOverview) : Function1<MatchScore, Pair<MatchOverview, MatchScore>> {
    override fun invoke(score: MatchScore): Pair<MatchOverview, MatchScore> = Pair(overview, score)
}
