/*
 * Declares a fragment extending AnalyticsFragment, created through a no-argument companion
 * factory.
 */
package com.galmerex.di.matchdata

import com.galmerex.screen.fragment.AnalyticsFragment

class MatchDetailsFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): MatchDetailsFragment = MatchDetailsFragment()
    }
}
