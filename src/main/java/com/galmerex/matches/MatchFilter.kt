/*
 * Defines the two tabs of the matches list, each with a title, an empty-state message and a
 * predicate that keeps a match by its status. Fixtures keeps pending and started matches, and
 * Results keeps finished and postponed ones. A null match, a null status or any other status
 * passes neither predicate.
 */
package com.galmerex.matches

import androidx.annotation.StringRes
import com.galmerex.R
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.match.detail.di.MatchOrganisableData

enum class MatchFilter(@StringRes val titleRes: Int, @StringRes val emptyMessageRes: Int, val predicate: (MatchOrganisableData?) -> Boolean) {

    Fixtures(R.string.matches_tab_fixtures, R.string.no_fixtures_available, FixturesPredicate),

    Results(R.string.matches_tab_results, R.string.matches_no_results_yet, ResultsPredicate);

    /**
     * Singleton function objects, so each enum constant shares one predicate and one status set.
     */
    private object FixturesPredicate : (MatchOrganisableData?) -> Boolean {
        private val statuses: Set<MatchStatus> = setOf(MatchStatus.PENDING, MatchStatus.STARTED)

        override fun invoke(match: MatchOrganisableData?): Boolean {
            return statuses.contains(match?.matchStatus)
        }
    }

    private object ResultsPredicate : (MatchOrganisableData?) -> Boolean {
        private val statuses: Set<MatchStatus> = setOf(MatchStatus.FINISHED, MatchStatus.POSTPONED)

        override fun invoke(match: MatchOrganisableData?): Boolean {
            return statuses.contains(match?.matchStatus)
        }
    }
}
