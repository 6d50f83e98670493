/*
 * Creates the league table screen fragment and packs its competition id and optional initial table
 * filter into the argument bundle.
 */
package com.galmerex.football.table.view

import android.os.Bundle
import com.galmerex.screen.fragment.AnalyticsFragment
import com.galmerex.tablefilter.model.TableTab

class LeagueTableFragment : AnalyticsFragment() {

    companion object Factory {
        /**
         * ArgumentReader looks up these same keys, so any change here must be matched there.
         */
        const val COMPETITION_ID = "COMPETITION_ID"
        const val COMPETITION_INITIAL_TABLE_FILTER = "COMPETITION_INITIAL_TABLE_FILTER"

        fun newInstance(competitionId: String,
                        tableFilter: TableTab?): LeagueTableFragment {
            val fragment = LeagueTableFragment()
            fragment.arguments = Bundle().apply {
                putString(COMPETITION_ID, competitionId)
                putSerializable(COMPETITION_INITIAL_TABLE_FILTER, tableFilter)
            }
            return fragment
        }
    }
}
