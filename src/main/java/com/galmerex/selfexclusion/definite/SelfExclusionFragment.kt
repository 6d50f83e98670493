package com.galmerex.selfexclusion.definite

import com.galmerex.screen.fragment.AnalyticsFragment

/**
 * Declares the self-exclusion screen as an AnalyticsFragment subclass, whose factory creates it
 * with no arguments.
 */
class SelfExclusionFragment : AnalyticsFragment() {

    companion object {
        fun newInstance() = SelfExclusionFragment()
    }
}
