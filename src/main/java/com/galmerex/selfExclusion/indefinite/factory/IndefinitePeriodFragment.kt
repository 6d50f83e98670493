/*
 * Analytics-tracked fragment for the indefinite self-exclusion period, with a no-argument create()
 * factory.
 */
package com.galmerex.selfExclusion.indefinite.factory

import com.galmerex.screen.fragment.AnalyticsFragment

class IndefinitePeriodFragment : AnalyticsFragment() {

    companion object {
        fun create(): IndefinitePeriodFragment {
            return IndefinitePeriodFragment()
        }
    }
}
