/*
 * Declares a fragment for the match overview built on AnalyticsFragment.
 */
package com.galmerex.ui.match.details.layout

import com.galmerex.screen.fragment.AnalyticsFragment

class MatchOverviewFragment : AnalyticsFragment() {

    companion object {
        /**
         * Builds the fragment with no arguments bundle.
         */
        fun newInstance(): MatchOverviewFragment {
            return MatchOverviewFragment()
        }
    }
}
