/*
 * Declares the competition header fragment, whose Factory companion creates an instance without
 * arguments.
 */
package com.galmerex.competition.header

import com.galmerex.screen.fragment.AnalyticsFragment

class CompetitionHeaderFragment : AnalyticsFragment() {
    companion object Factory {
        fun newInstance(): CompetitionHeaderFragment {
            return CompetitionHeaderFragment()
        }
    }
}
