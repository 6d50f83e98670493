/*
 * Declares the match statistics fragment on top of AnalyticsFragment, created through a factory
 * that sets no arguments.
 */
package com.galmerex.match.di.screen

import com.galmerex.screen.fragment.AnalyticsFragment

class MatchStatsFragment: AnalyticsFragment() {

    companion object {
        fun createInstance(): MatchStatsFragment {
            val fragment = MatchStatsFragment()
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
