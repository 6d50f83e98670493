/*
 * Fragment for the self-exclusion screen, created through a no-argument factory; its view teardown
 * only calls the parent implementation.
 */
package com.galmerex.selfexclusion.layout

import com.galmerex.screen.fragment.AnalyticsFragment

class SelfExclusionFragment : AnalyticsFragment() {
    companion object Factory {
        fun create(): SelfExclusionFragment = SelfExclusionFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
