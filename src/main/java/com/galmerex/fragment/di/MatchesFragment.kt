/*
 * Creates a matches fragment whose argument bundle uses the same two keys that MatchesArguments
 * reads back, so the key strings must match in both files.
 */
package com.galmerex.fragment.di

import android.os.Bundle
import com.galmerex.screen.fragment.AnalyticsFragment

class MatchesFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(competitionId: String? = null, showResultsFixtures: Boolean = false) =
            MatchesFragment().apply {
                arguments = Bundle().apply {
                    // A null competition id is stored as null, so the provided competition id is
                    // then null.
                    putString("COMPETITION_ID", competitionId)
                    putBoolean("SHOW_RESULTS_FIXTURES", showResultsFixtures)
                }
            }

    }
}
